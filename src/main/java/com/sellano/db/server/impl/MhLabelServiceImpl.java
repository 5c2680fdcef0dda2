/*
 * Label service: search pages labels newest first with an optional name substring filter; save
 * inserts or updates, recording the creator only on insert.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhLabelEntity;
import com.sellano.db.mapper.MhLabelMapper;
import com.sellano.db.server.IMhLabelService;
import com.sellano.db.vo.backstage.SaveLabelVo;
import com.sellano.db.vo.backstage.SearchLabelsVo;

import org.springframework.stereotype.Service;

@Service
public class MhLabelServiceImpl extends BaseServiceImpl<MhLabelEntity, MhLabelMapper> implements IMhLabelService {

	@Override
	public PageInfo<MhLabelEntity> searchLabels(SearchLabelsVo vo) {
		return search(vo, c -> like(c, "labelName", vo.getLabelName()));
	}

	@Override
	public void saveLabel(SaveLabelVo vo, Long loginId) {
		MhLabelEntity label = new MhLabelEntity();
		// No id means a new label, so the login id is stored as its creator; edits leave the
		// creator column untouched.
		if (vo.getId() == null) {
			label.setCreateUserId(loginId);
		}
		save(vo, label);
	}
}
