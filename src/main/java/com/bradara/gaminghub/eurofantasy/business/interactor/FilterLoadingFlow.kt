/*
 * Removes Loading emissions from a GameDay resource flow, passing every other state downstream in
 * its original order.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<Resource<GameDay>>.filterLoading(): Flow<Resource<GameDay>> {
    return filter { it !is Resource.Loading }
}
