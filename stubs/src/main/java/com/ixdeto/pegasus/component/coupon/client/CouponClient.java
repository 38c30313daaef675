/*
 * Stand-in for the coupon client of the maker's pegasus component, which is neither served nor
 * to be fetched: only the calls this project makes, against the base URL in the Forest variable
 * couponUrl (the coupon part of the stand-in server).
 */
package com.ixdeto.pegasus.component.coupon.client;

import com.dtflys.forest.annotation.BaseRequest;
import com.dtflys.forest.annotation.JSONBody;
import com.dtflys.forest.annotation.Post;
import com.ixdeto.pegasus.component.coupon.vo.CouponSampleCondVO;
import com.ixdeto.pegasus.component.coupon.vo.CouponSampleVO;
import com.ixdeto.pegasus.component.coupon.vo.CouponVO;
import com.ixdeto.pegasus.component.json.ApiResult;

import java.util.List;

@BaseRequest(baseURL = "${couponUrl}")
public interface CouponClient {

	@Post("/couponSendForEZR")
	ApiResult<CouponVO> couponSendForEZR(@JSONBody("couponSampleId") Long couponSampleId,
			@JSONBody("memberId") Long memberId);

	@Post("/v1/listCouponSample")
	ApiResult<List<CouponSampleVO>> v1_listCouponSample(@JSONBody CouponSampleCondVO cond);
}
