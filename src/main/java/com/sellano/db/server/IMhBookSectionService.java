/*
 * Service contract for book chapters: a paged search within one book, a status change, pay-info
 * setting, and a save that keeps chapter text in a file.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhBookSectionEntity;
import com.sellano.db.vo.backstage.SaveSectionVo;
import com.sellano.db.vo.backstage.SearchSectionVo;
import com.sellano.db.vo.backstage.SetSectionPayInfoVo;
import com.sellano.db.vo.backstage.StatusChangeVo;

import java.io.IOException;

public interface IMhBookSectionService extends IBaseService<MhBookSectionEntity> {

	PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo);

	/**
	 * Changes only the status of the chapter with the given id.
	 */
	void changeStatus(StatusChangeVo vo);

	void setBookSectionPayInfo(SetSectionPayInfoVo vo);

	/**
	 * 章节正文写入 fiction.file.path 下的文件，content 保存相对路径
	 */
	void saveSection(SaveSectionVo vo) throws IOException;
}
