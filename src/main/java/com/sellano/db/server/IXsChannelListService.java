/*
 * Channel list service with only the inherited single-table operations.
 */
package com.sellano.db.server;

import com.sellano.db.entity.XsChannelListEntity;

public interface IXsChannelListService extends IBaseService<XsChannelListEntity> {
}
