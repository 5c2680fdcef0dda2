/*
 * Service for banner rows, adding a switch that either recommends a book or withdraws it.
 */
package com.sellano.db.server;

import com.sellano.db.entity.MhBookBannerEntity;

public interface IMhBookBannerService extends IBaseService<MhBookBannerEntity> {

	/**
	 * 推荐到 banner 或撤下
	 */
	void recommendBanner(Long bookId, boolean recommend);
}
