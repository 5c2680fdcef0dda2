/*
 * Channel user service: search and the single lookup go straight to the mapper; save copies the
 * request into a new entity, hashes the password and inserts or updates by id.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.XsChannelUserEntity;
import com.sellano.db.mapper.XsChannelUserMapper;
import com.sellano.db.qo.backstage.ChannelUserSearch;
import com.sellano.db.qo.backstage.SaveChannelUser;
import com.sellano.db.server.IXsChannelUserService;
import com.sellano.db.vo.channel.ChannelUserVo;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class XsChannelUserServiceImpl extends BaseServiceImpl<XsChannelUserEntity, XsChannelUserMapper> implements IXsChannelUserService {

	@Override
	public PageInfo<ChannelUserVo> searchUser(ChannelUserSearch qo) {
		return page(qo, () -> mapper.searchUser(qo));
	}

	/**
	 * 密码为空时不修改
	 */
	@Override
	public void saveUser(SaveChannelUser qo) {
		XsChannelUserEntity user = new XsChannelUserEntity();
		BeanUtils.copyProperties(qo, user);
		// A blank password becomes null, which the selective update skips, so an edit keeps the
		// stored hash; otherwise the hex MD5 of the UTF-8 bytes replaces the plain text just
		// copied.
		user.setPassword(StringUtils.isBlank(qo.getPassword()) ? null : DigestUtils.md5DigestAsHex(qo.getPassword().getBytes(StandardCharsets.UTF_8)));
		save(user);
	}

	@Override
	public ChannelUserVo getChannelUserInfo(Long id) {
		return mapper.getChannelUserInfo(id);
	}
}
