/*
 * User search filters; account is matched as a substring, vip and channelId exactly when non-null.
 */
package com.sellano.db.vo.backstage;

import com.sellano.db.vo.PageVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchUserVo extends PageVo {
	private String account;
	private Integer vip;
	private Long channelId;
}
