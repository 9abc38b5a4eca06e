/*
 * Creates Preferences DataStore instances, each backed by a file named after datastoreName under
 * the given application context.
 */
package com.bradara.gaminghub.quizcore.core.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

class AppModuleImpl(
    private val appContext: Context
) : AppModule {

    /**
     * Each call builds a new DataStore, and DataStore forbids two active instances for one file in
     * a process, so callers should create one per name.
     */
    override fun getDataStore(
        datastoreName: String,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create {
        appContext.preferencesDataStoreFile(datastoreName)
    }
}
