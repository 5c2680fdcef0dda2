/*
 * Admin operation record service that only binds the entity and mapper; every operation comes from
 * the base service.
 */
package com.sellano.db.server.impl;

import com.sellano.db.entity.MhAdminOptionRecordEntity;
import com.sellano.db.mapper.MhAdminOptionRecordMapper;
import com.sellano.db.server.IMhAdminOptionRecordService;

import org.springframework.stereotype.Service;

@Service
public class MhAdminOptionRecordServiceImpl extends BaseServiceImpl<MhAdminOptionRecordEntity, MhAdminOptionRecordMapper> implements IMhAdminOptionRecordService {
}
