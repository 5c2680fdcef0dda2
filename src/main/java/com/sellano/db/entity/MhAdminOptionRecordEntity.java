/*
 * Maps the mh_admin_option_record table: the admin user id, the called URI, its params and
 * response kept as strings, and a creation time. The id is filled from the JDBC-generated key on
 * insert.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_admin_option_record")
public class MhAdminOptionRecordEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Long adminUserId;
	private String uri;
	private String params;
	private String response;
	private Date createTime;
}
