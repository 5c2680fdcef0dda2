/*
 * Paged search for channel users; searchUser treats both filters as optional.
 */
package com.sellano.db.qo.backstage;

import com.sellano.db.vo.PageVo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelUserSearch extends PageVo {
	private String userName;
	private Long channelId;
}
