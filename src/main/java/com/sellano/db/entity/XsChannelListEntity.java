/*
 * Row of xs_channel_list; orders, channel users and settlements refer to it by channelId.
 */
package com.sellano.db.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "xs_channel_list")
public class XsChannelListEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String channelName;
	private Integer status;
}
