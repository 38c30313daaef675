/*
 * Declares the two member operations callers use: changing a member's level and uploading a points
 * detail record. Each one reports its outcome as a ResponseResultCode.
 */
package com.ixdeto.thirdparty.service.scoreLevel;

import com.ixdeto.thirdparty.model.ScoreFlowUpVO;
import com.ixdeto.thirdparty.model.UserLevelUpdateVo;
import com.ixdeto.thirdparty.util.ResponseResultCode;

public interface ScoreLeveService {
	/**
	 * 更新会员等级
	 * @param vo
	 * @return
	 */
	public ResponseResultCode updateUserLevel(UserLevelUpdateVo vo);
	/**
	 * 上传积分明细表
	 * @param vo
	 * @return
	 */
	public ResponseResultCode scoreFolwUpload(ScoreFlowUpVO vo);
}
