/*
 * Sort key selector that returns a player's roi. When compared with compareValues, null values
 * sort first.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

internal object PlayersDataSourceImplSortByRoi : (PlayerEntity) -> Comparable<*>? {
    override fun invoke(it: PlayerEntity) = it.roi
}
