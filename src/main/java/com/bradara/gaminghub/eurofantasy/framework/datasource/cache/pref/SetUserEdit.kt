/*
 * Edit block that writes an already serialized user string under the user key.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.MutablePreferences

class SetUserEdit(
    private val userStringify: String?,
    private val manager: DataStoreManagerImpl
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A null string leaves preferences unchanged, so any stored user stays in place.
        userStringify?.let {
            preferences[DataStoreManagerImpl.Keys.user] = userStringify
        }
    }
}
