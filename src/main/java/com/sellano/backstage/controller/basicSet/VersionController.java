/*
 * Backs the back-office app version screen. A GET returns the version_manager view, and POST
 * endpoints search versions page by page, save a version with an optional uploaded APK, and fetch
 * one version by id. Search results carry the configured file access prefix next to the page data,
 * injected from the fdfs.dfsfileaccessprefix property. Lookups by id reject both a missing id and
 * an id with no stored row by throwing AppException.
 */
package com.sellano.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhAppVersionEntity;
import com.sellano.db.qo.backstage.AppVersionSearch;
import com.sellano.db.server.IMhAppVersionService;
import com.sellano.db.vo.backstage.SaveVersionVo;
import com.sellano.db.vo.backstage.SearchVersionVo;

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
@RequestMapping("/mh/basicSet/version")
public class VersionController {

	private static final Logger logger = LoggerFactory.getLogger(VersionController.class);

	@Autowired
	private IMhAppVersionService appVersionService;
	
	/**
	 * Injected from configuration and returned unchanged with every search response.
	 */
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@RequestMapping(value = "listpage", produces = "application/json;charset=UTF-8", method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/version_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchVersion",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<AppVersionSearch>> searchVersion(SearchVersionVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<AppVersionSearch>> build = new MessageBuilder<PageInfo<AppVersionSearch>>();
		PageInfo<AppVersionSearch> data = appVersionService.searchVersion(vo);
		build.setData(data);
		// The prefix is attached to the message beside the page, not merged into each
		// AppVersionSearch row.
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveVersion",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> saveVersion(SaveVersionVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		// Stays null when the request is not multipart, and the service is then called with a null
		// file.
		MultipartFile apkFile = null;

		if (request instanceof StandardMultipartHttpServletRequest) {
			StandardMultipartHttpServletRequest r = (StandardMultipartHttpServletRequest) request;
			// Takes the part named apkFile; Spring returns null when the form has no such part, so
			// that case also reaches the service as null.
			apkFile = r.getFile("apkFile");
		}
		appVersionService.saveVersion(vo,apkFile);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="getVersion",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<MhAppVersionEntity> getVersion(Long id, HttpServletRequest request){
		// A missing id is rejected with PRRAMS_ERROE before any lookup.
		if(id==null) {
			throw new AppException(MessageInfoConstant.PRRAMS_ERROE);
		}
		MessageBuilder<MhAppVersionEntity> build = new MessageBuilder<MhAppVersionEntity>();
		
		MhAppVersionEntity versionInfo = appVersionService.queryByPrimaryKey(id);
		// An id with no stored row gives COMMON_ERROR_CODE rather than an empty payload.
		if(versionInfo==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		build.setData(versionInfo);
		return build;
	}
	
}
