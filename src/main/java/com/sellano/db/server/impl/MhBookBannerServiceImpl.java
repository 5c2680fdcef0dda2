/*
 * Marks a book's banner as recommended or not, updating the banner row and inserting one when the
 * update matches nothing.
 */
package com.sellano.db.server.impl;

import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.db.entity.MhBookBannerEntity;
import com.sellano.db.mapper.MhBookBannerMapper;
import com.sellano.db.server.IMhBookBannerService;

import org.springframework.stereotype.Service;

@Service
public class MhBookBannerServiceImpl extends BaseServiceImpl<MhBookBannerEntity, MhBookBannerMapper> implements IMhBookBannerService {

	@Override
	public void recommendBanner(Long bookId, boolean recommend) {
		MhBookBannerEntity banner = new MhBookBannerEntity();
		banner.setBookId(bookId);
		banner.setStatus((recommend ? CommonStatusEnum.STATUS_TRUE : CommonStatusEnum.STATUS_FALSE).getStatus());
		// An update count of 0 means no row matched, so a new row is inserted with the same book
		// id and status.
		if (mapper.updateByPrimaryKeySelective(banner) < 1) {
			mapper.insertSelective(banner);
		}
	}
}
