package com.sellano.db.qo.backstage;

import com.sellano.db.entity.MhAppVersionEntity;

/**
 * 版本搜索结果行
 */
public class AppVersionSearch extends MhAppVersionEntity {
}
