/*
 * Maps a true or false status flag to the integer stored for it, 1 or 0.
 */
package com.sellano.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CommonStatusEnum {
	STATUS_TRUE(1),
	STATUS_FALSE(0);

	private final Integer status;
}
