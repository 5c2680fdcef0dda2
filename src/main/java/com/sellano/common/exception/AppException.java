/*
 * Unchecked business exception tied to a MessageInfoConstant; the message defaults to the
 * constant's text but can be replaced with more detail.
 */
package com.sellano.common.exception;

import com.sellano.common.enums.MessageInfoConstant;

import lombok.Getter;

@Getter
public class AppException extends RuntimeException {
	private final MessageInfoConstant info;

	public AppException(MessageInfoConstant info) {
		this(info, info.getMsg());
	}

	public AppException(MessageInfoConstant info, String msg) {
		super(msg);
		this.info = info;
	}
}
