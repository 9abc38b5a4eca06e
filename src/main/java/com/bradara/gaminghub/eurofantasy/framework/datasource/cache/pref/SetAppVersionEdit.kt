/*
 * Sets the stored app version key to gameVersion; invoke has the shape of the MutablePreferences
 * transform that DataStore's edit takes.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.MutablePreferences

internal class SetAppVersionEdit(
    private val manager: DataStoreManagerImpl,
    private val gameVersion: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[manager.appVersionStringKey] = gameVersion
    }
}
