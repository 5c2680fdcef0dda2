/*
 * Single-table CRUD for admin option records through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhAdminOptionRecordEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhAdminOptionRecordMapper extends Mapper<MhAdminOptionRecordEntity> {
}
