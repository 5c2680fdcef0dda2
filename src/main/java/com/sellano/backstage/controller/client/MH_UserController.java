/*
 * Exposes back-office operations on client users under /mh/user: a GET returns the user list view,
 * and a POST search returns a page of MhUserEntity. Three more POST endpoints change a user's
 * password, adjust their gold and set their VIP time. Those three share one shape: bind the
 * request into a VO, run ValidationManager.validate, call the matching IMhUserService method, and
 * answer with okMessage. They also carry @RecordOption next to @CheckPermission, which the search
 * endpoint does not.
 */
package com.sellano.backstage.controller.client;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.backstage.annotations.RecordOption;
import com.sellano.common.MessageBuilder;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhUserEntity;
import com.sellano.db.server.IMhUserService;
import com.sellano.db.vo.backstage.AddorSubtractGoldVo;
import com.sellano.db.vo.backstage.ChangeUserPwdVo;
import com.sellano.db.vo.backstage.SearchUserVo;
import com.sellano.db.vo.backstage.SetVipTimeVo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/mh/user")
public class MH_UserController {

	private static final Logger logger = LoggerFactory.getLogger(MH_UserController.class);
	
	@Autowired
	private IMhUserService mhUserService;
	/**
	 * 进入用户列表页
	 * */
	@RequestMapping(value = "listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入用户列表页");
		return new ModelAndView("/hmUserManager/mh_userlist");
	}
	/**
	 * 搜索用户
	 * @param vo
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "searchUser",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<MhUserEntity>> searchUser(SearchUserVo vo, HttpServletRequest request){
		MessageBuilder<PageInfo<MhUserEntity>> build = new MessageBuilder<>();
		// The page holds entity objects directly rather than a separate view object.
		PageInfo<MhUserEntity> data = mhUserService.searchUser(vo);
		build.setData(data);
		return build;
	}
	/**
	 * 修改用户密码
	 * @param vo
	 * @param request
	 * @return
	 */
	@RecordOption
	@CheckPermission
	@RequestMapping(value = "changeUserPwd",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> changeUserPwd(ChangeUserPwdVo vo, HttpServletRequest request){
		// Validation runs first, so the password change is skipped whenever it throws, and that
		// exception propagates instead of okMessage.
		ValidationManager.validate(vo);
		mhUserService.changeUserPwd(vo);
		return MessageBuilder.okMessage();
	}
	/**
	 * 修改用户漫币
	 * @param vo
	 * @param request
	 * @return
	 */
	@RecordOption
	@CheckPermission
	@RequestMapping(value = "addOrSubtractGold",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> addOrSubtractGold(AddorSubtractGoldVo vo, HttpServletRequest request){
		// This method does not choose between adding and subtracting; it validates vo and passes
		// the whole object to the service.
		ValidationManager.validate(vo);
		mhUserService.addOrSubtractGold(vo);
		return MessageBuilder.okMessage();
	}
	/**
	 * 设置VIP时间
	 * @param vo
	 * @param request
	 * @return
	 */
	@RecordOption
	@CheckPermission
	@RequestMapping(value = "setVipTime",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> setVipTime(SetVipTimeVo vo, HttpServletRequest request){
		// The same validate-then-delegate order as the other updates applies: setVipTime on the
		// service is reached only after validate returns normally.
		ValidationManager.validate(vo);
		mhUserService.setVipTime(vo);
		return MessageBuilder.okMessage();
	}
}
