/*
 * Stores one buster string per GET endpoint in a preferences DataStore named eurofantasy_buster,
 * keyed by the endpoint's enum name.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.bradara.gaminghub.eurofantasy.business.data.cache.BusterDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.buster.GetEndpointSlug
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * A top-level delegate, so the whole process shares one DataStore for this file rather than
 * opening it per instance.
 */
private val Context.busterDataStore: DataStore<Preferences> by preferencesDataStore("eurofantasy_buster")

/** The buster strings of the GET feeds, kept in a preferences DataStore of their own. */
class BusterDataStoreDataSourceImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : BusterDataSource {

    // Reads the first snapshot of the stored preferences and gives null when nothing was saved for
    // that endpoint. Renaming an enum constant changes its key, so the value stored under the old
    // name is no longer read.
    override suspend fun getBusterString(endPoint: GetEndpointSlug): String? =
        appContext.busterDataStore.data.first()[stringPreferencesKey(endPoint.name)]

    override suspend fun setBusterString(endPoint: GetEndpointSlug, buster: String) {
        appContext.busterDataStore.edit { it[stringPreferencesKey(endPoint.name)] = buster }
    }
}
