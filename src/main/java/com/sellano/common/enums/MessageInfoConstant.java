/*
 * Pairs each response code with its message text; AppException carries one of these, and the
 * handler copies its code into the reply.
 */
package com.sellano.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MessageInfoConstant {
	COMMON_ERROR_CODE(1, "操作失败"),
	PRRAMS_ERROE(2, "参数错误"),
	NONE(3, "数据不存在"),
	URL_UNAUTHORIZED(401, "没有访问权限"),
	LOGIN_USERNAME_PASSWORD_ISNULL(1001, "用户名或密码不能为空"),
	ACCOUNT_OR_PASSWORD_IS_ERROR(1002, "用户名或密码错误"),
	ACCOUNT_IS_LOCKED(1003, "账号已被锁定"),
	GOLD_NOT_ENOUGH(2001, "漫币余额不足");

	private final Integer code;
	private final String msg;
}
