/*
 * Single-table CRUD for back-office users through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.UserEntity;

import tk.mybatis.mapper.common.Mapper;

public interface UserMapper extends Mapper<UserEntity> {
}
