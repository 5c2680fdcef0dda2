/*
 * Single-table CRUD for channels through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.XsChannelListEntity;

import tk.mybatis.mapper.common.Mapper;

public interface XsChannelListMapper extends Mapper<XsChannelListEntity> {
}
