/*
 * Reader-user service adding a paged search, a password change, gold balance adjustment, setting
 * of the VIP end time and bulk expiry of VIP status.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.MhUserEntity;
import com.sellano.db.vo.backstage.AddorSubtractGoldVo;
import com.sellano.db.vo.backstage.ChangeUserPwdVo;
import com.sellano.db.vo.backstage.SearchUserVo;
import com.sellano.db.vo.backstage.SetVipTimeVo;

public interface IMhUserService extends IBaseService<MhUserEntity> {

	PageInfo<MhUserEntity> searchUser(SearchUserVo vo);

	void changeUserPwd(ChangeUserPwdVo vo);

	/**
	 * 加减漫币，余额不足时抛出 AppException
	 */
	void addOrSubtractGold(AddorSubtractGoldVo vo);

	void setVipTime(SetVipTimeVo vo);

	/**
	 * 过期 VIP 置为普通用户，返回处理的数量
	 */
	Integer cleanExpiredVip();
}
