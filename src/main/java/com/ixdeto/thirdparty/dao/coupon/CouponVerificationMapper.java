/*
 * Persists one CouponVerification; the service treats a positive result as success.
 */
package com.ixdeto.thirdparty.dao.coupon;

import com.ixdeto.thirdparty.entity.coupon.CouponVerification;

public interface CouponVerificationMapper {
    int insert(CouponVerification coupon);
}
