/*
 * Holds the podcast screen's state and a single ExoPlayer for the episodes. load fetches the show
 * once and publishes Loading, then Success or Error. onEpisodeClicked starts, resumes or pauses an
 * episode and republishes the state, so the rows' play flags follow playingEpisodeId. When
 * playback ends or fails, stopped clears both ids.
 */
package com.bradara.ucl.ui.podcastfragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.feature.podcast.components.EpisodeItem
import com.bradara.feature.podcast.components.NoPodcastData
import com.bradara.feature.podcast.components.PodcastItem
import com.bradara.feature.podcast.data.PodcastRepository
import com.bradara.feature.podcast.data.PodcastShow
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The podcast screen's data: the show's title, description and cover over its episodes (or [NoPodcastData]). */
data class PodcastScreenState(
    val title: String,
    val description: String,
    val imageUrl: String,
    val items: List<PodcastItem>,
)

/**
 * The podcast screen: loads the current competition's show and plays one episode at a time. An episode asked for
 * (by a link) starts playing once the show is loaded.
 */
@HiltViewModel
class PodcastScreenViewModel @Inject constructor(
    application: Application,
    private val podcastRepository: PodcastRepository,
) : AndroidViewModel(application) {

    /**
     * Starts as Loading; later values come only from load, onEpisodeClicked and stopped.
     */
    private val _uiState = MutableStateFlow<UIState<PodcastScreenState>>(UIState.Loading)
    val uiState: StateFlow<UIState<PodcastScreenState>> = _uiState

    /**
     * The loaded show and the source of each episode's audio URL; it stays null until load
     * succeeds, so clicks do nothing before then.
     */
    private var show: PodcastShow? = null
    private var playingEpisodeId: String? = null
    /**
     * Set on pause, so tapping the same episode resumes where it stopped instead of loading it
     * again.
     */
    private var pausedEpisodeId: String? = null
    /**
     * Guards load so that a re-created fragment does not fetch the show again.
     */
    private var requested = false

    private val playerCreation = lazy {
        // An audio player: the audio renderer alone, and the podcasts' audio formats
        val renderers = RenderersFactory { handler, _, audioListener, _, _ ->
            arrayOf(MediaCodecAudioRenderer(application, MediaCodecSelector.DEFAULT, handler, audioListener))
        }
        val sources = DefaultMediaSourceFactory(application, ExtractorsFactory { arrayOf(Mp3Extractor(), WavExtractor()) })
        ExoPlayer.Builder(application, renderers, sources).build().apply {
            addListener(object : Player.Listener {
                // An error or the end of playback resets both ids, so the next tap loads the
                // episode afresh.
                override fun onPlayerError(error: PlaybackException) = stopped()

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) stopped()
                }
            })
        }
    }

    /** The episodes' player, made on the first play. */
    val player: ExoPlayer by playerCreation

    /** Loads the show once; [episodeId], when the show has it, then plays. */
    fun load(episodeId: String?) {
        if (requested) return
        requested = true
        val competitionId = UefaCoreConfiguration.get().currentCompetition?.competitionId.orEmpty()
        viewModelScope.launch {
            // Any exception from the repository becomes an Error state instead of escaping the
            // coroutine.
            _uiState.value = runCatching { podcastRepository.loadPodcast(competitionId, LanguageHelper.getLanguageCode()) }
                .fold({ loaded ->
                    show = loaded
                    UIState.Success(screenState(loaded))
                }, { UIState.Error(throwable = it) })
            // Runs after the state is published, since items() reads the episodes from it; on
            // error or an unknown id nothing plays.
            episodeId?.let { id -> (items().firstOrNull { it.id == id })?.let { onEpisodeClicked(it) } }
        }
    }

    /** Plays the episode, or pauses it when it is the one playing. */
    internal fun onEpisodeClicked(episode: EpisodeItem) {
        // The URL is looked up by id in the loaded show; an episode missing from it, or no show
        // yet, is ignored.
        val audioUrl = show?.episodes?.firstOrNull { it.id == episode.id }?.audioUrl ?: return
        // isPlaying is the row's flag from the last published state, which was built from
        // playingEpisodeId.
        if (episode.isPlaying) {
            player.pause()
            pausedEpisodeId = episode.id
            playingEpisodeId = null
        } else {
            // Example: with A paused, a tap on A resumes it without a new media item. A tap on B
            // loads and prepares B from the start, and a later tap on A loads it again, since
            // pausedEpisodeId is then null.
            if (episode.id != pausedEpisodeId) {
                player.setMediaItem(MediaItem.fromUri(audioUrl))
                player.prepare()
            }
            player.play()
            pausedEpisodeId = null
            playingEpisodeId = episode.id
        }
        // Rebuilds the rows so that only the newly playing episode shows the pause icon.
        show?.let { _uiState.value = UIState.Success(screenState(it)) }
    }

    private fun stopped() {
        playingEpisodeId = null
        pausedEpisodeId = null
        show?.let { _uiState.value = UIState.Success(screenState(it)) }
    }

    private fun items(): List<EpisodeItem> =
        (_uiState.value as? UIState.Success)?.data?.items.orEmpty().filterIsInstance<EpisodeItem>()

    private fun screenState(show: PodcastShow) = PodcastScreenState(
        title = show.title,
        description = show.description,
        imageUrl = show.imageUrl,
        items = show.episodes.map {
            // With no episodes, the list holds a single NoPodcastData item, which the screen shows
            // as the no-episodes text.
            EpisodeItem(it.id, it.imageUrl, it.title, it.description, it.publicationDate, it.id == playingEpisodeId)
        }.ifEmpty { listOf(NoPodcastData) },
    )

    override fun onCleared() {
        // Checking isInitialized keeps a player that was never made from being created just to be
        // released.
        if (playerCreation.isInitialized()) player.release()
        super.onCleared()
    }
}
