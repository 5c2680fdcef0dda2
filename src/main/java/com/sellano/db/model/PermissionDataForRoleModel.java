/*
 * Serializable holder of a permission's id and URI.
 */
package com.sellano.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class PermissionDataForRoleModel implements Serializable {
	private Long id;
	private String uri;
}
