/*
 * Contract for storing one coupon redemption record, reporting success as Boolean.
 */
package com.ixdeto.thirdparty.service.coupon;

import com.ixdeto.thirdparty.entity.coupon.CouponVerification;

public interface CouponVerificationService {
    public Boolean insert(CouponVerification coupon);
}
