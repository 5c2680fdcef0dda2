/*
 * Label service adding a paged search and a save that also receives the logged-in user's id.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhLabelEntity;
import com.sellano.db.vo.backstage.SaveLabelVo;
import com.sellano.db.vo.backstage.SearchLabelsVo;

public interface IMhLabelService extends IBaseService<MhLabelEntity> {

	PageInfo<MhLabelEntity> searchLabels(SearchLabelsVo vo);

	/**
	 * 新增时记录创建人
	 */
	void saveLabel(SaveLabelVo vo, Long loginId);
}
