/*
 * Exposes one shared object through which callers outside Spring reach the membership,
 * points/level, sales-data and coupon-verification services. getInstance loads the
 * pegasus-ezr/spring.xml context on first use and then fetches the bean named "eZRServiceFade"
 * through SpringUtil. The autowired service fields are filled only in that bean, and every other
 * method forwards its argument to one of them and returns the ResponseResultCode unchanged.
 */
package com.ixdeto.thirdparty;

import com.ixdeto.thirdparty.model.ScoreFlowUpVO;
import com.ixdeto.thirdparty.model.UserInfo;
import com.ixdeto.thirdparty.model.UserLevelUpdateVo;
import com.ixdeto.thirdparty.model.VerificationCoupon;
import com.ixdeto.thirdparty.service.coupon.CouponEZRService;
import com.ixdeto.thirdparty.service.saleData.SaleDataService;
import com.ixdeto.thirdparty.service.scoreLevel.ScoreLeveService;
import com.ixdeto.thirdparty.service.vip.VipService;
import com.ixdeto.thirdparty.util.ResponseResultCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PegasusEZRServiceFacade {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PegasusEZRServiceFacade.class);
	
	/**
	 * Holds the bean fetched from the Spring lookup, not an object built by the private
	 * constructor.
	 */
	private static PegasusEZRServiceFacade instance;
	
	@Autowired
	private VipService vipService;
	
	@Autowired
	private ScoreLeveService scoreLeveService;
	
	@Autowired
	private SaleDataService saleDataService;
	
	@Autowired
	private CouponEZRService couponEZRService;
	
	/**
	 * Private, so callers get the instance through getInstance.
	 */
	private PegasusEZRServiceFacade(){}
	
	public static PegasusEZRServiceFacade getInstance() {
		// Once the field is set, this returns without taking the lock.
		if(instance != null) return instance;
		
		synchronized(PegasusEZRServiceFacade.class) {
			// Checked again under the lock, so two threads that both passed the first check do not
			// both load the context.
			if(instance == null) {
				LOGGER.warn("[fasade init start] PegasusEZRServiceFacade");
				// The created context is not kept in a reference; the bean lookup below is how the
				// code reaches what it loaded.
				new ClassPathXmlApplicationContext("pegasus-ezr/spring.xml");
				LOGGER.warn("[fasade init finish] PegasusEZRServiceFacade");
			}
			// Runs whenever the lock is taken, so the field is reassigned from the lookup even if
			// another thread set it first.
			instance = (PegasusEZRServiceFacade) SpringUtil.getBean("eZRServiceFade");
		}
		
		return instance;
	}
	
	
	public ResponseResultCode openCardOffline(UserInfo userInfo){
		return vipService.openCardOffline(userInfo);
	}
	
	public ResponseResultCode updateUserLevel(UserLevelUpdateVo userLevelUpdateVo){
		return scoreLeveService.updateUserLevel(userLevelUpdateVo);
	}
	public ResponseResultCode scoreFolwUpload(ScoreFlowUpVO scoreFlowUpVO){
		return scoreLeveService.scoreFolwUpload(scoreFlowUpVO);
	}
	
	public ResponseResultCode upMemberExchangeInfo(String args){
		return saleDataService.upMemberExchangeInfo(args);
	}
	
	public ResponseResultCode StoreDailyTradingToEZR(String args){
		return saleDataService.StoreDailyTradingToEZR(args);
	}
	
	/**
	 * Maps the facade name validationEzrCoupon onto the service's verificationCoupon.
	 */
	public ResponseResultCode validationEzrCoupon(VerificationCoupon vo){
		return couponEZRService.verificationCoupon(vo);
	}
}
