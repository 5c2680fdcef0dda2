/*
 * Validates objects against their Bean Validation annotations, using one shared validator built
 * once when the class loads.
 */
package com.sellano.common.validation;

import com.sellano.common.enums.MessageInfoConstant;
import com.sellano.common.exception.AppException;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

public class ValidationManager {
	private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * 按 VO 上的注解校验，不通过时抛出带字段名的 AppException
	 */
	public static void validate(Object vo) {
		Set<ConstraintViolation<Object>> violations = validator.validate(vo);
		// The method throws on the first violation, so only one problem is reported even when
		// several fields fail, and which one comes first depends on the Set's order. The message
		// is the property path followed by the constraint message.
		for (ConstraintViolation<Object> v : violations) {
			throw new AppException(MessageInfoConstant.PRRAMS_ERROE, v.getPropertyPath() + " " + v.getMessage());
		}
	}
}
