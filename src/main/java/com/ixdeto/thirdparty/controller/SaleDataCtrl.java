/*
 * Offers two POST endpoints under /saleData that pass the raw args string to SaleDataService and
 * return its ResponseResultCode unchanged. Unlike the other controllers here, no timestamp or sign
 * is added. The value is bound from the request parameter named args, in lower case, while the
 * coupon and score endpoints read "Args".
 */
package com.ixdeto.thirdparty.controller;

import com.ixdeto.thirdparty.service.saleData.SaleDataService;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/saleData")
public class SaleDataCtrl {
	private static final Logger log = LoggerFactory.getLogger(SaleDataCtrl.class);
	@Autowired
	private SaleDataService saleDataService;
	/**
	 * ezr，location 上传零售数据接口
	 * @param args
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/upMemberExchangeInfo", method = RequestMethod.POST)
	public Object upMemberExchangeInfo(String args) {
		// Whatever the service returns is sent back as is, including its status, code and message.
		ResponseResultCode res = saleDataService.upMemberExchangeInfo(args);
		return res;
	}
	
	/**
	 * 上传门店每日交易数据到EZR
	 */
	@ResponseBody
	@RequestMapping(value = "/StoreDailyTradingToEZR", method = RequestMethod.POST)
	public Object StoreDailyTradingToEZR(String args) {
		ResponseResultCode res = saleDataService.StoreDailyTradingToEZR(args);
		return res;
	}
}
