/*
 * Manages balance packages and a single payment type choice under /mh/package. Package endpoints
 * follow a search, save and fetch-by-id pattern through IMhPackageService, and the search response
 * also carries the configured file access prefix. The payment type bypasses the service:
 * choosePayType writes it to the cache under the key pay_type_key, and getChoosePayType reads that
 * same key back. The two therefore share one cache entry, and a read before any write yields the
 * default "0".
 */
package com.sellano.backstage.controller.mhpackage;

import com.github.pagehelper.PageInfo;
import com.sellano.backstage.annotations.CheckPermission;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.common.validation.ValidationManager;
import com.sellano.db.entity.MhPackageEntity;
import com.sellano.db.server.IMhPackageService;
import com.sellano.db.vo.backstage.SavePackageVo;
import com.sellano.db.vo.backstage.SearchPackageVo;
import com.sellano.redis.utils.CacheUtils;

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
@RequestMapping("/mh/package")
public class PackageController {

	private static final Logger logger = LoggerFactory.getLogger(PackageController.class);
	
	@Autowired
	private IMhPackageService packageService;
	
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	/**
	 * 漫画余额包
	 * @return
	 */
	@RequestMapping(value = "listpage",produces = "application/json;charset=UTF-8",method = RequestMethod.GET)
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/mhpackage/package_manager");
	}
	/**
	 * 查询余额包
	 * @param vo
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "searchPackage",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<MhPackageEntity>> searchPackage(SearchPackageVo vo, HttpServletRequest request){
		MessageBuilder<PageInfo<MhPackageEntity>> build = new MessageBuilder<>();
		PageInfo<MhPackageEntity> data = packageService.searchPackage(vo);
		build.setData(data);
		// The prefix from fdfs.dfsfileaccessprefix is attached here too, next to the page of
		// packages.
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	/**
	 * 提交包
	 * @param vo
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "savePackage",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?> savePackage(SavePackageVo vo, HttpServletRequest request){
		// If validation throws, savePackage on the service is never reached and no okMessage is
		// sent.
		ValidationManager.validate(vo);
		packageService.savePackage(vo);
		return MessageBuilder.okMessage();
	}
	/**
	 * 获取包信息
	 * @param id
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "getPackage",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<MhPackageEntity>getPackage(Long id, HttpServletRequest request){
		// Two error codes separate the failure cases: a missing id gives PRRAMS_ERROE before any
		// lookup, while an id with no matching package gives COMMON_ERROR_CODE after the lookup
		// returns null.
		if (id == null) {
			throw new AppException(MessageInfoConstant.PRRAMS_ERROE);
		}
		MessageBuilder<MhPackageEntity> build = new MessageBuilder<>();
		MhPackageEntity data = packageService.queryByPrimaryKey(id);
		if (data == null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		build.setData(data);
		return build;
	}
	/**
	 * 选择支付类型
	 * @param type
	 * @param request
	 * @return
	 */
	@CheckPermission
	@RequestMapping(value = "choosePayType",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<?>choosePayType(Integer type, HttpServletRequest request){
		// The chosen type lives in the shared cache rather than going through a service, so every
		// later getChoosePayType call sees the last value written, whichever request wrote it.
		CacheUtils.put("pay_type_key", type, false);
		return MessageBuilder.okMessage();
	}
	
	@RequestMapping(value = "getChoosePayType",produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<String>getChoosePayType(HttpServletRequest request){
		MessageBuilder<String> build = new MessageBuilder<>();
		// Reads the key written by choosePayType. When nothing is cached the result falls back to
		// "0"; otherwise the stored object's toString is sent, so a stored Integer 2 comes back as
		// "2".
		Object obj = CacheUtils.get("pay_type_key");
		String type = obj == null ? "0" : obj.toString();
		build.setData(type);
		return build;
	}
}
