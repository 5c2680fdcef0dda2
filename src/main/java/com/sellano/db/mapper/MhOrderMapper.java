/*
 * Order CRUD, plus the back-office order search that joins in the user account and package name.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhOrderEntity;
import com.sellano.db.model.h5api.OrderItemResultModel;
import com.sellano.db.vo.backstage.SearchOrderVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface MhOrderMapper extends Mapper<MhOrderEntity> {

	/**
	 * Left joins keep orders whose user or package row is missing. Every filter is optional, and
	 * comparison signs are XML-escaped because the query sits inside a script tag. The end date
	 * counts the whole day: any time before the following midnight is included. Results are newest
	 * first.
	 */
	@Select("<script>SELECT o.*, u.account, p.package_name FROM mh_order o LEFT JOIN mh_user u ON u.id = o.user_id LEFT JOIN mh_package p ON p.id = o.package_id<where>"
			+ "<if test='orderNo != null and orderNo != \"\"'> o.order_no LIKE CONCAT('%', #{orderNo}, '%')</if>"
			+ "<if test='account != null and account != \"\"'> AND u.account LIKE CONCAT('%', #{account}, '%')</if>"
			+ "<if test='status != null'> AND o.status = #{status}</if><if test='startTime != null'> AND o.create_time &gt;= #{startTime}</if>"
			+ "<if test='endTime != null'> AND o.create_time &lt; DATE_ADD(#{endTime}, INTERVAL 1 DAY)</if></where> ORDER BY o.id DESC</script>")
	List<OrderItemResultModel> searchOrder(SearchOrderVo vo);
}
