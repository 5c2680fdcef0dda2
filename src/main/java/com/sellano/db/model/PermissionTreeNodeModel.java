/*
 * Tree node produced by getPerTreeData; menu nodes carry negated ids.
 */
package com.sellano.db.model;

import lombok.Data;

@Data
public class PermissionTreeNodeModel {
	private Long id;
	private Long pid;
	private String name;
	private Boolean checked;
}
