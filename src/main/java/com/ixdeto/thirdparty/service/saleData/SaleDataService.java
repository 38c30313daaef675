package com.ixdeto.thirdparty.service.saleData;

import com.ixdeto.thirdparty.util.ResponseResultCode;

/**
 * Uploads sales data to EZR; args must already be the JSON body expected remotely.
 */
public interface SaleDataService {
	
	/**
	 * 会员消费.兑换信息
	 *
	 * @param args 上传的数据
	 * @return ResponseResultCode
	 */
	public ResponseResultCode upMemberExchangeInfo(String args);
	
	
	
	/**
	 * 门店日销售
	 *
	 * @param args 上传的数据
	 * @return ResponseResultCode
	 */
	public ResponseResultCode StoreDailyTradingToEZR(String args);

}
