/*
 * Channel list service binding its entity and mapper; it adds nothing beyond the inherited
 * single-table operations.
 */
package com.sellano.db.server.impl;

import com.sellano.db.entity.XsChannelListEntity;
import com.sellano.db.mapper.XsChannelListMapper;
import com.sellano.db.server.IXsChannelListService;

import org.springframework.stereotype.Service;

@Service
public class XsChannelListServiceImpl extends BaseServiceImpl<XsChannelListEntity, XsChannelListMapper> implements IXsChannelListService {
}
