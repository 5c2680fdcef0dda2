/*
 * Row of xs_channel_user, a login account that belongs to one channel; XsChannelUserMapper joins
 * in the channel name when listing.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "xs_channel_user")
public class XsChannelUserEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Long channelId;
	private String userName;
	private String password;
	private Integer status;
	private Date createTime;
}
