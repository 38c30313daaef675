/*
 * Forwards level updates and points-detail uploads to a remote HTTP API and turns its JSON reply
 * into a ResponseResultCode. Both methods serialize the value object with ConsJson and post it to
 * the configured base URL plus an endpoint path, using the configured parameter map. Each then
 * sorts the reply into one of three cases: empty, rejected or accepted. Only the endpoint path
 * differs between the two methods.
 */
package com.ixdeto.thirdparty.service.scoreLevel.impl;

import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.model.ScoreFlowUpVO;
import com.ixdeto.thirdparty.model.UserLevelUpdateVo;
import com.ixdeto.thirdparty.service.scoreLevel.ScoreLeveService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ScoreLeveServiceImpl implements ScoreLeveService {

	/**
	 * Created directly rather than injected, so each service instance holds its own HTTP helper.
	 * The base URL and parameter map come from the injected PropertyConfigurer.
	 */
	private HttpAccessService httpService = new HttpAccessService();
	@Autowired
	private PropertyConfigurer propertyConfigurer;

	@Override
	public ResponseResultCode updateUserLevel(UserLevelUpdateVo vo) {
		ResponseResultCode res = new ResponseResultCode();
		ConsJson cj = new ConsJson();

		// The endpoint path is appended to the base URL with no separator, so the configured base
		// URL must end with one.
		String resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "cvip/vipgradeupdate", cj.Object2Json(vo),
				propertyConfigurer.getHttpParamMap());
		if (!StringUtils.isEmpty(resultStr)) {
			JSONObject jsonObj2 = JSONObject.parseObject(resultStr);
			// A reply is accepted only when Status is true and StatusCode is 200, and StatusCode
			// is not read when Status is false. For example, {"Status":true,"StatusCode":400} is
			// reported as a failure with code 500, and the raw reply goes into the message.
			if (!jsonObj2.getBooleanValue("Status") || jsonObj2.getInteger("StatusCode") != 200) {
				res.setStatus(false);
				res.setMsg("调用ezr接口返回结果出错,ezr 返回结果为：" + resultStr);
				res.setStatusCode(500);
			} else {
				res.setStatus(true);
				res.setMsg("数据同步成功");
				res.setResult(resultStr);
			}
		} else {
			res.setStatus(false);
			res.setMsg("调用ezr接口失败,返回结果为空。");
			res.setStatusCode(500);
		}
		return res;
	}

	/**
	 * 上传积分明细表
	 */
	@Override
	public ResponseResultCode scoreFolwUpload(ScoreFlowUpVO vo) {
		ResponseResultCode res = new ResponseResultCode();
		ConsJson cj = new ConsJson();
		
		// Same flow as updateUserLevel, posting to the bonus endpoint instead.
		String resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "cvip/vipbonusset", cj.Object2Json(vo), propertyConfigurer.getHttpParamMap());
		if (!StringUtils.isEmpty(resultStr)) {
			JSONObject jsonObj2 = JSONObject.parseObject(resultStr);
			if (!jsonObj2.getBooleanValue("Status") || jsonObj2.getInteger("StatusCode") != 200) {
				res.setStatus(false);
				res.setMsg("调用ezr接口返回结果出错,ezr 返回结果为：" + resultStr);
				res.setStatusCode(500);
			} else {
				res.setStatus(true);
				res.setMsg("数据同步成功");
				res.setResult(resultStr);
			}
		} else {
			res.setStatus(false);
			res.setMsg("调用ezr接口失败,返回结果为空。");
			res.setStatusCode(500);
		}
		return res;
	}
}
