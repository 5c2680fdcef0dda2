/*
 * Turns exceptions thrown by any controller into a MessageBuilder body instead of an error page.
 * An AppException keeps its own code and message, so detail such as ValidationManager's field text
 * reaches the client. Binding and argument type-mismatch errors all collapse to the generic
 * parameter-error code 2, with no field detail.
 */
package com.sellano.common.exception;

import com.sellano.common.MessageBuilder;
import com.sellano.common.enums.MessageInfoConstant;

import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.annotation.MethodArgumentTypeMismatchException;

/**
 * 把业务异常和参数校验失败转成 MessageBuilder JSON
 */
@ControllerAdvice
public class AppExceptionHandler {

	@ExceptionHandler(AppException.class)
	@ResponseBody
	public MessageBuilder<?> appException(AppException e) {
		return message(e.getInfo(), e.getMessage());
	}

	@ExceptionHandler({BindException.class, MethodArgumentTypeMismatchException.class})
	@ResponseBody
	public MessageBuilder<?> bindException(Exception e) {
		return message(MessageInfoConstant.PRRAMS_ERROE, MessageInfoConstant.PRRAMS_ERROE.getMsg());
	}

	/**
	 * Only the code and message are set; data and the file prefix stay null.
	 */
	private MessageBuilder<?> message(MessageInfoConstant info, String msg) {
		MessageBuilder<?> build = new MessageBuilder<>();
		build.setCode(info.getCode());
		build.setMsg(msg);
		return build;
	}
}
