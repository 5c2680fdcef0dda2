/*
 * Version save request; the APK file arrives separately and its upload path is stored.
 */
package com.sellano.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveVersionVo {
	private Long id;
	@NotNull
	private Integer versionCode;
	@NotBlank
	private String versionName;
	private String content;
}
