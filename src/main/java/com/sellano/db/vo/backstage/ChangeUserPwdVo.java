/*
 * New plain password for a user; the service stores its MD5 hex.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ChangeUserPwdVo {
	@NotNull
	private Long userId;
	@NotBlank
	private String password;
}
