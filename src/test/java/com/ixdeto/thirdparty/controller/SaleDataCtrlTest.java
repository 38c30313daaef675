package com.ixdeto.thirdparty.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.WebTestBase;

import org.junit.Test;

public class SaleDataCtrlTest extends WebTestBase {

	@Test
	public void upMemberExchangeInfoStoresEachSaleOnce() throws Exception {
		String sale = "{\"shopCode\":\"S01\",\"saleNo\":\"" + unique("N") + "\",\"saleMoney\":199.0}";
		JSONObject res = call("/saleData/upMemberExchangeInfo", "args", sale);
		assertTrue(res.getBoolean("status"));
		JSONObject again = call("/saleData/upMemberExchangeInfo", "args", sale);
		assertEquals(false, again.getBoolean("status"));
		assertEquals(500, again.getIntValue("statusCode"));
	}

	@Test
	public void storeDailyTradingToEZR() throws Exception {
		JSONObject res = call("/saleData/StoreDailyTradingToEZR", "args",
				"{\"ShopCode\":\"" + unique("S") + "\",\"SaleDate\":\"2026-12-11\",\"SaleNum\":3}");
		assertTrue(res.getBoolean("status"));
		assertEquals("数据同步成功", res.getString("msg"));
	}
}
