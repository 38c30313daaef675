package com.ixdeto.thirdparty.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.PegasusEZRServiceFacade;
import com.ixdeto.thirdparty.WebTestBase;
import com.ixdeto.thirdparty.model.ScoreFlowUpVO;

import org.junit.Test;

public class ScoreLevelCtrlTest extends WebTestBase {

	@Test
	public void updateUserLevel() throws Exception {
		JSONObject res = call("/scoreLevel/updateUserLevel", "OldCode", ezrMember(), "Grade", "老虎会员");
		assertTrue(res.getBoolean("status"));
		JSONObject unknown = call("/scoreLevel/updateUserLevel", "OldCode", unique("NONE"), "Grade", "老虎会员");
		assertEquals(false, unknown.getBoolean("status"));
		assertEquals(500, unknown.getIntValue("statusCode"));
	}

	@Test
	public void scoreFolwUploadBooksEachTradeOnce() throws Exception {
		String oldCode = ezrMember();
		String tradeNo = unique("T");
		JSONObject res = call("/scoreLevel/scoreFolwUpload", "OldCode", oldCode, "TransBonus", "30", "TradeNo", tradeNo);
		assertTrue(res.getBoolean("status"));
		JSONObject again = call("/scoreLevel/scoreFolwUpload", "OldCode", oldCode, "TransBonus", "30", "TradeNo", tradeNo);
		assertEquals(false, again.getBoolean("status"));
	}

	@Test
	public void changeScoreBooksPositiveChangesOnly() throws Exception {
		String oldCode = ezrMember();
		JSONObject res = call("/scoreLevel/changeScore", "Args",
				"{\"OldCode\":\"" + oldCode + "\",\"TransBonus\":50,\"TradeNo\":\"" + unique("T") + "\"}");
		assertTrue(res.getBoolean("status"));
		assertEquals(200, res.getIntValue("statusCode"));
		JSONObject zero = call("/scoreLevel/changeScore", "Args",
				"{\"OldCode\":\"" + oldCode + "\",\"TransBonus\":0,\"TradeNo\":\"" + unique("T") + "\"}");
		assertEquals(false, zero.getBoolean("status"));
		assertEquals("积分变更失败", zero.getString("msg"));
		// only the 50 reached EZR
		ScoreFlowUpVO vo = new ScoreFlowUpVO();
		vo.setOldCode(oldCode);
		vo.setTransBonus(10);
		vo.setTradeNo(unique("T"));
		String reply = PegasusEZRServiceFacade.getInstance().scoreFolwUpload(vo).getResult();
		assertEquals(60, JSON.parseObject(reply).getJSONObject("Result").getIntValue("Bonus"));
	}
}
