/*
 * A Compose screen over POTMViewModel's LiveData. onViewCreated calls refreshPOTM, and
 * GetComposable observes the chip list, the player list and an error flag. Tapping a chip calls
 * fetchPOTMPlayers with that chip's mdId, and the chip whose mdId equals the view model's
 * selectedMdId is drawn bold. The toolbar's "<" and the system back press both close through
 * fantasyPopup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.potm

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A match day's players of the match, opened from the overview's previous winners: the match days up
 * to the one opened as chips, and the chosen match day's players with their match and points.
 */
@AndroidEntryPoint(ComposableFragment::class)
class POTMFragment : Hilt_POTMFragment() {

    /**
     * Fragment-scoped, so the loaded data lives as long as this fragment.
     */
    private val viewModel: POTMViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the data is
        // reloaded each time.
        viewModel.refreshPOTM()
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume; the handler closes through fantasyPopup, the same as the "<"
        // button.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    @Composable
    override fun GetComposable() {
        val textColor = getTheme().colors.neutral.text01
        // Until the LiveData emits, the screen draws with no chips, no players and no error.
        val chips = viewModel.chipMatchDays.observeAsState(emptyList()).value
        val players = viewModel.potmPlayerList.observeAsState(emptyList()).value
        val failed = viewModel.potmPlayerListError.observeAsState(false).value
        Column {
            Row {
                TextButton(onClick = { fantasyPopup() }) { Text("<", color = textColor) }
                Text(viewModel.store.getTranslation("player_of_the_match") { "Player of the match" }, Modifier.padding(12.dp), color = textColor)
            }
            LazyRow {
                // The chip only triggers a fetch; the player list redraws when potmPlayerList
                // changes.
                items(chips) { chip ->
                    Text(
                        chip.label,
                        Modifier.clickable { viewModel.fetchPOTMPlayers(chip.mdId) }.padding(12.dp),
                        color = textColor,
                        fontWeight = if (chip.mdId == viewModel.selectedMdId) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            // The message sits above the list, and the list still draws whatever players currently
            // holds.
            if (failed) Text(viewModel.store.getTranslation("no_data_available") { "No data available" }, Modifier.padding(16.dp), color = textColor)
            LazyColumn {
                // The player list may be null and then draws nothing. A missing points value shows
                // as 0, and the match line reads home name, score and away name, such as "A 2-1
                // B".
                items(players.orEmpty()) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text("${it.pDName.orEmpty()} \u00b7 ${it.mOMPt ?: 0}", color = textColor)
                        Text("${it.htName.orEmpty()} ${it.htScore}-${it.atScore} ${it.atName.orEmpty()}", color = textColor)
                    }
                }
            }
        }
    }

    /**
     * The match day given here is read by the view model, not by the fragment.
     */
    companion object {
        /** The match day goes in the arguments under the key the screen's view model reads. */
        fun newInstance(gameDayId: Int): POTMFragment =
            POTMFragment().apply { arguments = bundleOf("pt_cal_md_id" to gameDayId) }
    }
}
