package com.bradara.gaminghub.molcore.core.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.bradara.gaminghub.molcore.core.data.model.auth.GuestUserPlayerGameRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The quizzes played on this device, kept as a JSON list: one entry per quiz id, the latest attempt. */
@Singleton
class QuizAttemptCache @Inject constructor(
    @ApplicationContext context: Context,
) {
    private data class PlayedQuiz(val id: String, val attemptId: Int, val pastTime: String, val isActive: Boolean)

    private val dataStore: DataStore<Preferences> = storeOf(context)

    suspend fun savePlayedQuizGame(id: String, attemptId: Int, pastTime: String, isActive: Boolean) {
        dataStore.edit { preferences ->
            val played: List<PlayedQuiz> = preferences[keyPlayedQuizzes]
                ?.let { gson.fromJson(it, object : TypeToken<List<PlayedQuiz>>() {}.type) } ?: emptyList()
            preferences[keyPlayedQuizzes] =
                gson.toJson(played.filter { it.id != id } + PlayedQuiz(id, attemptId, pastTime, isActive))
        }
    }

    /** Forgets the attempts left running: the game was finished. */
    suspend fun clearPlayedQuizGameData() {
        dataStore.edit { it.remove(keyPlayedQuizzes) }
    }

    /** Keeps a game the guest played (one entry per game, the latest). */
    suspend fun savePlayerQuizGame(gameId: String, totalPoint: Int, timestamp: String, isDestroyed: Boolean) {
        dataStore.edit { preferences ->
            val games = playerGames(preferences[keyPlayerGames])
            preferences[keyPlayerGames] =
                gson.toJson(games.filter { it.gameId != gameId } + GuestUserPlayerGameRequest(gameId, totalPoint, timestamp, isDestroyed))
        }
    }

    /** The games the guest played, as a JSON list of [GuestUserPlayerGameRequest]; null before the first. */
    fun getPlayerQuizGame(): Flow<String?> = dataStore.data.map { it[keyPlayerGames] }

    /** Whether the guest has played the game [gameId] on this device. */
    fun isGivenQuizPlayed(gameId: String): Boolean = runBlocking {
        playerGames(dataStore.data.first()[keyPlayerGames]).any { it.gameId == gameId }
    }

    private fun playerGames(json: String?): List<GuestUserPlayerGameRequest> =
        json?.let { gson.fromJson(it, object : TypeToken<List<GuestUserPlayerGameRequest>>() {}.type) } ?: emptyList()

    private companion object {
        val keyPlayedQuizzes = stringPreferencesKey("played_quizzes")
        val keyPlayerGames = stringPreferencesKey("player_games")
        val gson = Gson()

        @Volatile
        private var store: DataStore<Preferences>? = null

        /** One data store for the file, whichever instance asks. */
        fun storeOf(context: Context): DataStore<Preferences> =
            store ?: synchronized(this) {
                store ?: PreferenceDataStoreFactory.create {
                    context.applicationContext.preferencesDataStoreFile("gh_mol_quiz_attempts")
                }.also { store = it }
            }
    }
}
