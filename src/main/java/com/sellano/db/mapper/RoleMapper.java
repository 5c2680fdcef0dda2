/*
 * Single-table CRUD for roles through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.RoleEntity;

import tk.mybatis.mapper.common.Mapper;

public interface RoleMapper extends Mapper<RoleEntity> {
}
