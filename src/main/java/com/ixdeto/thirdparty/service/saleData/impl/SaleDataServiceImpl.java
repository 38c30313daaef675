/*
 * Uploads sales data to the remote service. upMemberExchangeInfo posts member purchase and
 * exchange data to csale/vipsaleupload, and StoreDailyTradingToEZR posts store daily sales to
 * csale/shopsaleupload. Both send the caller's args string unchanged as the body, with the base
 * URL and extra parameters taken from PropertyConfigurer. Both read the reply the same way:
 * success needs Status true and StatusCode 200, and both failure branches set code 500.
 */
package com.ixdeto.thirdparty.service.saleData.impl;

import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.service.saleData.SaleDataService;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * Unlike the coupon service, HTTP exceptions are caught and logged, leaving resultStr empty, which
 * is reported as a failure.
 */
@Service
public class SaleDataServiceImpl implements SaleDataService {
	private HttpAccessService httpService = new HttpAccessService();
	private static final Logger log = LoggerFactory.getLogger(SaleDataServiceImpl.class);
	@Autowired
	private PropertyConfigurer propertyConfigurer;

	@Override
	public ResponseResultCode upMemberExchangeInfo(String args) {
		ResponseResultCode res = new ResponseResultCode();
		String resultStr = "";
		try {
			resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "csale/vipsaleupload", args,
					propertyConfigurer.getHttpParamMap());
			System.out.println(resultStr);
		} catch (Exception e) {
			log.error("httpservice调用ezr失败", e);
		}

		if (!StringUtils.isEmpty(resultStr)) {
			JSONObject jsonObj2 = JSONObject.parseObject(resultStr);
			if (jsonObj2.getBooleanValue("Status") && jsonObj2.getInteger("StatusCode").intValue() == 200) {
				// No status code is set on success, so it keeps ResponseResultCode's initial
				// value, whereas the coupon service sets 200 explicitly.
				res.setStatus(true);
				res.setMsg("数据同步成功");
			} else {
				res.setStatus(false);
				// Appends the whole raw reply, so the caller sees the remote error text unchanged.
				res.setMsg("调用ezr接口返回结果出错,ezr 返回结果为：" + resultStr);
				res.setStatusCode(500);

			}
		} else {
			res.setStatus(false);
			// Reached both for an empty reply and after a caught exception, so the message alone
			// cannot tell the two apart; the log entry can.
			res.setMsg("调用ezr接口失败,返回结果为空。");
			res.setStatusCode(500);
		}

		return res;
	}

	@Override
	public ResponseResultCode StoreDailyTradingToEZR(String args) {
		ResponseResultCode res = new ResponseResultCode();
		String resultStr = "";
		try {
			resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "csale/shopsaleupload", args,
					propertyConfigurer.getHttpParamMap());
			System.out.println(resultStr);
		} catch (Exception e) {
			log.error("httpservice调用ezr失败", e);
		}

		if (!StringUtils.isEmpty(resultStr)) {
			JSONObject jsonObj2 = JSONObject.parseObject(resultStr);
			// Same success rule as in upMemberExchangeInfo; changing it in one method and not the
			// other would make the two uploads report differently.
			if (jsonObj2.getBooleanValue("Status") && jsonObj2.getInteger("StatusCode").intValue() == 200) {
				res.setStatus(true);
				res.setMsg("数据同步成功");
			} else {
				res.setStatus(false);
				res.setMsg("调用ezr接口返回结果出错,ezr 返回结果为：" + resultStr);
				res.setStatusCode(500);

			}
		} else {
			res.setStatus(false);
			res.setMsg("调用ezr接口失败,返回结果为空。");
			res.setStatusCode(500);
		}

		return res;
	}

}
