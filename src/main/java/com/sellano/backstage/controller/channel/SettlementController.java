/*
 * Handles settlement screens under /channel/settle: a GET returns the settlement view, one POST
 * pages through settlement records, and another updates one record's status and settlement time.
 * Both POST endpoints delegate to IXsSettlementService and return a MessageBuilder as the JSON
 * body.
 */
package com.sellano.backstage.controller.channel;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.db.entity.XsSettlementEntity;
import com.sellano.db.qo.backstage.SearchSettlementQo;
import com.sellano.db.server.IXsSettlementService;
import com.sellano.db.vo.backstage.SettlementVo;

import java.util.Date;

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
 * 结算
 */
@Controller
@RequestMapping(value = "/channel/settle")
public class SettlementController {

	private static final Logger logger = LoggerFactory.getLogger(SettlementController.class);
	
	@Autowired
	private IXsSettlementService xsSettlementService;
	
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	/**
	 * 进入结算列表页
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入结算列表页");
		return new ModelAndView("/channel/settle/settlePage");
	}
	
	@CheckPermission
	@RequestMapping(value = "searchSettlementList",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<SettlementVo>>searchSettlementList(SearchSettlementQo qo, HttpServletRequest request){
		// The bound SearchSettlementQo is passed straight through, and unlike the other search
		// endpoints no file access prefix is added to this response.
		MessageBuilder<PageInfo<SettlementVo>> build = new MessageBuilder<>();
		PageInfo<SettlementVo> data = xsSettlementService.searchSettlementList(qo);
		build.setData(data);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value = "doSettlement",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?>settlement(Long settleId, HttpServletRequest request){
		// A fresh entity is built holding only the id, status 1 and the current time, and it is
		// passed to updateByPrimaryKeySelective; every other field on the object stays null.
		XsSettlementEntity entity = new XsSettlementEntity();
		entity.setId(settleId);
		entity.setStatus(1);
		entity.setSettlementTime(new Date());
		Integer result = xsSettlementService.updateByPrimaryKeySelective(entity);
		// The returned count is compared against 1: a result of 0, meaning nothing was updated for
		// settleId, throws COMMON_ERROR_CODE, while 1 or more returns okMessage.
		if (result < 1) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}else {
			return MessageBuilder.okMessage();
		}
	}
}
