package com.ixdeto.thirdparty.service.vip;

import com.ixdeto.thirdparty.model.UserInfo;
import com.ixdeto.thirdparty.util.ResponseResultCode;

/**
 * Opens a member card in the ezr system for members signed up in offline stores.
 */
public interface VipService {
	/**
	 * 线下门店发展会员时 在EZR 系统 开卡
	 * 
	 * @param userInfo
	 * @return
	 */
	public ResponseResultCode openCardOffline(UserInfo userInfo);

}
