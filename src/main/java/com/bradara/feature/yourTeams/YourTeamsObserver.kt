package com.bradara.feature.yourTeams

import android.content.SharedPreferences
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Watches the user's teams as the preferences keep them.
 */
@Singleton
class YourTeamsObserver @Inject constructor() {

    /**
     * The user's teams, his favourite first and then the teams he follows: at once, and again each time they change.
     */
    val yourTeams: Flow<List<PreferencesTeam>> = callbackFlow {
        val preferences = Preferences.getInstance()
        fun teams() = listOfNotNull(preferences.favouriteTeam) + preferences.followedTeams
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(teams()) }
        preferences.sharedPreferences().registerOnSharedPreferenceChangeListener(listener)
        send(teams())
        awaitClose { preferences.sharedPreferences().unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChangedBy { teams -> teams.map { it.id to it.gender } }
}
