/*
 * Shows the top scorers held by TopScorerViewModel: a row with a back button and the header, then
 * a body chosen from the view model's UIState. Loading shows a centred spinner. An error and an
 * empty success list show the same no-data text. A non-empty list shows one row per scorer, each
 * followed by a divider, in the order the view model supplies. Rows show the rank, the name over
 * the team, and the goals. The screen never calls load, so the state stays at Loading until the
 * caller does.
 */
package com.bradara.feature.topscorer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.ucl.R

/** The top scorers screen: its [header] with a back button over the scorers, ranked by their goals. */
@Composable
fun TopScorerScreen(header: String, onBack: () -> Unit, viewModel: TopScorerViewModel) {
    // collectAsState recomposes the screen on every new UIState, starting from the flow's initial
    // Loading.
    val state by viewModel.uiState.collectAsState()
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    // The icon has a null content description, so only the button's click carries
                    // meaning.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text(header, style = MaterialTheme.typography.titleLarge)
            }
            // State is copied into current because the delegated state property cannot be
            // smart-cast, and the Success branch needs its data.
            when (val current = state) {
                UIState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
                is UIState.Error -> Text(stringResource(R.string.core_lib_no_data_available), Modifier.padding(16.dp))
                is UIState.Success -> if (current.data.isEmpty()) {
                    Text(stringResource(R.string.core_lib_no_data_available), Modifier.padding(16.dp))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Rows are keyed by playerId, so ids must be unique within the list,
                        // because a LazyColumn fails on duplicate keys.
                        items(current.data, key = { it.playerId }) { scorer ->
                            TopScorerRow(scorer)
                            // A divider follows every row, the last one included.
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}

/** One scorer: rank, name over team, goals. */
@Composable
private fun TopScorerRow(scorer: TopScorerUiModel) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(scorer.rank.toString(), fontWeight = FontWeight.Bold)
        // weight(1f) gives the name column all the width left after the rank and goals texts, so a
        // long name wraps instead of pushing the goals out of the row.
        Column(Modifier.weight(1f)) {
            Text(scorer.name)
            Text(scorer.teamName, style = MaterialTheme.typography.bodySmall)
        }
        Text(scorer.goals.toString(), fontWeight = FontWeight.Bold)
    }
}
