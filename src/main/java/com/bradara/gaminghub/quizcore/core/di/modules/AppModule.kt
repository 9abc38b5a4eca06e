package com.bradara.gaminghub.quizcore.core.di.modules

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The quiz library's app-level dependencies; `AppModuleImpl` gives them from the application context.
 */
interface AppModule {
    fun getDataStore(datastoreName: String): DataStore<Preferences>
}
