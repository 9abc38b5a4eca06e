/*
 * Turns each Preferences snapshot into true when the stored app version differs from gameVersion,
 * writing gameVersion back first so later snapshots report false.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.flow.FlowCollector

internal class AppVersionChangedMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val manager: DataStoreManagerImpl,
    private val gameVersion: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as null, which never equals gameVersion, so a store with no saved
        // version also counts as changed.
        val versionChanged = value[manager.appVersionStringKey] != gameVersion
        if (versionChanged) {
            // Remember the new version so the change is reported only once
            manager.dataStore.edit(SetAppVersionEdit(manager, gameVersion)::invoke)
        }
        return downstream.emit(versionChanged)
    }
}
