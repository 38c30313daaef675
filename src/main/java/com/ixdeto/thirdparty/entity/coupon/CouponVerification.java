package com.ixdeto.thirdparty.entity.coupon;

/**
 * Links a coupon issued by the coupon service to the coupon number EZR sent.
 */
public class CouponVerification {

	private Long couponId;// 发放的优惠券id
	private String couponNo;// EZR券号

	public Long getCouponId() {
		return couponId;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}
}
