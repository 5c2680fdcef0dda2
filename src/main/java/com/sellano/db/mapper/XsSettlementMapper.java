/*
 * Settlement CRUD, plus listing and the daily statistics that fill xs_settlement from paid orders.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.XsSettlementEntity;
import com.sellano.db.qo.backstage.SearchSettlementQo;
import com.sellano.db.vo.backstage.SettlementVo;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface XsSettlementMapper extends Mapper<XsSettlementEntity> {

	/**
	 * Results are sorted by newest stat date first, with ties broken by descending id; null
	 * filters are skipped.
	 */
	@Select("<script>SELECT s.*, c.channel_name FROM xs_settlement s LEFT JOIN xs_channel_list c ON c.id = s.channel_id<where>"
			+ "<if test='channelId != null'> s.channel_id = #{channelId}</if><if test='status != null'> AND s.status = #{status}</if></where> ORDER BY s.stat_date DESC, s.id DESC</script>")
	List<SettlementVo> searchSettlementList(SearchSettlementQo qo);

	/**
	 * 按支付时间统计当天各渠道已支付订单，已结算的行不变
	 */
	@Insert("INSERT INTO xs_settlement(channel_id, stat_date, order_count, amount) SELECT channel_id, #{day}, COUNT(*), SUM(amount) FROM mh_order "
			+ "WHERE status = 1 AND channel_id IS NOT NULL AND pay_time >= #{day} AND pay_time < DATE_ADD(#{day}, INTERVAL 1 DAY) GROUP BY channel_id "
			+ "ON DUPLICATE KEY UPDATE order_count = IF(xs_settlement.status = 1, xs_settlement.order_count, VALUES(order_count)), "
			+ "amount = IF(xs_settlement.status = 1, xs_settlement.amount, VALUES(amount))")
	int statChannel(LocalDate day);
}
