/*
 * Input for saving a channel user; the channel and a non-blank user name are required, while id,
 * password and status may be null.
 */
package com.sellano.db.qo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveChannelUser {
	private Long id;
	@NotNull
	private Long channelId;
	@NotBlank
	private String userName;
	private String password;
	private Integer status;
}
