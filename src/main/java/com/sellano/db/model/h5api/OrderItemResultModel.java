/*
 * Order row plus the user account and package name joined in by searchOrder.
 */
package com.sellano.db.model.h5api;

import com.sellano.db.entity.MhOrderEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderItemResultModel extends MhOrderEntity {
	private String account;
	private String packageName;
}
