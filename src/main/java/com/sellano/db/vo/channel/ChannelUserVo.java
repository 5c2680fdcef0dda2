/*
 * Channel user view returned by search and lookup; it carries no password field.
 */
package com.sellano.db.vo.channel;

import java.util.Date;

import lombok.Data;

@Data
public class ChannelUserVo {
	private Long id;
	private Long channelId;
	private String channelName;
	private String userName;
	private Integer status;
	private Date createTime;
}
