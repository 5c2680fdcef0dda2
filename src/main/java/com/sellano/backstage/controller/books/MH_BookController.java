/*
 * Back-office endpoints for managing comic books: a list page view, a search, saving a book with
 * its images and labels, two status switches, reading one book, listing enabled labels and book
 * types, and toggling a banner recommendation. Each handler checks or validates its input, then
 * delegates to one of four injected services and wraps the result in a MessageBuilder. searchBooks
 * and getBookInfo also put the configured file access prefix on the response. listpage,
 * getLabelList and getAllBookType carry no CheckPermission annotation; every other handler does.
 */
package com.sellano.backstage.controller.books;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhBookTypeEntity;
import com.sellano.db.entity.MhLabelEntity;
import com.sellano.db.model.backstage.BookInfoModel;
import com.sellano.db.model.backstage.BookItemModel;
import com.sellano.db.server.IMhBookBannerService;
import com.sellano.db.server.IMhBookService;
import com.sellano.db.server.IMhBookTypeService;
import com.sellano.db.server.IMhLabelService;
import com.sellano.db.vo.backstage.SaveBookVo;
import com.sellano.db.vo.backstage.SearchBookVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.support.StandardMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/mh/books")
public class MH_BookController {
	private static final Logger logger = LoggerFactory.getLogger(MH_BookController.class);
	@Autowired
	private IMhBookService mhBookService;
	
	/**
	 * Read from the fdfs.dfsfileaccessprefix property and copied onto the searchBooks and
	 * getBookInfo responses.
	 */
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@Autowired
	private IMhLabelService labelService;
	
	@Autowired
	private IMhBookTypeService bookTypeService;
	
	@Autowired
	private IMhBookBannerService bookBannerService;

	
	@RequestMapping(value="listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入漫画列表页");
		return new ModelAndView("/bookManager/book_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchBooks",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<BookItemModel>> searchBooks(SearchBookVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<BookItemModel>> build = new MessageBuilder<PageInfo<BookItemModel>>();
		// The vo goes to the service without a ValidationManager call; the service applies its
		// filters and paging.
		PageInfo<BookItemModel> data = mhBookService.searchBooks(vo);
		build.setData(data);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveBook",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> saveBook(SaveBookVo vo,HttpServletRequest request){
		// Both images stay null and the label list stays empty unless the request supplies them,
		// and the service receives them in that state.
		MultipartFile titleImg = null;
		MultipartFile bannerImg = null;
		List<Long> labelList = new ArrayList<Long>();
		// Validation runs first, before any uploaded file or label parameter is read.
		ValidationManager.validate(vo);
		//获取漫画图片
		if (request instanceof StandardMultipartHttpServletRequest) {
			StandardMultipartHttpServletRequest r = (StandardMultipartHttpServletRequest) request;
			titleImg = r.getFile("titleImg");
			bannerImg = r.getFile("bannerImg");
		}
		//获取标签列表
		Enumeration<String> params = request.getParameterNames();
		while (params.hasMoreElements()) {
			String paramName = params.nextElement();
			if(paramName.startsWith("label_")) {
				String value = request.getParameter(paramName);
				labelList.add(Long.valueOf(value));
			}
		}
		mhBookService.saveBook(vo,labelList,titleImg,bannerImg);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="statusChange",produces="application/json;charset=UTF-8",method=RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> statusChange(StatusChangeVo vo){
		ValidationManager.validate(vo);
		mhBookService.statusChange(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="bookStatusChange",produces="application/json;charset=UTF-8",method=RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> bookStatusChange(StatusChangeVo vo){
		ValidationManager.validate(vo);
		mhBookService.bookStatusChange(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="getBookInfo",produces="application/json;charset=UTF-8",method=RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<BookInfoModel> getBookInfo(Long id){
		// A missing id is rejected with the common error code before any lookup.
		if(id==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		MessageBuilder<BookInfoModel> build = new MessageBuilder<BookInfoModel>();
		BookInfoModel entity = mhBookService.getBookInfo(id);
		build.setData(entity);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	
	@RequestMapping(value="getAllLabel",produces="application/json;charset=UTF-8",method=RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<List<MhLabelEntity>> getLabelList(){
		MessageBuilder<List<MhLabelEntity>> build = new MessageBuilder<List<MhLabelEntity>>();
		// A filter entity with only status set, so the list holds enabled labels.
		MhLabelEntity entity = new MhLabelEntity();
		entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		List<MhLabelEntity> list = labelService.queryAll(entity);
		build.setData(list);
		return build;
	}
	
	@RequestMapping(value="getAllBookType",produces="application/json;charset=UTF-8",method=RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<List<MhBookTypeEntity>> getAllBookType(){
		MessageBuilder<List<MhBookTypeEntity>> build = new MessageBuilder<List<MhBookTypeEntity>>();
		MhBookTypeEntity entity = new MhBookTypeEntity();
		entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		List<MhBookTypeEntity> list = bookTypeService.queryAll(entity);
		build.setData(list);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="recommendBanner",produces="application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> recommendBanner(Long id,Integer status){
		// Both parameters are required, and a missing one fails with the common error code.
		if(id==null||status==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		// The integer status is reduced to a boolean. It is true only when it equals the enabled
		// value from CommonStatusEnum, so any other number un-recommends the banner.
		bookBannerService.recommendBanner(id,CommonStatusEnum.STATUS_TRUE.getStatus().equals(status));
		return MessageBuilder.okMessage();
	}
	
}
