/*
 * Backs the back-office label management screen in the same shape as the book type screen. A GET
 * returns the label_manager view, a POST returns the service's paged label search wrapped in a
 * MessageBuilder, and another POST validates a submitted label and saves it. Saving differs in
 * that the service also receives the id of the logged-in user, read through SubjectUtils while the
 * request is handled.
 */
package com.sellano.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.backstage.uitls.SubjectUtils;
import com.sellano.common.MessageBuilder;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhLabelEntity;
import com.sellano.db.server.IMhLabelService;
import com.sellano.db.vo.backstage.SaveLabelVo;
import com.sellano.db.vo.backstage.SearchLabelsVo;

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
@RequestMapping("/mh/basicSet/label")
public class LabelController {

	private static final Logger logger = LoggerFactory.getLogger(LabelController.class);
	
	@Autowired
	private IMhLabelService labelService;
	
	/**
	 * Only names the view; label data is loaded afterwards through searchLabels.
	 */
	@RequestMapping(value = "listpage", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/label_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchLabels",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<MhLabelEntity>> searchLabels(SearchLabelsVo vo,HttpServletRequest request){
		// Unlike saveLabel, search needs no login id, and the criteria in the VO alone drive the
		// service query.
		MessageBuilder<PageInfo<MhLabelEntity>> build = new MessageBuilder<PageInfo<MhLabelEntity>>();
		PageInfo<MhLabelEntity> data = labelService.searchLabels(vo);
		build.setData(data);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveLabel",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> saveLabel(SaveLabelVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		// The login id is read after validation and passed together with the VO to saveLabel.
		Long loginId = SubjectUtils.getLoginId();
		labelService.saveLabel(vo,loginId);
		return MessageBuilder.okMessage();
	}
}
