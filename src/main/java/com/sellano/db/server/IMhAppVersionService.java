/*
 * App version service adding a paged, name-filtered search and a save that takes the version
 * fields together with an uploaded package file.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhAppVersionEntity;
import com.sellano.db.qo.backstage.AppVersionSearch;
import com.sellano.db.vo.backstage.SaveVersionVo;
import com.sellano.db.vo.backstage.SearchVersionVo;

import org.springframework.web.multipart.MultipartFile;

public interface IMhAppVersionService extends IBaseService<MhAppVersionEntity> {

	PageInfo<AppVersionSearch> searchVersion(SearchVersionVo vo);

	/**
	 * 有安装包时上传到 FastDFS
	 */
	void saveVersion(SaveVersionVo vo, MultipartFile apkFile);
}
