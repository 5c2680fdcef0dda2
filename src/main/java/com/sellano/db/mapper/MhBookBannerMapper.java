/*
 * Single-table CRUD for book banners through the generic tk.mybatis Mapper.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhBookBannerEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookBannerMapper extends Mapper<MhBookBannerEntity> {
}
