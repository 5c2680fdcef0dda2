/*
 * App user service for the back office. Searches page users newest first, filtered by account
 * substring, VIP flag and channel. Password and VIP-time changes go through a private update that
 * fails when no row matches. Gold changes rely on the mapper's affected-row count, and expired
 * VIPs are cleared in bulk.
 */
package com.sellano.db.server.impl;

import com.github.pagehelper.PageInfo;
import com.sellano.common.enums.CommonStatusEnum;
import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;
import com.sellano.db.entity.MhUserEntity;
import com.sellano.db.mapper.MhUserMapper;
import com.sellano.db.server.IMhUserService;
import com.sellano.db.vo.backstage.AddorSubtractGoldVo;
import com.sellano.db.vo.backstage.ChangeUserPwdVo;
import com.sellano.db.vo.backstage.SearchUserVo;
import com.sellano.db.vo.backstage.SetVipTimeVo;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
public class MhUserServiceImpl extends BaseServiceImpl<MhUserEntity, MhUserMapper> implements IMhUserService {

	@Override
	public PageInfo<MhUserEntity> searchUser(SearchUserVo vo) {
		return search(vo, c -> {
			like(c, "account", vo.getAccount());
			equal(c, "vip", vo.getVip());
			equal(c, "channelId", vo.getChannelId());
		});
	}

	@Override
	public void changeUserPwd(ChangeUserPwdVo vo) {
		MhUserEntity user = new MhUserEntity();
		user.setId(vo.getUserId());
		// Stored as the lowercase hex MD5 of the UTF-8 bytes; for "abc" that is
		// 900150983cd24fb0d6963f7d28e17f72.
		user.setPassword(DigestUtils.md5DigestAsHex(vo.getPassword().getBytes(StandardCharsets.UTF_8)));
		update(user);
	}

	@Override
	public void addOrSubtractGold(AddorSubtractGoldVo vo) {
		// Zero affected rows is reported as not enough gold whatever the cause, including an
		// unknown user id.
		if (mapper.addOrSubtractGold(vo) < 1) {
			throw new AppException(MessageInfoConstant.GOLD_NOT_ENOUGH);
		}
	}

	@Override
	public void setVipTime(SetVipTimeVo vo) {
		MhUserEntity user = new MhUserEntity();
		user.setId(vo.getUserId());
		user.setVipEndTime(vo.getVipEndTime());
		// VIP is on only if the end time is after now; a yyyy-MM-dd date parses to midnight, so
		// today's date turns VIP off.
		user.setVip((vo.getVipEndTime().after(new Date()) ? CommonStatusEnum.STATUS_TRUE : CommonStatusEnum.STATUS_FALSE).getStatus());
		update(user);
	}

	@Override
	public Integer cleanExpiredVip() {
		return mapper.cleanExpiredVip();
	}

	private void update(MhUserEntity user) {
		if (mapper.updateByPrimaryKeySelective(user) < 1) {
			throw new AppException(MessageInfoConstant.NONE);
		}
	}
}
