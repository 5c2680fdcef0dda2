/*
 * Single-table CRUD for labels through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhLabelEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhLabelMapper extends Mapper<MhLabelEntity> {
}
