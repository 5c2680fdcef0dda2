/*
 * Serves the back-office list view and endpoints for channel staff under /channel/user: a GET
 * returns the list view, and POST endpoints search, save and fetch one record. Each POST method
 * binds request parameters into a query or form object and hands it to the injected
 * IXsChannelUserService. It wraps the result in a MessageBuilder returned as the JSON body. The
 * controller keeps no state of its own beyond the injected service and the configured file access
 * prefix.
 */
package com.sellano.backstage.controller.channel;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.qo.backstage.ChannelUserSearch;
import com.sellano.db.qo.backstage.SaveChannelUser;
import com.sellano.db.server.IXsChannelUserService;
import com.sellano.db.vo.channel.ChannelUserVo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 渠道人员管理控制器
 */
@Controller
@RequestMapping(value = "/channel/user")
public class ChannelUserController {

	private static final Logger logger = LoggerFactory.getLogger(ChannelUserController.class);
	
	@Autowired
	private IXsChannelUserService xsChannelUserService;
	
	/**
	 * Read from the fdfs.dfsfileaccessprefix property at startup; searchUsers puts it on every
	 * search response alongside the page of records.
	 */
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	/**
	 * 进入渠道人员列表页
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入漫画列表页");
		// Only resolves the view name; nothing is put in the model, and the records themselves are
		// served by searchUsers.
		return new ModelAndView("/channel/user/userlist");
	}
	/**
	 * 搜索渠道人员
	 * @param qo
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "searchUsers",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<ChannelUserVo>> searchUsers(ChannelUserSearch qo, HttpServletRequest request){
		MessageBuilder<PageInfo<ChannelUserVo>> build = new MessageBuilder<>();
		// Filtering and paging depend only on the fields Spring bound into qo; the service hands
		// back a PageInfo for that page.
		PageInfo<ChannelUserVo> data = xsChannelUserService.searchUser(qo);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		build.setData(data);
		return build;
	}
	/**
	 * 保存人员
	 * @param qo
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "saveUser",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?>saveUser(SaveChannelUser qo, HttpServletRequest request){
		// Validation is called before the save, so if it throws, the service's saveUser never runs
		// and no okMessage is returned.
		ValidationManager.validate(qo);
		xsChannelUserService.saveUser(qo);
		return MessageBuilder.okMessage();
	}
	/**
	 * 获取人员信息
	 * @param id
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "getChannelUserInfo",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<ChannelUserVo>getChannelUserInfo(Long id, HttpServletRequest request){
		// A missing id parameter binds as null, and rejecting it here keeps a null key from
		// reaching the service lookup.
		if (id == null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		MessageBuilder<ChannelUserVo> build = new MessageBuilder<>();
		ChannelUserVo vo = xsChannelUserService.getChannelUserInfo(id);
		build.setData(vo);
		return build;
	}
}
