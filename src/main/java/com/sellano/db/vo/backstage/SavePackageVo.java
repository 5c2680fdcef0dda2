/*
 * Package save request copied onto the entity; a null id inserts, otherwise only non-null fields
 * update.
 */
package com.sellano.db.vo.backstage;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SavePackageVo {
	private Long id;
	@NotBlank
	private String packageName;
	@NotNull
	private BigDecimal price;
	@NotNull
	private Integer gold;
	private Integer status;
}
