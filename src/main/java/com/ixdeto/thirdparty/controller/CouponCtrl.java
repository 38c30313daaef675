/*
 * Serves HTTP endpoints under /coupon for issuing a coupon to a member, listing member coupon
 * templates and verifying a coupon. giveOutCoupon finds the member by old code through an HTTP
 * call to the service at cs_url. It then sends the coupon through the Forest-built CouponClient
 * and stores a record linking the issued coupon id to the caller's coupon number. Each endpoint
 * sets a timestamp and sign from httpService.getSign over the configured parameter map before it
 * returns. The init method must have run before any request, because it builds couponClient and
 * reads cs_url.
 */
package com.ixdeto.thirdparty.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.pegasus.component.coupon.client.CouponClient;
import com.ixdeto.pegasus.component.coupon.vo.CouponSampleCondVO;
import com.ixdeto.pegasus.component.coupon.vo.CouponSampleVO;
import com.ixdeto.pegasus.component.coupon.vo.CouponVO;
import com.ixdeto.pegasus.component.json.ApiResult;
import com.ixdeto.pegasus.component.utils.ApiUtils;
import com.ixdeto.thirdparty.entity.coupon.CouponVerification;
import com.ixdeto.thirdparty.model.PromotionalCouponsType;
import com.ixdeto.thirdparty.model.PromotionalCouponsTypeReturn;
import com.ixdeto.thirdparty.model.VerificationCoupon;
import com.ixdeto.thirdparty.service.coupon.CouponEZRService;
import com.ixdeto.thirdparty.service.coupon.CouponVerificationService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;
import com.ixdeto.thirdparty.vo.couponVO.OnlineGiveOutCouponVO;
import com.ixdeto.thirdparty.vo.exchangeVO.OpMember;
import com.ixdeto.thirdparty.vo.vipVO.UserSearchVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;

import com.dtflys.forest.config.ForestConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/coupon")
public class CouponCtrl {

	@Autowired
	private PropertyConfigurer propertyConfigurer;
	
	private static final Logger log = LoggerFactory.getLogger(CouponCtrl.class);
	private HttpAccessService httpService = new HttpAccessService();
	
	@Autowired
	private ForestConfiguration forestConfiguration;

	private CouponClient couponClient;
	
	@Autowired
	private CouponVerificationService couponVerificationService;


	@Autowired
	private CouponEZRService couponService;
	
	@Autowired
	public void init() {
		couponClient = forestConfiguration.createInstance(CouponClient.class);
		this.cs_url = propertyConfigurer.getProperty("constants.cs_url");
	}
	
	/**
	 * Base address of the user-search service; the searchByOldCode path is appended to it.
	 */
	private String cs_url;
	/**
	 * 发放thebeast卷速云优惠券接口
	 * @param req
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/giveOutCoupon", method = RequestMethod.POST)
	public Object giveOutCoupon(HttpServletRequest req) throws Exception {
		
		
		// Status codes set below: 403 when the lookup call fails or returns empty, 405 when the
		// member is not found, 406 when sending fails, 500 when the coupon is sent but the record
		// is not saved, and 200 on success.
		ResponseResultCode res = new ResponseResultCode();
		String args = req.getParameter("Args");
		ConsJson cj = new ConsJson();
		OnlineGiveOutCouponVO coupon = JSON.parseObject(args, OnlineGiveOutCouponVO.class);

		UserSearchVO searchVO = new UserSearchVO();
		searchVO.setOldCode(coupon.getOldCode());
		String jsondata = cj.Object2Json(searchVO);

		String checkUserRes = null;
		
		try {
			// An exception is only logged, so checkUserRes stays null and the 403 branch below is
			// taken.
			checkUserRes = httpService.postUrlResponseContent(cs_url + "/api/ipos/user/searchByOldCode", jsondata,"YOUR_APP_ID","YOUR_APP_SECRET");
		} catch (Exception e1) {
			log.error("调用cs查询用户接口失败");
			e1.printStackTrace();
		}
		
		if (!StringUtils.isEmpty(checkUserRes)) {
			// 解析cs系统返回结果
			JSONObject jsonObj = JSONObject.parseObject(checkUserRes);
			// A reply counts as a success only if code is 0 and message is "OK". Any other reply
			// is reported as member not found (405), the same as a reply with no data.
			if(jsonObj.getIntValue("code") == 0 && "OK".equals(jsonObj.getString("message"))){
				
				OpMember member = jsonObj.getObject("data", OpMember.class);
			
				
				if(member != null){//用户存在
					ApiResult<CouponVO> giveOutRes = null;
					try {
						// promotionCode is parsed as a Long. A value such as "abc" throws
						// NumberFormatException, which the catch below turns into a 406.
						giveOutRes = couponClient.couponSendForEZR(Long.valueOf(coupon.getPromotionCode()), member.getId());
						// The send counts as successful only when status is 1 and data is present;
						// status 0, or status 1 with null data, gives a 406.
						if(giveOutRes.getStatus()==1 && giveOutRes.getData() != null){//发放成功，保存关系
							CouponVO sendCoupon = giveOutRes.getData();
							CouponVerification vo = new CouponVerification();
							vo.setCouponId(sendCoupon.getId());
							vo.setCouponNo(coupon.getCoupNo());
							
							// The coupon has already been issued by this point, so a failed insert
							// reports 500 but does not take the coupon back.
							if (couponVerificationService.insert(vo)) {
								res.setStatus(true);
								res.setStatusCode(200);
								res.setMsg("成功发放优惠券。");
								log.info("成功给用户id为"+member.getId()+"发放"+coupon.getCoupName()+"的优惠券");
							} else {
								res.setStatus(false);
								res.setStatusCode(500);
								res.setMsg("优惠券已发放，保存发券记录失败，请联系管理员。");
								log.error("保存记录失败");
								//TODO 在日志系统做成警告处理
							}
							
						}
						else{
							res.setStatus(false);
							res.setStatusCode(406);
							res.setMsg("thebeast调用发放优惠券失败，请联系管理员。");
							log.error("给用户id为"+member.getId()+"发放"+coupon.getCoupName()+"的优惠券失败");
						}
						
						
					} catch (Exception e) {
						log.error("调用rest-web发券失败。原因为该用户发券已达到上限");
						res.setStatus(false);
						res.setStatusCode(406);
						res.setMsg("调用rest-web发券失败，或该用户发券已达到上限");
						e.printStackTrace();
					}
				}
				else{
					//CS返回查无此人
					res.setStatus(false);
					res.setStatusCode(405);
					res.setMsg("该用户在thebeast的系统中查询不到，请重新输入用户code。");
					log.error(coupon.getOldCode()+"该用户在thebeast的系统中未找到");
				}
			}
			else{
				//CS返回查无此人
				res.setStatus(false);
				res.setStatusCode(405);
				res.setMsg("该用户在thebeast的系统中查询不到，请重新输入用户code。");
				log.error(coupon.getOldCode()+"该用户在thebeast的系统中未找到");
			}
		}
		else{
			res.setStatus(false);
			res.setStatusCode(403);
			res.setMsg("thebeast调用用户查询接口失败，请联系管理员。");
			log.error("thebeast调用用户查询接口失败，请联系管理员");

		}
		
		// The sign is built from the configured parameter map, not from the response content, so
		// it does not depend on which branch ran.
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		
		return JSONObject.toJSON(res);
	}
	
	
	/**
	 * 获取会员促销券模板列表
	 * @param req
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/getPromotionalCouponsType", method = RequestMethod.POST)
	public Object getPromotionalCouponsType(HttpServletRequest req) throws Exception {
		ResponseResultCode res = new ResponseResultCode();
		CouponSampleCondVO couponCondition = new CouponSampleCondVO();
		
		String args 					= req.getParameter("Args");
		PromotionalCouponsType paramVO 	= JSON.parseObject(args, PromotionalCouponsType.class);
		
		// The template query uses only these fixed filter values.
		couponCondition.setStateId(4);
		couponCondition.setCouponType(1);
		
		ApiResult<List<CouponSampleVO>> result = couponClient.v1_listCouponSample(couponCondition);
		
		// A failed client call gives status false with code 401.
		if (ApiUtils.isSuccess(result)) {
			List<CouponSampleVO> couponList = ApiUtils.getData(result);
			// An empty template list is still a success (200), with a message and no result set.
			if (couponList.size() > 0) {
				List<PromotionalCouponsTypeReturn> list = this.transformToReturnObj(couponList);
				res.setStatus(true);
				res.setStatusCode(200);
				// The converted list is stored as a JSON array string in result, so the caller
				// receives it as a nested string.
				JSONArray jsonArray = JSONArray.fromObject(list); 
				res.setResult(jsonArray.toString());
			} else {
				res.setStatus(true);
				res.setStatusCode(200);
				res.setMsg("thebeast查询到符合条件的会员促销券类型为空");
			}
		} else {
			res.setStatus(false);
			res.setStatusCode(401);
			res.setMsg("thebeast调用查询优惠券模板出错，请联系管理员。");
		}
		
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		
		return JSONObject.toJSON(res);
	}
	
	
	/**
	 * 优惠卷核销
	 * @param verification
	 * @return
	 * @throws Exception
	 */
	@ResponseBody
	@RequestMapping(value = "/verificationCoupon", method = RequestMethod.POST)
	public Object verificationCoupon(VerificationCoupon verification) throws Exception {
		// Returns the service's ResponseResultCode object with the sign added, rather than
		// converting it with JSONObject.toJSON as the other endpoints do.
		ResponseResultCode res = couponService.verificationCoupon(verification);
		Map<String, String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		return res;
	}
	
	/**
	 * Converts each template into the return form. The numeric id becomes a decimal string (id 12
	 * becomes "12"), start and expiry times are formatted yyyy-MM-dd, the valid type is always "0"
	 * and the shop list is empty. The SimpleDateFormat is created per call, so no instance is
	 * shared between requests.
	 */
	private List<PromotionalCouponsTypeReturn> transformToReturnObj(List<CouponSampleVO> couponList) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		
		List<PromotionalCouponsTypeReturn> list = new ArrayList<PromotionalCouponsTypeReturn>();
		
		Iterator<CouponSampleVO> it = couponList.iterator();
		while(it.hasNext()) {
			CouponSampleVO couponSampleVO = it.next();
			PromotionalCouponsTypeReturn tmpObj = new PromotionalCouponsTypeReturn();
			tmpObj.setPromotionName(couponSampleVO.getName());
			tmpObj.setPromotionCode(Long.toString(couponSampleVO.getId()));
			tmpObj.setPromotionDescription(couponSampleVO.getDescription());
			
			tmpObj.setPromotionValidType("0");
			tmpObj.setBegDate(sdf.format(couponSampleVO.getStartTime()));
			tmpObj.setEndDate(sdf.format(couponSampleVO.getExpireTime()));
			tmpObj.setApplyShops("");
			
			list.add(tmpObj);
		}
		return list;
	}
}
