/*
 * Single-table CRUD for packages through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhPackageEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhPackageMapper extends Mapper<MhPackageEntity> {
}
