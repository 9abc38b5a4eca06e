/*
 * Reads the team-info JSON from each Preferences snapshot and emits the parsed UserTeamInfo, or
 * null when the key is absent.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo

import kotlinx.coroutines.flow.FlowCollector

internal class GetUserTeamInfoMapCollector(
    private val downstream: FlowCollector<UserTeamInfo?>,
    private val manager: DataStoreManagerImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[DataStoreManagerImpl.Keys.userTeamInfo]
        // The Type comes from a TypeToken subclass, so the serializer gets a reflected Type rather
        // than a plain class.
        val type = UserTeamInfoTypeToken().type
        downstream.emit(
            json?.let {
                manager.dataSerializer.fromJson<UserTeamInfo>(it, type)
            }
        )
    }
}
