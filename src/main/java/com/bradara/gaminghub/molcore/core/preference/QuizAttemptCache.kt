package com.bradara.gaminghub.molcore.core.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The quizzes played on this device, kept as a JSON list: one entry per quiz id, the latest attempt. */
@Singleton
class QuizAttemptCache @Inject constructor(
    @ApplicationContext context: Context,
) {
    private data class PlayedQuiz(val id: String, val attemptId: Int, val pastTime: String, val isActive: Boolean)

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("gh_mol_quiz_attempts")
    }

    suspend fun savePlayedQuizGame(id: String, attemptId: Int, pastTime: String, isActive: Boolean) {
        dataStore.edit { preferences ->
            val played: List<PlayedQuiz> = preferences[keyPlayedQuizzes]
                ?.let { gson.fromJson(it, object : TypeToken<List<PlayedQuiz>>() {}.type) } ?: emptyList()
            preferences[keyPlayedQuizzes] =
                gson.toJson(played.filter { it.id != id } + PlayedQuiz(id, attemptId, pastTime, isActive))
        }
    }

    private companion object {
        val keyPlayedQuizzes = stringPreferencesKey("played_quizzes")
        val gson = Gson()
    }
}
