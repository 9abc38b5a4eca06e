/*
 * Shows the poll game as a vertical pager with one page per nominee, driven by the state flow of
 * PollGamesViewModel. The composable starts the load, and page swipes report back to the view
 * model, which rebuilds the state around the new page. A page's vote button calls the view model's
 * vote. Once the vote is counted, the review prompt is built and handed to the host activity if it
 * is a Navigator. The title, the failure note and the swipe hint all come from that same state,
 * and nothing shows while the state is null.
 */
package com.bradara.feature.pollgames.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import com.bradara.android.core.component.ui.compose.findActivity
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.pollgames.R
import com.bradara.feature.pollgames.states.PollGamesHomeScreenState
import com.bradara.feature.pollgames.ui.models.NomineeInfo
import com.bradara.feature.pollgames.ui.models.PageModel
import com.bradara.feature.pollgames.ui.models.PollInfo
import com.bradara.feature.pollgames.vm.PollGamesViewModel
import com.bradara.features.infoprompt.InfoPromptScreenViewModel

/**
 * The poll game: the current poll's nominees, one page each, swiped up one after the other, starting at nominee
 * [initialIndex]. While the poll is open and the user has not voted, each page offers the vote; then the pages show
 * the shares of the votes and the user's pick, and once the poll has closed, its winner. [onBack], when given, adds a
 * close button. Once a vote is counted, the app's review prompt ([InfoPromptScreenViewModel.buildReviewPrompt]) shows
 * when it is due.
 */
@Composable
fun PollGamesHomeScreen(
    viewModel: PollGamesViewModel? = null,
    competitionId: String,
    pollType: PollInfo.Type,
    onBack: (() -> Unit)? = null,
    infoPromptViewModel: InfoPromptScreenViewModel? = null,
    phase: String? = null,
    initialIndex: Int? = null,
) {
    // View models passed in are used as given; otherwise Hilt supplies them for the current owner.
    val model = viewModel ?: hiltViewModel<PollGamesViewModel>()
    val infoPrompt = infoPromptViewModel ?: hiltViewModel<InfoPromptScreenViewModel>()
    // This is null when the host activity is not a Navigator. In that case a due review prompt is
    // still built, but it is never shown.
    val navigator = LocalContext.current.findActivity() as? Navigator
    // initialIndex is not a key, so changing it alone does not reload. A change of competition,
    // type or phase clears the state and the failure flag, then loads again.
    LaunchedEffect(competitionId, pollType, phase) { model.load(competitionId, pollType, initialIndex) }
    val state by model.state.collectAsState()
    // The flag stays set until the next vote or load resets it.
    val voteFailed by model.voteFailed.collectAsState()
    state?.let { current ->
        UefaTheme(current.theme) {
            Column(Modifier.fillMaxSize().background(UefaTheme.colors.neutral.ui00)) {
                onBack?.let { TextButton(onClick = it) { Text(stringResource(R.string.pollgames_close)) } }
                current.currentPage?.let { Text(it.poll.title, Modifier.padding(16.dp), style = UefaTheme.typography.title) }
                if (voteFailed) Text(stringResource(R.string.pollgames_vote_failed), Modifier.padding(horizontal = 16.dp))
                // After every vote, successful or not, the view model refetches the poll. A vote
                // it has stored then turns the controls off on every page.
                Pages(current, Modifier.weight(1f), model::onPageChanged) { nominee ->
                    model.vote(nominee) { infoPrompt.buildReviewPrompt(pollType.name)?.let { navigator?.showInfoPrompt(it) } }
                }
                if (current.displaySwipeUpHint) Text(stringResource(R.string.pollgames_swipe_up), Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
private fun Pages(
    state: PollGamesHomeScreenState,
    modifier: Modifier,
    onPageChanged: (Int) -> Unit,
    onVote: (NomineeInfo) -> Unit,
) {
    // The initial page is used only when the pager state is first remembered. Later changes to
    // currentPageIndex do not move the pager.
    val pager = rememberPagerState(initialPage = state.currentPageIndex) { state.pages.size }
    // This collects once per pager state: snapshotFlow emits the current page when collection
    // starts and then each change. The view model ignores an index equal to the one it already
    // shows.
    LaunchedEffect(pager) { snapshotFlow { pager.currentPage }.collect(onPageChanged) }
    // All pages share one shouldShowControls value, so the vote is offered on every page or on
    // none.
    VerticalPager(pager, modifier.fillMaxWidth()) { index ->
        Page(state.pages[index], state.shouldShowControls, onVote)
    }
}

@Composable
private fun Page(page: PageModel, showControls: Boolean, onVote: (NomineeInfo) -> Unit) {
    val nominee = page.nominee
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the winner's page carries this banner, and a poll without a winner shows it on no
        // page.
        if (page.isWinner) Text(stringResource(R.string.pollgames_winner), style = UefaTheme.typography.subtitle)
        Text(nominee.name, style = UefaTheme.typography.headline)
        Text(nominee.match, style = UefaTheme.typography.body)
        // The minute gets a trailing apostrophe, so 67 shows as 67'; nothing is shown when it is
        // null.
        nominee.minute?.let { Text("$it'", style = UefaTheme.typography.body) }
        // The vote button and the share are exclusive. The share and the voted mark appear only
        // once the controls are off, after the user has voted or once the poll is not open.
        if (showControls) {
            Button(onClick = { onVote(nominee) }) { Text(stringResource(R.string.pollgames_vote)) }
        } else {
            Text("${nominee.votePercent}%", style = UefaTheme.typography.title)
            if (page.isVotedFor) Text(stringResource(R.string.pollgames_voted), style = UefaTheme.typography.subtitle)
        }
    }
}
