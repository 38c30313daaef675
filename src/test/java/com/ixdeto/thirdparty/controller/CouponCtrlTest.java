package com.ixdeto.thirdparty.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.WebTestBase;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class CouponCtrlTest extends WebTestBase {

	@Autowired
	private DataSource dataSource;

	private JSONObject giveOutCoupon(String oldCode, String couponNo) throws Exception {
		return call("/coupon/giveOutCoupon", "Args", "{\"OldCode\":\"" + oldCode
				+ "\",\"PromotionCode\":\"101\",\"CoupNo\":\"" + couponNo + "\",\"CoupName\":\"满200减20\"}");
	}

	@Test
	public void giveOutCouponIssuesOncePerMemberAndTemplate() throws Exception {
		String args = "{\"MobileNo\":\"" + unique("136") + "\",\"Name\":\"赵六\"}";
		String oldCode = JSON.parseObject(call("/vip/openCardOnline", "Args", args).getString("result"))
				.getString("OldCode");
		String couponNo = unique("C");
		JSONObject res = giveOutCoupon(oldCode, couponNo);
		assertEquals(200, res.getIntValue("statusCode"));
		assertEquals(1, (int) new JdbcTemplate(dataSource)
				.queryForObject("SELECT COUNT(*) FROM coupon_verification WHERE coupon_no = ?", Integer.class, couponNo));
		assertEquals(406, giveOutCoupon(oldCode, unique("C")).getIntValue("statusCode"));
	}

	@Test
	public void giveOutCouponForOldCodeCsDoesNotKnow() throws Exception {
		JSONObject res = giveOutCoupon(unique("NONE"), unique("C"));
		assertEquals(false, res.getBoolean("status"));
		assertEquals(405, res.getIntValue("statusCode"));
	}

	@Test
	public void getPromotionalCouponsTypeListsActiveMemberTemplates() throws Exception {
		JSONObject res = call("/coupon/getPromotionalCouponsType", "Args", "{}");
		assertEquals(200, res.getIntValue("statusCode"));
		JSONArray list = JSON.parseArray(res.getString("result"));
		assertEquals(2, list.size());
		assertEquals("101", list.getJSONObject(0).getString("promotionCode"));
		assertEquals("2026-01-01", list.getJSONObject(0).getString("begDate"));
		assertEquals("2027-02-28", list.getJSONObject(1).getString("endDate"));
	}

	@Test
	public void verificationCouponUsesEachCouponOnce() throws Exception {
		String couponNo = unique("C");
		JSONObject res = call("/coupon/verificationCoupon", "SalesNo", unique("N"), "SalesMoney", "100",
				"CouponNos", couponNo);
		assertTrue(res.getBoolean("status"));
		assertEquals(200, res.getIntValue("statusCode"));
		JSONObject again = call("/coupon/verificationCoupon", "SalesNo", unique("N"), "SalesMoney", "100",
				"CouponNos", couponNo);
		assertEquals(false, again.getBoolean("status"));
		assertEquals(403, again.getIntValue("statusCode"));
	}
}
