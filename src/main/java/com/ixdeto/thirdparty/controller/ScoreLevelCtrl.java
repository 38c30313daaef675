/*
 * Serves endpoints under /scoreLevel for changing a member's level, uploading score flow records
 * and changing points from an Args JSON payload. The first two endpoints bind request fields into
 * a VO, delegate to ScoreLeveService, add a timestamp and sign, and echo the request VO as JSON in
 * result. changeScore calls the upload service only when transBonus is positive and reduces the
 * outcome to a plain success (200) or failure (500).
 */
package com.ixdeto.thirdparty.controller;

import com.alibaba.fastjson.JSON;
import com.ixdeto.thirdparty.model.MemberScoreVO;
import com.ixdeto.thirdparty.model.ScoreFlowUpVO;
import com.ixdeto.thirdparty.model.UserLevelUpdateVo;
import com.ixdeto.thirdparty.service.scoreLevel.ScoreLeveService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 积分变更Controller
 *
 */
@Controller
@RequestMapping("/scoreLevel")
public class ScoreLevelCtrl {
	private static final Logger log = LoggerFactory.getLogger(ScoreLevelCtrl.class);

	private HttpAccessService httpService = new HttpAccessService();

	@Autowired
	private ScoreLeveService scoreLeveService;
	@Autowired
	private PropertyConfigurer propertyConfigurer;

	/**
	 * 用户等级变更接口
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/updateUserLevel", method = RequestMethod.POST)
	public Object updateUserLevel(UserLevelUpdateVo vo) throws Exception {
		ResponseResultCode res = scoreLeveService.updateUserLevel(vo);
		ConsJson cj = new ConsJson();
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		// result carries the request VO serialized back, not data from the service.
		res.setResult(cj.Object2Json(vo));
		return res;
	}
	

	/**
	 * 积分流水上传接口
	 * @param vo
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/scoreFolwUpload", method = RequestMethod.POST)
	public Object scoreFolwUpload(ScoreFlowUpVO vo) throws Exception {
		ResponseResultCode res = scoreLeveService.scoreFolwUpload(vo);
		ConsJson cj = new ConsJson();
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		res.setResult(cj.Object2Json(vo));
		return res;
	}

	@ResponseBody
	@RequestMapping(value = "/changeScore", method = RequestMethod.POST)
	public Object changeScore(HttpServletRequest req) throws Exception {
		ResponseResultCode res = new ResponseResultCode();
		//接收Args参数
		String args = req.getParameter("Args");
		MemberScoreVO memberChangeVO = JSON.parseObject(args, MemberScoreVO.class);

		Boolean flag = false;
		ConsJson cj = new ConsJson();
		// Only a positive transBonus triggers the upload. For example, 10 uploads, while 0 or -5
		// skip the call and fall through to the 500 failure reply.
		if (memberChangeVO.getTransBonus() >0){
			//调用积分变更
			ScoreFlowUpVO scoreFlowUpVO = JSON.parseObject(args, ScoreFlowUpVO.class);
			// Boolean.TRUE.equals turns a null status into false, which counts as a failed change.
			flag = Boolean.TRUE.equals(scoreLeveService.scoreFolwUpload(scoreFlowUpVO).getStatus());
		}
		if(flag){
			res.setStatus(true);
			res.setMsg("积分变更成功");
			res.setStatusCode(200);

		}else{
			res.setStatus(false);
			res.setMsg("积分变更失败");
			res.setStatusCode(500);
		}
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		// Returns a JSON string built by ConsJson, rather than the object returned by the other
		// two endpoints in this controller.
		return cj.Object2Json(res);

	}
	
}
