/*
 * Spring controller under /vip that opens member cards by reconciling a member between a
 * channel-service (cs) system and an EZR system, with an offline variant that hands the whole job
 * to VipService. The online handler reads the "Args" JSON into a UserInfo and looks the member up
 * in cs by mobile number. With no oldCode it links an existing cs member or registers a new one,
 * then pushes the user to EZR; with an oldCode it only updates the cs record. Both POST handlers
 * stamp their ResponseResultCode with a timestamp and sign from httpService.getSign, and the
 * private helpers build the request objects and wrap each remote call.
 */
package com.ixdeto.thirdparty.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdeto.thirdparty.model.UserInfo;
import com.ixdeto.thirdparty.service.vip.VipService;
import com.ixdeto.thirdparty.util.ConsJson;
import com.ixdeto.thirdparty.util.HttpAccessService;
import com.ixdeto.thirdparty.util.PropertyConfigurer;
import com.ixdeto.thirdparty.util.ResponseResultCode;
import com.ixdeto.thirdparty.vo.vipVO.CodeVO;
import com.ixdeto.thirdparty.vo.vipVO.OpMemberVO;
import com.ixdeto.thirdparty.vo.vipVO.UserCreateVO;
import com.ixdeto.thirdparty.vo.vipVO.UserEditVO;
import com.ixdeto.thirdparty.vo.vipVO.UserQueryVO;
import com.ixdeto.thirdparty.vo.vipVO.UserSearchVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 会员接口相关
 */
@Controller
@RequestMapping("/vip")
public class VipCtrl 
{
	private static final Logger log = LoggerFactory.getLogger(VipCtrl.class);
	/**
	 * One instance per controller object, used by every handler and helper below for both signing
	 * and remote posts.
	 */
	private HttpAccessService httpService = new HttpAccessService();

	@Autowired
	private VipService vipService;
	
	@Autowired
	private PropertyConfigurer propertyConfigurer;

	@ResponseBody
	@RequestMapping(value = "/test", method = RequestMethod.GET)
	public String openCardOnline() 
	{
		System.out.println("hahah");
		log.info("接口调用成功");
		return "接口调用成功";
	}

	@ResponseBody
	@RequestMapping(value = "/openCardOnline", method = RequestMethod.POST)
	public Object openCardOnline(HttpServletRequest req) throws Exception 
	{
		ResponseResultCode res = new ResponseResultCode();
		ConsJson cj = new ConsJson();
		// Args must hold a JSON object: the lines that follow dereference userInfo without a null
		// check.
		String args = req.getParameter("Args");
		UserInfo userInfo = JSON.parseObject(args, UserInfo.class);
		
		// Built before any remote call, so a malformed birthday or sex value throws here and
		// nothing is sent.
		UserCreateVO uc = initUserCreateVO(userInfo);

		OpMemberVO membervo = null;
		
		String jsondata = null;
		
		// Carries the caller's code plus, once resolved, the cs member code as oldCode; it becomes
		// the response result.
		CodeVO resultVo = new CodeVO();
		resultVo.setCode(userInfo.getCode());
		
		// Empty (null or "") oldCode means the member is not yet linked, so the code looks up,
		// links or registers, then pushes to EZR. Otherwise it only updates the cs record and EZR
		// is not called.
		if(StringUtils.isEmpty(userInfo.getOldCode())) 
		{
			/**oldCode为空，先查询原系统注册情况*/
			UserSearchVO searchVO = new UserSearchVO();
			searchVO.setUsername(userInfo.getMobileNo());

			jsondata = cj.Object2Json(searchVO);
			String checkUserRes = checkUserExist(jsondata);
			if(!StringUtils.isEmpty(checkUserRes))
			{
				JSONObject jsonObj = JSONObject.parseObject(checkUserRes);
				// A missing or null "data" entry leaves membervo null, which routes to
				// registration.
				membervo = jsonObj.getObject("data", OpMemberVO.class);
				if(membervo!=null) 
				{	
					userInfo.setOldCode(membervo.getCode());
					resultVo.setOldCode(membervo.getCode());
				} 
				else 
				{
					/*oldCode为空，并且原系统查询结果为空则给新用户内容赋值，并且返回code*/
					//重新注册
					String nativeRegistRes = beastRegister(cj.Object2Json(uc));
					if(!StringUtils.isEmpty(nativeRegistRes))
					{
						//{"code":0, "msg":"ok", "data": {"memberCode":..., "mobile":..., "userId":...}}
						JSONObject jsonObj2 = JSONObject.parseObject(nativeRegistRes);
						if(jsonObj2.getInteger("code")==0)
						{
							UserQueryVO retUser = jsonObj2.getObject("data", UserQueryVO.class);
							resultVo.setOldCode(retUser.getMemberCode());	
							userInfo.setOldCode(retUser.getMemberCode());
							log.info(retUser.getMobile());
							log.info("-----------野兽派新增用户成功-----------"+retUser.getMobile());
						}
						else
						{
							res.setStatus(false);
							log.info("--------------调用cs用户注册接口失败----------------");
							res.setMsg("数据同步失败,调用cs用户注册接口失败,返回结果为。"+nativeRegistRes);
							res.setStatusCode(502);
						}
					}
					else
					{
						res.setStatus(false);
						log.info("--------------调用cs用户注册接口失败，返回结果为空----------------");
						res.setMsg("数据同步失败,调用cs用户注册接口失败,返回结果为空。");
						res.setStatusCode(502);
					}
				}
				//cs注册失败时不再推送ezr，保留502结果
				if(res.getStatus() == null)
				{
					//调用ezr接口
					jsondata = cj.Object2Json(userInfo);
					// userInfo is serialized only now, after oldCode was filled in above, so EZR
					// receives the cs member code.
					String ezrAddRes=ezrRegister(jsondata);
					if(!StringUtils.isEmpty(ezrAddRes)){
						
						JSONObject ezrResObj = JSONObject.parseObject(ezrAddRes);
						
						// Only StatusCode 200 counts as success; any other value, or an empty
						// reply, yields status false with code 501.
						if(ezrResObj.getInteger("StatusCode")==200) 
						{
							res.setStatus(true);
							res.setStatusCode(200);
							res.setMsg("数据更新同步成功");
							log.info("用户" + userInfo.getMobileNo() + ":" + userInfo.getName() + "开卡成功");
						}
						else
						{
							res.setStatus(false);
							res.setMsg("调用第三方接口返回结果出错,第三方接口 返回结果为："+ezrAddRes);
							res.setStatusCode(501);
						}
					}
					else
					{
						res.setStatus(false);
						res.setMsg("调用第三方接口返回结果出错,第三方接口  返回结果为：" + ezrAddRes);
						res.setStatusCode(501);
					}
				}
			}
			else
			{
				// No status or code is set here, so the caller gets a signed response whose result
				// holds only the code.
				log.error("调用cs查询接口失败，返回结果为空");
			}
		} 
		else 
		{
			// Update payload carries only the normalized birthday and the name; partner_id is
			// added once the lookup succeeds.
			UserEditVO ue = initUserEditVO(userInfo);
			UserSearchVO searchVO = new UserSearchVO();
			searchVO.setUsername(userInfo.getMobileNo());

			jsondata = cj.Object2Json(searchVO);
			String checkUserRes = checkUserExist(jsondata);
			if(!StringUtils.isEmpty(checkUserRes))
			{
				JSONObject jsonObj = JSONObject.parseObject(checkUserRes);
				membervo = jsonObj.getObject("data", OpMemberVO.class);
				if(membervo!=null) 
				{	
					// partner_id takes the cs record id, not its member code.
					ue.setPartner_id(membervo.getId());
					log.info("oldCode不为空，野兽派更新用户数据");
					String updateUserRes =beastUpdateUser(cj.Object2Json(ue));
					if(!StringUtils.isEmpty(updateUserRes)){
						JSONObject jsonObj2 = JSONObject.parseObject(updateUserRes);
						if(jsonObj2.getInteger("code")==0) {
							res.setStatus(true);
							res.setStatusCode(200);
							res.setMsg("数据同步成功");
							log.info("野兽派更新用户数据成功，开卡流程结束");
						} else {
							res.setStatus(false);
							res.setStatusCode(501);
							res.setMsg("调用第三方接口更新接口失败");
							log.info("野兽派更新用户数据失败，失败用户" + userInfo.getMobileNo() + ":" + userInfo.getName());
						}
					}
					else
					{
						res.setStatus(false);
						res.setStatusCode(501);
						res.setMsg("调用第三方接口更新接口失败");
						log.info("野兽派更新用户数据失败，失败用户" + userInfo.getMobileNo() + ":" + userInfo.getName());
					}
				}
				else
				{
					// As with an empty lookup reply, no status is set when the member is not
					// found.
					log.error("更新本地用户时没有查询到该用户，更新用户信息失败。");
				}
			}
		}
		
		// Signature is computed from the configured parameter map, not from the response content;
		// openCardOffline signs the same way.
		Map<String,String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		// Example: input code "A1", no oldCode, cs lookup returns member code "M9", so the result
		// JSON holds code "A1" and oldCode "M9".
		res.setResult(cj.Object2Json(resultVo));
		
		return res;
		
	}
	
	
	
	@ResponseBody
	@RequestMapping(value = "/openCardOffline", method = RequestMethod.POST)
	public Object openCardOffline(UserInfo userInfo) throws Exception 	
	{
		// Spring binds userInfo from request parameters; the result echoes the submitted userInfo
		// rather than a CodeVO.
		ResponseResultCode res = vipService.openCardOffline(userInfo);
		ConsJson cj = new ConsJson();
		Map<String,String> map = httpService.getSign(propertyConfigurer.getHttpParamMap());
		res.setTimestamp(map.get("timestamp"));
		res.setSign(map.get("sign"));
		res.setResult(cj.Object2Json(userInfo));
		System.out.println("已推送用户给EZR");
		return res;
	}
	
	/**
	 * 组装创建用户对象
	 * @param userInfo
	 * @return
	 * @throws ParseException
	 */
	private UserCreateVO initUserCreateVO(UserInfo userInfo) throws ParseException {
		UserCreateVO uc = new UserCreateVO();
		// Birthdays are normalized by parse then format, and the default lenient parser stops
		// after the pattern. For example, "1990-1-5" becomes "1990-01-05", and "1990-01-05 10:00"
		// becomes "1990-01-05".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		uc.setMobile(userInfo.getMobileNo());
		uc.setName(userInfo.getName());
		if(!StringUtils.isEmpty(userInfo.getRegDate())){
			uc.setRegDate(userInfo.getRegDate());
		}
		uc.setRegShop(userInfo.getRegShop());
		if(!StringUtils.isEmpty(userInfo.getSex())){
			// sex must be an integer string, otherwise NumberFormatException propagates to the
			// handler.
			uc.setSex(Integer.parseInt(userInfo.getSex()));
		}
		if(!StringUtils.isEmpty(userInfo.getBirthday())){
			uc.setBirthday(sdf.format(sdf.parse(userInfo.getBirthday())));
		}
		if(!StringUtils.isEmpty(userInfo.getSex())){
			uc.setSex(Integer.parseInt(userInfo.getSex()));
		}
		// Password is forwarded unchanged.
		uc.setPassword(userInfo.getPassWord());
		return uc;
	}
	
	/**
	 * 组装更新用户对象
	 * @param userInfo
	 * @return
	 * @throws ParseException
	 */
	private UserEditVO initUserEditVO(UserInfo userInfo) throws ParseException {
		UserEditVO ue = new UserEditVO();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if(!StringUtils.isEmpty(userInfo.getBirthday())){
			ue.setBirthday(sdf.format(sdf.parse(userInfo.getBirthday())));
		}
		ue.setMagento_name(userInfo.getName());
		return ue;
	}
	
	/**
	 * 调用cs查询用户是否存在
	 */
	private String checkUserExist(String searchArg){
		// Every cs call posts JSON to the channel service base URL with the same app id and secret
		// pair and returns the raw response body.
		return httpService.postUrlResponseContent(
				propertyConfigurer.getChannelServiceURL()+"/api/ipos/user/search",
				searchArg, "YOUR_APP_ID", "YOUR_APP_SECRET");
	}
	
	/**
	 * 推送开卡信息
	 * @param ezrAddArg
	 * @return
	 */
	private String ezrRegister(String ezrAddArg){
		// The path is appended with no separator, so the EZR base URL must end with "/". Its
		// parameter map is the same one used for signing responses.
		return httpService.postUrlMultiParam(
				propertyConfigurer.getEzrBaseUrl()+"cvip/vipadd",
				ezrAddArg, propertyConfigurer.getHttpParamMap());
	}
	
	/**
	 * 调用野兽派注册接口
	 * @return
	 */
	private String beastRegister(String beastRegisterArg){
		// Reply is expected as {"code":0,...,"data":{memberCode,mobile,userId}} on success.
		return httpService.postUrlResponseContent(
				propertyConfigurer.getChannelServiceURL()+"/api/website/user/mobile/register",
				beastRegisterArg, "YOUR_APP_ID", "YOUR_APP_SECRET");
	}
	
	/**
	 * 调用野兽派更新用户接口
	 * @param beastUpdateArg
	 * @return
	 */
	private String beastUpdateUser(String beastUpdateArg){
		// Reached only after the lookup found the member, so the payload already holds partner_id.
		return httpService.postUrlResponseContent(
				propertyConfigurer.getChannelServiceURL()+"/api/website/user/update",
				beastUpdateArg, "YOUR_APP_ID", "YOUR_APP_SECRET");
	}
}
