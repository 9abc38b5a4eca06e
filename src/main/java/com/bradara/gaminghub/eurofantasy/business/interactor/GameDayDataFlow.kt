/*
 * Turns each GameDay resource emission into its data value, one output per upstream emission,
 * including emissions without data.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Resource<GameDay>>.gameDayData(): Flow<GameDay?> {
    return map { gameDayState -> gameDayState.data }
}
