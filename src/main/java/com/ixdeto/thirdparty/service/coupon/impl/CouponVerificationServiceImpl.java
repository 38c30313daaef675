/*
 * Stores one redemption record through CouponVerificationMapper and turns the mapper's int result
 * into a Boolean.
 */
package com.ixdeto.thirdparty.service.coupon.impl;

import com.ixdeto.thirdparty.dao.coupon.CouponVerificationMapper;
import com.ixdeto.thirdparty.entity.coupon.CouponVerification;
import com.ixdeto.thirdparty.service.coupon.CouponVerificationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponVerificationServiceImpl implements CouponVerificationService {

    @Autowired
    private CouponVerificationMapper cvMapper;

    
    
    @Override
    public Boolean insert(CouponVerification coupon) {
        // For example, 1 gives true, while 0 or any negative result gives false.
        return cvMapper.insert(coupon) > 0;
    }

}
