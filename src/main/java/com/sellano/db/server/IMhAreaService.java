/*
 * Service offering only the inherited single-table operations for areas.
 */
package com.sellano.db.server;

import com.sellano.db.entity.MhAreaEntity;

public interface IMhAreaService extends IBaseService<MhAreaEntity> {
}
