/*
 * Loads one match once, when the view model is created, and publishes it as a loading, success or
 * error UI state. It also toggles a play-by-ear commentary player for that match and language.
 * isPlaying mirrors the player's playing flow and drives the toggle, and onCleared stops playback
 * when the view model is cleared.
 */
package com.bradara.feature.audiodescriptive

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.service.MatchService
import com.bradara.feature.audiodescriptive.ui.models.MatchUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import de.mycrocast.android.play_by_ear.sdk.livestream.player.data.MediasoupPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The audio-descriptive commentary of match [matchId]: the match from the match service, and the commentary in
 * [language] (the app's language when none is given), played and stopped through the play-by-ear player. Leaving the
 * screen stops it.
 */
class AudioDescriptiveViewModel @AssistedInject constructor(
    @Assisted("matchId") val matchId: String,
    @Assisted("language") language: String?,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Resolved once at construction, so a later change of app locale does not change the
     * commentary language.
     */
    val language: String = language ?: LanguageHelper.getLocale().language

    private val player = MediasoupPlayer()

    private val _uiState = MutableStateFlow<UIState<MatchUiModel>>(UIState.Loading)
    val uiState: StateFlow<UIState<MatchUiModel>> = _uiState

    /**
     * True while the player's playing value is non-null. Eagerly starts collecting at once with
     * false as the first value, so onPlayClicked can read value before any UI collects.
     */
    val isPlaying: StateFlow<Boolean> = player.playing.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // The match is awaited from its Rx result. CancellationException is rethrown so that
        // clearing the view model cancels the load without reporting an error; any other exception
        // becomes UIState.Error.
        viewModelScope.launch {
            _uiState.value = try {
                UIState.Success(uiModel(MatchService.loadMatch(context, matchId).await()))
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                UIState.Error(message = e.message, throwable = e)
            }
        }
    }

    /** Plays the commentary, or stops it when it plays. */
    fun onPlayClicked() {
        // Decides from the mirrored state, so it reflects the player only after its playing flow
        // has emitted.
        if (isPlaying.value) player.stop() else player.play(matchId, language)
    }

    override fun onCleared() {
        // Stops the commentary so audio does not outlive the screen.
        player.stop()
    }

    private fun uiModel(match: MatchWrapper): MatchUiModel {
        val home = match.homeTeam.displayName
        val away = match.awayTeam.displayName
        val kickOff = match.matchDateTime
        // Times use the app locale with a 24-hour pattern. Example: kick-off at 20:45 gives
        // fromHourText 20:45 and toHourText 22:45, and 23:30 gives 01:30. dateText is always the
        // kick-off day.
        val hour = SimpleDateFormat("HH:mm", LanguageHelper.getLocale())
        return MatchUiModel(
            matchId = matchId,
            title = "$home - $away",
            accessibilityTitle = context.getString(R.string.audio_descriptive_match_accessibility, home, away),
            dateText = SimpleDateFormat("EEE d MMM", LanguageHelper.getLocale()).format(kickOff),
            fromHourText = hour.format(kickOff),
            toHourText = hour.format(Date(kickOff.time + COMMENTARY_LENGTH)),
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("matchId") matchId: String, @Assisted("language") language: String?): AudioDescriptiveViewModel
    }

    /**
     * COMMENTARY_LENGTH is 7,200,000 ms, added to the kick-off time for toHourText.
     */
    companion object {
        /** The commentary's slot from the kick-off: the match, its break and added time. */
        private val COMMENTARY_LENGTH = TimeUnit.HOURS.toMillis(2)
    }
}
