/*
 * Shows the podcast screen in Compose from PodcastScreenViewModel's state. onCreate asks the view
 * model to load, passing the episode id from the arguments. The ComposeView redraws whenever
 * uiState changes: a spinner while loading, the no-episodes text on error, and on success the
 * show's header with one row per item. A row tap goes to the view model, which plays or pauses and
 * then publishes a new state with updated play flags.
 */
package com.bradara.ucl.ui.podcastfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil3.compose.AsyncImage
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.podcast.components.EpisodeItem
import com.bradara.feature.podcast.components.ExpandableTextComponent
import com.bradara.feature.podcast.components.NoPodcastData
import com.bradara.ucl.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The podcast screen: the competition's show (cover, title, description) over its episodes, each played or paused
 * with a tap. Opened with an episode ([EPISODE_ID], e.g. a podcast link's), it plays that one once loaded.
 */
@AndroidEntryPoint(Fragment::class)
class PodcastFragment : Hilt_PodcastFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes together with its player and
     * its loaded show.
     */
    val viewModel: PodcastScreenViewModel by viewModels()

    /**
     * Read from the arguments on each access; null without arguments or without the key.
     */
    val episodeId: String?
        get() = arguments?.getString(EPISODE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every creation, e.g. after a rotation; the view model loads only on the first
        // call.
        viewModel.load(episodeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { this@PodcastFragment.Content() }
        }

    @Composable
    fun Content() {
        val state by viewModel.uiState.collectAsState()
        Surface(Modifier.fillMaxSize()) {
            // current captures the state once, so the smart casts to Error and Success hold inside
            // their branches.
            when (val current = state) {
                UIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                is UIState.Error -> NoEpisodes()
                is UIState.Success -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Header(current.data)
                    // A NoPodcastData item stands for an empty episode list and shows the same
                    // text as an error.
                    current.data.items.forEach { item ->
                        when (item) {
                            is EpisodeItem -> Episode(item)
                            NoPodcastData -> NoEpisodes()
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Header(show: PodcastScreenState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Full width at 16:9, cropped to fill; the cover is decorative, so it has no content
            // description.
            AsyncImage(
                model = show.imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            )
            Text(show.title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            ExpandableTextComponent(text = show.description)
        }
    }

    @Composable
    private fun Episode(episode: EpisodeItem) {
        Column {
            HorizontalDivider()
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.onEpisodeClicked(episode) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // weight(1f) leaves the icon its 40dp and gives the texts the rest of the row.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(episode.publicationDate, style = MaterialTheme.typography.labelSmall)
                    Text(episode.title, style = MaterialTheme.typography.titleMedium)
                    Text(episode.description, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                }
                Icon(
                    painter = painterResource(if (episode.isPlaying) R.drawable.ic_podcast_pause else R.drawable.ic_podcast_play),
                    contentDescription = stringResource(if (episode.isPlaying) R.string.podcast_pause_episode else R.string.podcast_play_episode),
                    modifier = Modifier.size(40.dp),
                )
            }
        }
    }

    @Composable
    private fun NoEpisodes() {
        // Used both by the error state and by the empty list.
        Text(stringResource(R.string.podcast_no_episodes), Modifier.fillMaxWidth().padding(32.dp))
    }

    companion object {
        /** The argument of the episode to play (a [PodcastFragmentBuilder]'s). */
        const val EPISODE_ID = "episodeId"
    }
}
