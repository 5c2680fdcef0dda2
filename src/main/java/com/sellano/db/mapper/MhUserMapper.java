/*
 * Reader-user CRUD, plus an atomic balance change and bulk VIP expiry.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhUserEntity;
import com.sellano.db.vo.backstage.AddorSubtractGoldVo;

import org.apache.ibatis.annotations.Update;

import tk.mybatis.mapper.common.Mapper;

public interface MhUserMapper extends Mapper<MhUserEntity> {

	/**
	 * 余额不会减到 0 以下
	 */
	@Update("UPDATE mh_user SET gold = gold + #{gold} WHERE id = #{userId} AND gold + #{gold} >= 0")
	int addOrSubtractGold(AddorSubtractGoldVo vo);

	/**
	 * Returns the number of users whose VIP status was cleared; users whose end time is null are
	 * left unchanged.
	 */
	@Update("UPDATE mh_user SET vip = 0 WHERE vip = 1 AND vip_end_time < NOW()")
	int cleanExpiredVip();
}
