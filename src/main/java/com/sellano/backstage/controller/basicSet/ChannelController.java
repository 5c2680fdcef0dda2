/*
 * Serves one POST endpoint that returns the enabled channels as JSON. getChannel builds a filter
 * entity with only its status set, lets the channel service return the matching rows, and wraps
 * that list in a PageInfo inside a MessageBuilder.
 */
package com.sellano.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.db.entity.XsChannelListEntity;
import com.sellano.db.server.IXsChannelListService;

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

@Controller
@RequestMapping("/mh/basicSet/channel")
public class ChannelController {
	private static final Logger logger = LoggerFactory.getLogger(ChannelController.class);

	@Autowired
	private IXsChannelListService xsChannelListService;
	
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@RequestMapping(value = "getChannel", produces = "application/json;charset=UTF-8",method = RequestMethod.POST)
	@ResponseBody
	public MessageBuilder<PageInfo<XsChannelListEntity>> getChannel(HttpServletRequest request){
		MessageBuilder<PageInfo<XsChannelListEntity>> build = new MessageBuilder<PageInfo<XsChannelListEntity>>();
		XsChannelListEntity entity = new XsChannelListEntity();
		// Status is the only criterion this method sets on the filter, so the query asks for
		// channels in the enabled state.
		entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		List<XsChannelListEntity> list = xsChannelListService.queryAll(entity);
		// No page number or size is set in this method, so the PageInfo is built from whatever
		// list the service returned.
		build.setData(new PageInfo<XsChannelListEntity>(list));
		return build;
	}
}
