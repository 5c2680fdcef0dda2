/*
 * Area service that only binds its entity and mapper to the inherited single-table operations.
 */
package com.sellano.db.server.impl;

import com.sellano.db.entity.MhAreaEntity;
import com.sellano.db.mapper.MhAreaMapper;
import com.sellano.db.server.IMhAreaService;

import org.springframework.stereotype.Service;

@Service
public class MhAreaServiceImpl extends BaseServiceImpl<MhAreaEntity, MhAreaMapper> implements IMhAreaService {
}
