/*
 * Renders the group-stage prediction screen. It reads the groups, season and leaderboard flows
 * from the local repositories and counts how many group teams already have a standing in the view
 * model's predictions. From that it draws a sticky progress bar, one draggable group card per slot
 * and a footer with a continue button. Each saved rank goes through the view model and marks the
 * prediction as changed. Continuing prepares the bracket from the groups and then navigates to the
 * bracket route. The first group card to be positioned is passed to an onboarding overlay while
 * the view model's onboarding flag is set.
 */
package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.bradara.gaminghub.bracket.core.LocalNavDispatcher
import com.bradara.gaminghub.bracket.core.LocalRepositories
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.model.Season
import com.bradara.gaminghub.bracket.core.screens.overlays.OnBoardingOverlayData
import com.bradara.gaminghub.bracket.core.theme.themeParams
import com.bradara.gaminghub.bracket.core.ui.ButtonSolid
import com.bradara.gaminghub.bracket.core.ui.EditScreen
import com.bradara.gaminghub.bracket.core.ui.ProgressBar
import com.bradara.gaminghub.bracket.core.ui.bracket.components.PhaseHeading
import com.bradara.gaminghub.bracket.core.ui.groups.Group
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.trackScreen
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Groups(mainViewModel: MainViewModel) {
    val context = LocalContext.current
    val resources = context.resources
    val params = themeParams()
    val dispatcher = LocalNavDispatcher.current
    val overlayDispatcher = LocalOverlayDispatcher.current
    val (db, api) = LocalRepositories.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Stays null until the first emission, so every value derived from groups below must tolerate
    // a missing phase or missing slots.
    val groups by db.phases().getGroups().collectAsState(initial = null)

    val seasonState = db.season().getSeason().collectAsState(initial = null)
    val season = seasonState.value

    val leaderboardState = db.leaderboard().getOne().collectAsState(initial = null)
    val leaderboard = leaderboardState.value

    // Flattens the team ids of all groups into one list. While groups is null the list is empty,
    // which keeps teamsTotal at zero.
    val teams = groups?.slots?.flatMap {
        it.teams?.map { teamWithData -> teamWithData.slotTeam.id }.orEmpty() }
        .orEmpty()
    val teamsTotal = teams.size

    val predictions = mainViewModel.predictions
    // A prediction counts as done only if its id belongs to a shown group and its standing is
    // above zero.
    val predictionsDone = predictions.count { it.id in teams && it.standing > 0 }
    val knockout = season?.phasesEnabled?.knockout == true
    // The zero check avoids dividing by zero. With knockout enabled, the groups fill only half the
    // bar: 8 of 16 teams done gives 0.5, which is halved to 0.25.
    val progress = if (teamsTotal == 0) 0f else (predictionsDone / teamsTotal.toFloat()).let {
        if (knockout) it * 0.5f else it
    }

    // Holds, for each group, how many predictions on its teams still have standing zero. A
    // positive entry marks a group still to be filled. The list is null while groups is loading.
    val groupsStatus = groups?.slots?.map { slot ->
        val slots = slot.teams?.map { teamWithData -> teamWithData.slotTeam.id }
        predictions.count { it.id in slots.orEmpty() && it.standing == 0 }
    }

    val builderEnabled = season?.stage != Season.STAGE.PreTournament.value
    val predictedTooLate =  leaderboard?.predictedTooLateOn?.groups == true
    // Dragging is blocked once the season stage is not PreTournament, unless the leaderboard flags
    // the group predictions as made too late.
    val editDisabled = builderEnabled && !predictedTooLate

    // onboarding
    var onBoardingDraggingItem: LayoutCoordinates? by remember { mutableStateOf(null) }
    var modified by remember { mutableStateOf(false) }
    // This negative pixel offset is passed to animateScrollToItem, so the target group stops 46dp
    // short of the top edge.
    val progressBarOffset = with(LocalDensity.current) { (-46).dp.roundToPx() }

    // Which screen is reported depends on whether a prediction already exists. The same choice
    // feeds both tracking and EditScreen.
    val getScreen = { if (mainViewModel.predicted) Screen.EditGroups else Screen.CreateGroups }
    val next = {
        mainViewModel.prepareBracketFromGroups(db, groups, modified)
        dispatcher.navigate(Screens.Bracket.route)
    }

    // tracking
    LaunchedEffect(Unit) { context.trackScreen(params, getScreen()) }

    // show onBoarding
    LaunchedEffect(onBoardingDraggingItem, mainViewModel.showOnBoardingDragging) {
        // The effect re-runs whenever the captured card or the flag changes. Clearing the flag
        // after the overlay is shown keeps it from appearing again.
        if (mainViewModel.showOnBoardingDragging) {
            onBoardingDraggingItem?.let {
                overlayDispatcher.show(Overlays.OnBoardingOverlay,
                    OnBoardingOverlayData(it, 158, R.string.gh_bracket_onboarding_dragging))
                mainViewModel.showOnBoardingDragging = false
            }
        }
    }

    // Save is offered only when at least one team is predicted, every group team is predicted and
    // something has changed. Close reloads the bracket from db and api, but only for an existing
    // prediction that has unsaved changes.
    EditScreen(
        screen = getScreen(),
        viewModel = mainViewModel,
        canEdit = mainViewModel.predicted,
        navBack = mainViewModel.predicted,
        saveTitle = R.string.gh_bracket_group_finish_title,
        saveText = R.string.gh_bracket_group_finish_text,
        saveButton = R.string.gh_bracket_continue_button,
        onSave = if (predictionsDone > 0 && predictionsDone == teamsTotal && mainViewModel.changed) next else null,
        onClose = if (mainViewModel.changed) {{ if (mainViewModel.predicted) mainViewModel.loadBracket(db, api) }} else null
    ) {

        LazyColumn(state = listState) {

            stickyHeader {
                // The shadow appears only once the list has scrolled past its first item, when
                // group content sits under the header.
                ProgressBar(
                    progress = progress,
                    modifier = if (listState.firstVisibleItemIndex > 0) Modifier.shadow(elevation = Theme.shadows.elevation02) else Modifier
                )
            }

            item {
                groups?.phase?.name?.let {
                    PhaseHeading(it, modifier = Modifier.padding(horizontal = 20.dp))
                }
            }

            // Each slot becomes one list item placed after the sticky header and the phase
            // heading. Group i therefore sits at list index i + 2, which the footer's scroll
            // relies on.
            groups?.slots?.forEachIndexed { index, slotWithData ->

                // Get group team ids from SlotWithData
                val groupTeamIds =
                    slotWithData.teams?.map { teamWithData -> teamWithData.slotTeam.id }
                val groupPredictions = predictions.filter { it.id in groupTeamIds.orEmpty() }
                val itemModifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
                // The callback is supplied only before any prediction exists. Only the first
                // layout reported is kept for the onboarding overlay.
                val onPositioned = if (mainViewModel.predicted) null else { layout: LayoutCoordinates ->
                    if (onBoardingDraggingItem == null) {
                        onBoardingDraggingItem = layout
                    }
                }

                // Saving a rank sets both the view model's changed flag and the local modified
                // flag. The modified flag is later passed to prepareBracketFromGroups by next.
                item {
                    Group(
                        slotWithData, groupPredictions, itemModifier, bracketDisabled = predictedTooLate,
                        dragDisabled = editDisabled,
                        savePrediction = { slot, rank ->
                            mainViewModel.predictGroupTeam(slotWithData, slot, rank)
                            mainViewModel.changed = true
                            modified = true
                        },
                        onPositioned = onPositioned
                    )
                }
            }

            item {
                // A null status list also yields zero, which shows the finish text and lets the
                // button continue.
                val groupsLeft = groupsStatus?.count { it > 0 } ?: 0
                Column(Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 24.dp)) {
                    Text(
                        if (groupsLeft == 0) stringResource(R.string.gh_bracket_group_finish_text)
                        else resources.getQuantityString(R.plurals.gh_bracket_group_note_groups_left, groupsLeft, groupsLeft),
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        textAlign = TextAlign.Center,
                        style = Theme.typography.MR
                    )
                    // When groups are left, the button scrolls instead of continuing. For example,
                    // status [0, 2, 0] scrolls to list item 3, the second group.
                    ButtonSolid(R.string.gh_bracket_continue_button,
                        onClick = {
                            if (groupsLeft == 0) next()
                            else scope.launch {
                                val firstIndexToFill = groupsStatus?.indexOfFirst { it > 0 } ?: 0

                                listState.animateScrollToItem(firstIndexToFill + 2, progressBarOffset)
                            }
                        })
                }
            }
        }
    }
}
