/*
 * Row of mh_label; createUserId records who added the label, and the label service's save receives
 * that id.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_label")
public class MhLabelEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private String labelName;
	private Integer status;
	private Long createUserId;
	private Date createTime;
}
