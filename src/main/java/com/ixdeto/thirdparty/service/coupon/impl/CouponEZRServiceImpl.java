/*
 * Redeems coupons by posting the request as JSON to the ccoup/coupuse path under the configured
 * base URL, then translating the reply into a ResponseResultCode. The base URL and the extra HTTP
 * parameters come from the injected PropertyConfigurer, and each service instance builds its own
 * HttpAccessService. Failures are told apart by code: 401 for a null request, 402 for an empty
 * reply and 403 when the reply reports failure. Success sets 200 and uses the reply's Result as
 * the message.
 */
package com.ixdeto.thirdparty.service.coupon.impl;

import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.model.VerificationCoupon;
import com.ixdeto.thirdparty.service.coupon.CouponEZRService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class CouponEZRServiceImpl implements CouponEZRService {
	@Autowired
	private PropertyConfigurer propertyConfigurer;
	private HttpAccessService httpService = new HttpAccessService();

	@Override
	public ResponseResultCode verificationCoupon(VerificationCoupon verification) {
		ResponseResultCode res = new ResponseResultCode();
		ConsJson cj = new ConsJson();
		// StringUtils.isEmpty on an Object is true only for null or an empty string, so any
		// non-null VerificationCoupon gets through.
		if (!StringUtils.isEmpty(verification)) {
			// Sets the store code on the caller's own object, so the caller also sees the fixed
			// value after the call returns.
			verification.setShopCode("CHN2018");// 固定门店代码
			String resultStr = httpService.postUrlMultiParam(propertyConfigurer.getEzrBaseUrl() + "ccoup/coupuse",
					cj.Object2Json(verification), propertyConfigurer.getHttpParamMap());
			// 判断 结果
			if (!StringUtils.isEmpty(resultStr)) {
				JSONObject jsonObj = JSONObject.parseObject(resultStr);
				// Both must hold: Status must be true and StatusCode must be 200. For example,
				// Status true with StatusCode 500 goes to the 403 branch with the reply's Msg.
				if (jsonObj.getBooleanValue("Status") && jsonObj.getInteger("StatusCode").intValue() == 200) {
					// 核销成功.
					res.setStatus(true);
					res.setStatusCode(200);
					res.setMsg(jsonObj.getString("Result"));
				} else {
					res.setStatus(false);
					res.setStatusCode(403);
					res.setMsg(jsonObj.getString("Msg"));
				}
			} else {
				res.setStatus(false);
				res.setStatusCode(402);
				res.setMsg("调用EZR接口失败,返回结果为空。");
			}
		} else {
			res.setStatus(false);
			res.setStatusCode(401);
			res.setMsg("参数错误。");
		}

		return res;
	}

}
