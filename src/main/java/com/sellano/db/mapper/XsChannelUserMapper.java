/*
 * Channel-user CRUD, plus a list query and a single lookup that share one select, which joins in
 * the channel name and leaves the password out.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.XsChannelUserEntity;
import com.sellano.db.qo.backstage.ChannelUserSearch;
import com.sellano.db.vo.channel.ChannelUserVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface XsChannelUserMapper extends Mapper<XsChannelUserEntity> {
	/**
	 * The trailing space lets either a WHERE clause or a where tag be appended directly after the
	 * join.
	 */
	String SELECT_VO = "SELECT u.id, u.channel_id, c.channel_name, u.user_name, u.status, u.create_time FROM xs_channel_user u LEFT JOIN xs_channel_list c ON c.id = u.channel_id ";

	@Select("<script>" + SELECT_VO + "<where><if test='userName != null and userName != \"\"'> u.user_name LIKE CONCAT('%', #{userName}, '%')</if>"
			+ "<if test='channelId != null'> AND u.channel_id = #{channelId}</if></where> ORDER BY u.id DESC</script>")
	List<ChannelUserVo> searchUser(ChannelUserSearch qo);

	/**
	 * Returns null when no channel user has this id.
	 */
	@Select(SELECT_VO + "WHERE u.id = #{id}")
	ChannelUserVo getChannelUserInfo(Long id);
}
