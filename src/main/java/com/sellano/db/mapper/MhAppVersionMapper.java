/*
 * Single-table CRUD for app versions, plus a search that returns the newest first.
 */
package com.sellano.db.mapper;

import com.sellano.db.entity.MhAppVersionEntity;
import com.sellano.db.qo.backstage.AppVersionSearch;
import com.sellano.db.vo.backstage.SearchVersionVo;

import java.util.List;

import org.apache.ibatis.annotations.Select;

import tk.mybatis.mapper.common.Mapper;

public interface MhAppVersionMapper extends Mapper<MhAppVersionEntity> {

	/**
	 * The name filter is a substring match and is skipped when the name is null or empty, so an
	 * empty search lists every version by descending id.
	 */
	@Select("<script>SELECT * FROM mh_app_version<where><if test='versionName != null and versionName != \"\"'> version_name LIKE CONCAT('%', #{versionName}, '%')</if></where> ORDER BY id DESC</script>")
	List<AppVersionSearch> searchVersion(SearchVersionVo vo);
}
