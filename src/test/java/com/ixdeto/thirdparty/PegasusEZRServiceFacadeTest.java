package com.ixdeto.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.model.VerificationCoupon;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.ResponseResultCode;
import com.ixdeto.thirdparty.util.Result;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class PegasusEZRServiceFacadeTest {

	@BeforeClass
	public static void startStandIn() throws Exception {
		WebTestBase.startStandIn();
	}

	@Test
	public void validationEzrCoupon() {
		VerificationCoupon vo = new VerificationCoupon();
		vo.setSalesNo("F" + System.nanoTime());
		vo.setCouponNos(new String[] { "FC" + System.nanoTime() });
		ResponseResultCode res = PegasusEZRServiceFacade.getInstance().validationEzrCoupon(vo);
		assertTrue(res.getStatus());
		assertEquals(401, (int) PegasusEZRServiceFacade.getInstance().validationEzrCoupon(null).getStatusCode());
	}

	@Test
	public void ezrRefusesAWrongToken() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", "thirdparty");
		params.put("token", "wrong-token");
		String reply = new HttpAccessService().postUrlMultiParam("http://localhost:8090/ezr/cvip/vipadd",
				"{\"MobileNo\":\"13500000000\"}", params);
		assertEquals(401, JSONObject.parseObject(reply).getIntValue("StatusCode"));
	}

	@Test
	public void errorCodeMapping() {
		assertEquals("系统错误,原因为x", Result.ofErrorResult("PARAM_IS_ERROR", new String[] { "x" }).getErrorMessage());
		assertEquals("系统繁忙，请稍后重试！", Result.ofErrorResult("NO_SUCH_CODE").getErrorMessage());
	}
}
