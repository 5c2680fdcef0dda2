/*
 * Back-office endpoints for the chapters of a book: a list page that carries bookId into the view,
 * a paged search, status and payment-setting updates, reading one chapter, and saving one. Every
 * handler is annotated CheckPermission, and handlers that take a vo validate it before calling the
 * section service. getSectionInfo is the only handler that reads from disk. It appends the
 * chapter's stored content to the fiction.file.path directory, reads that file, and returns its
 * text in place of the stored value.
 */
package com.sellano.backstage.controller.books;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.utils.file.FileNio;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhBookSectionEntity;
import com.sellano.db.server.IMhBookSectionService;
import com.sellano.db.vo.backstage.SaveSectionVo;
import com.sellano.db.vo.backstage.SearchSectionVo;
import com.sellano.db.vo.backstage.SetSectionPayInfoVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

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

@Controller
@RequestMapping("/mh/books/section")
public class MH_SectionController {
	
	private static final Logger logger = LoggerFactory.getLogger(MH_SectionController.class);

	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@Autowired
	private IMhBookSectionService bookSectionService;
	
	/**
	 * Base directory for chapter text files, which getSectionInfo prefixes to the stored content
	 * value.
	 */
	@Value("${fiction.file.path}")
	private String filePath;
	
	@CheckPermission
	@RequestMapping(value="listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入漫画章节列表页");
		// bookId is passed to the view as a raw string, and it is null when the parameter is
		// absent.
		String bookId =  request.getParameter("bookId");
		ModelAndView mav = new ModelAndView("/bookManager/section_manager");
		mav.addObject("bookId", bookId);
		return mav;
	}
	
	@CheckPermission
	@RequestMapping(value="searchSection",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<MhBookSectionEntity>> searchSection(SearchSectionVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		MessageBuilder<PageInfo<MhBookSectionEntity>> build = new MessageBuilder<PageInfo<MhBookSectionEntity>>();
		PageInfo<MhBookSectionEntity> data = bookSectionService.searchSection(vo);
		build.setData(data);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="changeStatus",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> changeStatus(StatusChangeVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		bookSectionService.changeStatus(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="setSectionPayInfo",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> setSectionPayInfo(SetSectionPayInfoVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		// The endpoint name differs from the service method it calls, setBookSectionPayInfo.
		bookSectionService.setBookSectionPayInfo(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="getSectionInfo",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<MhBookSectionEntity> getSectionInfo(Long id,HttpServletRequest request){
		MessageBuilder<MhBookSectionEntity> build = new MessageBuilder<MhBookSectionEntity>();
		// A null id and an id with no matching row fail with the same common error code, so
		// callers cannot tell them apart.
		if(id==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		MhBookSectionEntity entity = bookSectionService.queryByPrimaryKey(id);
		if(entity==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		// The path comes from plain string concatenation, so exactly one side must supply the
		// separator. For example, /data/fiction/ plus 12/3.txt reads /data/fiction/12/3.txt.
		// Nothing here writes the entity back, so only the response carries the file text.
		String content = FileNio.readNIO(filePath+entity.getContent());
		entity.setContent(content);
		build.setData(entity);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveSection",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> saveSection(SaveSectionVo vo,HttpServletRequest request) throws Exception{
		ValidationManager.validate(vo);
		System.out.println(vo.toString());
		bookSectionService.saveSection(vo);
		return MessageBuilder.okMessage();
	}
}
