/*
 * Response envelope for JSON replies; a new instance defaults to code 0 with the success message
 * and no data.
 */
package com.sellano.common;

import lombok.Data;

@Data
public class MessageBuilder<T> {
	private Integer code = 0;
	private String msg = "成功";
	private T data;
	private String dfsfileaccessprefix;

	public static <T> MessageBuilder<T> okMessage() {
		return new MessageBuilder<T>();
	}
}
