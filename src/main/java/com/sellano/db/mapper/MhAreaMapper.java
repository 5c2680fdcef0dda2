/*
 * Single-table CRUD for areas through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhAreaEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhAreaMapper extends Mapper<MhAreaEntity> {
}
