/*
 * Tracks a set of changed share-team ids: added in bulk, removed one at a time or all at once, and
 * observed through a nullable Flow.
 */
package com.bradara.gaminghub.eurofantasy.business.data

import kotlinx.coroutines.flow.Flow

interface ShareTeamPrefManager {
    val changedShareTeamIds: Flow<Set<String>?>
    suspend fun addChangedShareTeamIds(shareTeamIds: Set<String>)
    suspend fun removeChangedShareTeamIds(shareTeamId: String)
    suspend fun removeAllChangedShareTeamIds()
}
