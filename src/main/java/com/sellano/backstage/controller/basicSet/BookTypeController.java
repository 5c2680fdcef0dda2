/*
 * Backs the back-office book type management screen. A GET returns the booktype_manager view. Two
 * POST endpoints answer that screen with JSON: one wraps the service's paged search result in a
 * MessageBuilder, the other validates the submitted form and hands it to the service to save. The
 * only state is the injected service and a static logger, so requests share nothing else.
 */
package com.sellano.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhBookTypeEntity;
import com.sellano.db.server.IMhBookTypeService;
import com.sellano.db.vo.backstage.SaveBookTypeVo;
import com.sellano.db.vo.backstage.SearchBookTypeVo;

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
@RequestMapping("/mh/basicSet/bookType")
public class BookTypeController {

	private static final Logger logger = LoggerFactory.getLogger(BookTypeController.class);

	@Autowired
	private IMhBookTypeService bookTypeService;

	/**
	 * Returns only the view name; the page's rows come from later calls to searchBookType.
	 */
	@RequestMapping(value = "listpage", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/booktype_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchBookType",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<MhBookTypeEntity>> searchBookType(SearchBookTypeVo vo,HttpServletRequest request){
		// The PageInfo from the service is set as the payload, so the paging details travel with
		// the rows.
		MessageBuilder<PageInfo<MhBookTypeEntity>> build = new MessageBuilder<PageInfo<MhBookTypeEntity>>();
		PageInfo<MhBookTypeEntity> data = bookTypeService.searchBookType(vo);
		build.setData(data);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveBookType",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> saveBookType(SaveBookTypeVo vo,HttpServletRequest request){
		// Validation runs first, so the service gets the VO only after ValidationManager has
		// checked it.
		ValidationManager.validate(vo);
		bookTypeService.saveBookType(vo);
		return MessageBuilder.okMessage();
	}

}
