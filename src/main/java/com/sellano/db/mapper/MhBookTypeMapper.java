/*
 * Single-table CRUD for book types through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhBookTypeEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookTypeMapper extends Mapper<MhBookTypeEntity> {
}
