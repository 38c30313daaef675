/*
 * Defines coupon redemption against the remote service; callers read success and the reason from
 * the returned ResponseResultCode.
 */
package com.ixdeto.thirdparty.service.coupon;

import com.ixdeto.thirdparty.model.VerificationCoupon;
import com.ixdeto.thirdparty.util.ResponseResultCode;

public interface CouponEZRService {
	
	/**
	 * 优惠券核销
	 *
	 * @param verification 核销参数
	 * @return ResponseResultCode
	 */
	public ResponseResultCode verificationCoupon(VerificationCoupon verification);
}
