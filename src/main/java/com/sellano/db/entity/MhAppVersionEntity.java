/*
 * Row of mh_app_version describing one release: a numeric version code, a display name, release
 * notes, a package URL and a creation time.
 */
package com.sellano.db.entity;

import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "mh_app_version")
public class MhAppVersionEntity {
	@Id
	@GeneratedValue(generator = "JDBC")
	private Long id;
	private Integer versionCode;
	private String versionName;
	private String content;
	private String apkUrl;
	private Date createTime;
}
