/*
 * Opens a member card on a remote HTTP API for a customer registered in a physical store.
 * openCardOffline stamps a registration date and a fixed grade onto the caller's UserInfo and
 * posts it as JSON to the configured base URL plus the add endpoint. It then sorts the reply into
 * empty, rejected or accepted. On acceptance, the reply's Result object is bound back to UserInfo
 * and returned as JSON text. A main method runs a sample request through PegasusEZRServiceFacade.
 */
package com.ixdeto.thirdparty.service.vip.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.PegasusEZRServiceFacade;
import com.ixdeto.thirdparty.model.UserInfo;
import com.ixdeto.thirdparty.service.vip.VipService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class VipServiceImpl implements VipService {

	private HttpAccessService httpService = new HttpAccessService();
	private static final Logger log = LoggerFactory.getLogger(VipServiceImpl.class);
	@Autowired
	private PropertyConfigurer propertyConfigurer;

	@Override
	public ResponseResultCode openCardOffline(UserInfo userInfo) {
		ResponseResultCode res = new ResponseResultCode();
		ConsJson cj = new ConsJson();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Overwrites any date the caller set with today's date at day precision, for example
		// 2016-10-10 rather than a full timestamp. The formatter is a local variable, so no
		// instance is shared between calls. The grade on the next line is replaced the same way.
		userInfo.setRegDate(sdf.format(new Date()));
		userInfo.setGrade("注册用户");
		log.info("该用户在门店编号为" + userInfo.getRegShop());
		String args = cj.Object2Json(userInfo);
		String resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "cvip/vipadd", args,
				propertyConfigurer.getHttpParamMap());
		if (!StringUtils.isEmpty(resultStr)) {
			JSONObject jsonObj2 = JSONObject.parseObject(resultStr);
			// Accepted only when Status is true and StatusCode is 200; any other reply returns
			// code 500 with the raw reply in the message.
			if (!jsonObj2.getBooleanValue("Status") || jsonObj2.getInteger("StatusCode") != 200) {
				res.setStatus(false);
				res.setMsg("调用ezr接口返回结果出错,ezr 返回结果为：" + resultStr);
				res.setStatusCode(500);
			} else {
				JSONObject data = jsonObj2.getJSONObject("Result");
				// Binding through UserInfo and serializing again means the returned JSON carries
				// only the fields UserInfo binds, in the same shape as the request body.
				UserInfo resultCode = JSON.parseObject(data.toJSONString(), UserInfo.class);
				res.setStatus(true);
				res.setMsg("数据同步成功");
				res.setResult(cj.Object2Json(resultCode));
			}
		} else {
			res.setStatus(false);
			res.setMsg("调用ezr接口失败,返回结果为空。");
			res.setStatusCode(500);
		}
		return res;
	}

	public static void main(String[] args) {
		UserInfo userInfo = new UserInfo();
		userInfo.setBirthday("1993-03-07");
		userInfo.setCode("M100000000");
		userInfo.setGrade("蚂蚁会员");
		userInfo.setMobileNo("13800000000");
		userInfo.setSex("0");
		userInfo.setRegShop("1");
		userInfo.setRegDate("2016-10-10 06:17:22");
		try {
			// Prints the facade's result as JSON; any exception is printed rather than propagated.
			System.out.println(new ConsJson().Object2Json(PegasusEZRServiceFacade.getInstance().openCardOffline(userInfo)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
