/*
 * App version service: a paged search through the mapper's query, and a save that uploads the APK
 * to FastDFS before storing the version row.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhAppVersionEntity;
import com.sellano.db.mapper.MhAppVersionMapper;
import com.sellano.db.qo.backstage.AppVersionSearch;
import com.sellano.db.server.IMhAppVersionService;
import com.sellano.db.vo.backstage.SaveVersionVo;
import com.sellano.db.vo.backstage.SearchVersionVo;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MhAppVersionServiceImpl extends BaseServiceImpl<MhAppVersionEntity, MhAppVersionMapper> implements IMhAppVersionService {

	@Override
	public PageInfo<AppVersionSearch> searchVersion(SearchVersionVo vo) {
		return page(vo, () -> mapper.searchVersion(vo));
	}

	@Override
	public void saveVersion(SaveVersionVo vo, MultipartFile apkFile) {
		MhAppVersionEntity version = new MhAppVersionEntity();
		// With no file, apkUrl stays null, and the selective update then leaves the stored URL
		// untouched when editing.
		version.setApkUrl(upload(apkFile));
		save(vo, version);
	}
}
