/*
 * Serves a POST endpoint under /mh that asks the area service for area records whose status
 * matches STATUS_TRUE and returns them wrapped in a MessageBuilder as JSON.
 */
package com.sellano.backstage.controller;

import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.db.entity.MhAreaEntity;
import com.sellano.db.server.IMhAreaService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/mh")
public class BaseController {
    private static final Logger logger = LoggerFactory.getLogger(BaseController.class);

    @Autowired
    private IMhAreaService mhAreaService;

    @RequestMapping(value = "getAreaList", produces = "application/json;charset=UTF-8", method = RequestMethod.POST)
    @ResponseBody
    public MessageBuilder<List<MhAreaEntity>> getAreaList() {
        logger.info("");
        MessageBuilder<List<MhAreaEntity>> build = new MessageBuilder<List<MhAreaEntity>>();

        // Only status is set on this entity, so it is the one criterion handed to queryAll; every
        // other field stays at its default.
        MhAreaEntity entity = new MhAreaEntity();
        entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());

        List<MhAreaEntity> list = this.mhAreaService.queryAll(entity);

        // The list goes into the response exactly as returned, with no null check.
        build.setData(list);

        return build;
    }
}
