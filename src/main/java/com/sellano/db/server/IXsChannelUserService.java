/*
 * Channel user contract: a paged search, a save that hashes the password or leaves it unchanged
 * when blank, and a lookup of one user's view.
 */
package com.sellano.db.server;

import com.github.pagehelper.PageInfo;
import com.sellano.db.entity.XsChannelUserEntity;
import com.sellano.db.qo.backstage.ChannelUserSearch;
import com.sellano.db.qo.backstage.SaveChannelUser;
import com.sellano.db.vo.channel.ChannelUserVo;

public interface IXsChannelUserService extends IBaseService<XsChannelUserEntity> {

	PageInfo<ChannelUserVo> searchUser(ChannelUserSearch qo);

	void saveUser(SaveChannelUser qo);

	ChannelUserVo getChannelUserInfo(Long id);
}
