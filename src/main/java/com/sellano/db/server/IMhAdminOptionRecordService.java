/*
 * Service offering only the inherited single-table operations for admin option records.
 */
package com.sellano.db.server;

import com.sellano.db.entity.MhAdminOptionRecordEntity;

public interface IMhAdminOptionRecordService extends IBaseService<MhAdminOptionRecordEntity> {
}
