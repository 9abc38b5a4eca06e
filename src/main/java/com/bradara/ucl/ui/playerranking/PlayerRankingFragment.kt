/*
 * Loads the barometer's ranking once and shows it as a Compose list. The load starts in onCreate,
 * before any view exists, and its Retrofit callback writes one of two Compose state fields,
 * ranking or failed. Content recomposes from those fields. It shows an error text when failed is
 * true, a spinner while ranking is null, and otherwise a title row followed by one row per entry.
 */
package com.bradara.ucl.ui.playerranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.bradara.android.core.helper.RequestHelper
import com.bradara.ucl.R
import com.bradara.ucl.rest.barometer.BarometerRestClientProvider
import com.bradara.ucl.rest.barometer.model.RankingResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * The player ranking: the players ranked by their points on the newest ranking date (the barometer's overall ranking),
 * each with his rank, name, club and points.
 */
@AndroidEntryPoint(Fragment::class)
class PlayerRankingFragment : Hilt_PlayerRankingFragment() {

    /** The ranking once loaded; null while loading. */
    var ranking: List<RankingResponse.Entry>? by mutableStateOf(null)
    /**
     * Set only by the failure callback. Content checks it before ranking, so the error text
     * replaces everything else.
     */
    var failed by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment instance, so a recreated fragment issues the request again.
        // Nothing cancels the callback if the fragment is gone.
        BarometerRestClientProvider.with(requireContext()).loadRanking(
            RequestHelper.CacheControl.DEFAULT, null, null,
            object : Callback<RankingResponse> {
                override fun success(response: RankingResponse, raw: Response) {
                    // Any non-null list ends the spinner. An empty list shows only the title row.
                    ranking = response.data
                }

                override fun failure(error: RetrofitError) {
                    // There is no retry here: the error text stays until the fragment is created
                    // again.
                    failed = true
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The qualified call picks the fragment's Content, because ComposeView has a Content
            // of its own.
            setContent { this@PlayerRankingFragment.Content() }
        }

    @Composable
    fun Content() {
        Surface(Modifier.fillMaxSize()) {
            // Copied into a local so the null check in the when can smart-cast it; a delegated
            // property cannot be smart-cast.
            val entries = ranking
            // The branch order matters: failure first, then loading, then the list.
            when {
                failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.general_no_internet_connection))
                }
                entries == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The title is the list's first item, so it scrolls away with the rows.
                    item {
                        Text(
                            stringResource(R.string.menu_player_ranking),
                            style = MaterialTheme.typography.headlineSmall,
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                    // Each entry becomes one row, and Entry draws a divider above it.
                    items(entries) { Entry(it) }
                }
            }
        }
    }

    @Composable
    private fun Entry(entry: RankingResponse.Entry) {
        HorizontalDivider()
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Either a null rank or a null overallRank shows a dash. For example, an entry without
            // a rank object gives "-" here and "-" for points.
            Text(entry.rank?.overallRank?.toString() ?: "-", fontWeight = FontWeight.Bold)
            // The middle column takes the row's leftover width, which pushes the points to the
            // end.
            Column(Modifier.weight(1f)) {
                Text(entry.player.name, style = MaterialTheme.typography.titleMedium)
                // The club line is drawn only when the player has a team.
                entry.player.team?.let { Text(it.name, style = MaterialTheme.typography.bodySmall) }
            }
            Text(entry.rank?.totalPoints?.toString() ?: "-")
        }
    }
}
