package com.ixdeto.thirdparty.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.WebTestBase;

import org.junit.Test;

public class VipCtrlTest extends WebTestBase {

	private JSONObject openCardOnline(String oldCode, String mobile) throws Exception {
		String args = "{\"Code\":\"C1\",\"OldCode\":" + JSON.toJSONString(oldCode) + ",\"MobileNo\":\"" + mobile
				+ "\",\"Name\":\"李四\",\"Sex\":\"1\",\"Birthday\":\"1990-05-06\",\"RegShop\":\"S01\"}";
		return call("/vip/openCardOnline", "Args", args);
	}

	@Test
	public void liveness() throws Exception {
		mockMvc.perform(get("/vip/test")).andExpect(content().string("接口调用成功"));
	}

	@Test
	public void openCardOnlineRegistersNewMobileInCsThenAddsItToEzr() throws Exception {
		JSONObject res = openCardOnline(null, unique("138"));
		assertEquals(200, res.getIntValue("statusCode"));
		String oldCode = JSON.parseObject(res.getString("result")).getString("OldCode");
		assertTrue(oldCode, oldCode.startsWith("BP"));
		// EZR now knows the member under the code CS gave it
		assertTrue(call("/scoreLevel/updateUserLevel", "OldCode", oldCode, "Grade", "蚂蚁会员").getBoolean("status"));
	}

	@Test
	public void openCardOnlineReportsACsRefusal() throws Exception {
		JSONObject res = call("/vip/openCardOnline", "Args", "{\"MobileNo\":\"" + unique("138") + "\"}");
		assertEquals(false, res.getBoolean("status"));
		assertEquals(502, res.getIntValue("statusCode"));
	}

	@Test
	public void openCardOnlineForMobileCsKnowsKeepsItsCode() throws Exception {
		String mobile = unique("138");
		String first = JSON.parseObject(openCardOnline(null, mobile).getString("result")).getString("OldCode");
		JSONObject again = openCardOnline(null, mobile);
		assertEquals(200, again.getIntValue("statusCode"));
		assertEquals(first, JSON.parseObject(again.getString("result")).getString("OldCode"));
	}

	@Test
	public void openCardOnlineWithOldCodeUpdatesTheCsMember() throws Exception {
		String mobile = unique("138");
		String oldCode = JSON.parseObject(openCardOnline(null, mobile).getString("result")).getString("OldCode");
		JSONObject res = openCardOnline(oldCode, mobile);
		assertEquals(200, res.getIntValue("statusCode"));
		assertEquals("数据同步成功", res.getString("msg"));
		// a mobile CS does not know: nothing is updated and no status is set
		assertNull(openCardOnline(oldCode, unique("137")).getBoolean("status"));
	}

	@Test
	public void openCardOffline() throws Exception {
		String mobile = unique("139");
		JSONObject res = call("/vip/openCardOffline", "OldCode", unique("OLD"), "MobileNo", mobile, "Name", "王五");
		assertTrue(res.getBoolean("status"));
		assertEquals("数据同步成功", res.getString("msg"));
		assertEquals(mobile, JSON.parseObject(res.getString("result")).getString("MobileNo"));
	}

	@Test
	public void ezrRefusalIsReportedWithItsReply() throws Exception {
		JSONObject res = call("/vip/openCardOffline", "OldCode", unique("OLD"), "Name", "无手机");
		assertEquals(false, res.getBoolean("status"));
		assertEquals(500, res.getIntValue("statusCode"));
		assertTrue(res.getString("msg"), res.getString("msg").contains("MobileNo不能为空"));
	}
}
