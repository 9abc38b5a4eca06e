/*
 * Shows the knockout bracket editor. It reads phases, teams, season and leaderboard from the local
 * database as flows, then counts the team ids that have a prediction with a positive standing to
 * get a progress fraction and to decide whether saving is allowed. Saving goes through onSave:
 * anonymous users are sent to login, late edits of an existing prediction need confirmation, and
 * all other cases call save. save picks an analytics event, a toast and a navigation target from
 * the season stage. Effects track the screen, the completed bracket, the anonymous-to-logged-in
 * change and two onboarding overlays, and each overlay's view model flag is cleared once it is
 * shown.
 */
package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.bradara.gaminghub.bracket.core.Framework
import com.bradara.gaminghub.bracket.core.LocalNavDispatcher
import com.bradara.gaminghub.bracket.core.LocalRepositories
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.model.Season
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationData
import com.bradara.gaminghub.bracket.core.screens.overlays.OnBoardingOverlayData
import com.bradara.gaminghub.bracket.core.theme.themeParams
import com.bradara.gaminghub.bracket.core.theme.themeStrings
import com.bradara.gaminghub.bracket.core.ui.EditScreen
import com.bradara.gaminghub.bracket.core.ui.LocalToastDispatcher
import com.bradara.gaminghub.bracket.core.ui.ProgressBar
import com.bradara.gaminghub.bracket.core.ui.ToastType
import com.bradara.gaminghub.bracket.core.util.Event
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.trackEvent
import com.bradara.gaminghub.bracket.core.util.trackScreen
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Bracket(
    viewModel: MainViewModel
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val localParams = themeParams()
    val navigation = LocalNavDispatcher.current
    val bottomSheet = LocalBottomSheetDispatcher.current
    val toast = LocalToastDispatcher.current
    val overlay = LocalOverlayDispatcher.current

    val repositories = LocalRepositories.current
    val (db, api) = repositories

    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // Starts as null so the first non-null user only records a baseline; later user emissions are
    // compared against it.
    var wasAnonymous by remember { mutableStateOf<Boolean?>(null) }

    val user by Framework.user.observeAsState()
    // Each flow yields null until the database emits, so the code below treats null as not loaded
    // and falls back to empty lists or false.
    val phases by db.phases().getBracket().collectAsState(null)
    val teams by db.teams().getAll().collectAsState(null)
    val season by db.season().getSeason().collectAsState(null)
    val leaderboard by db.leaderboard().getOne().collectAsState(null)
    val prediction = viewModel.predictions

    // Set at most once, because the picking callback passed to the bracket writes it only while it
    // is null.
    var onBoardingPickingItem by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // Recomputed when phases or the prediction list change. It is true only when the first phase
    // has at least one team id and the predictions with a positive standing for those ids number
    // as many as the ids. For example, 8 ids with 8 such predictions gives true, 7 gives false,
    // and no ids gives false.
    val firstStateComplete by remember(phases, prediction) {
        derivedStateOf {
            val firstPickableIds =
                phases?.firstOrNull()?.slots?.flatMap { slot -> slot.teams?.map { it.slotTeam.id } ?: emptyList() }
                    ?: emptyList()

            firstPickableIds.isNotEmpty() && prediction.count { prediction ->
                firstPickableIds.contains(prediction.id) && prediction.standing > 0
            } == firstPickableIds.size
        }
    }

    // Collects team ids across every phase and slot; a null slots or teams list adds nothing.
    val teamIds = phases?.flatMap { phase ->
        phase.slots?.flatMap { slot -> slot.teams?.map { it.slotTeam.id } ?: emptyList() } ?: emptyList()
    } ?: emptyList()

    val total = teamIds.size
    val made = prediction.count { prediction ->
        teamIds.contains(prediction.id) && prediction.standing > 0
    }
    // With no teams, made is 0, so final stays false and the save button gets no handler.
    val final = made > 0 && made == total && viewModel.changed

    // Dividing by total + 1 keeps the bar below full and avoids dividing by zero. For example, 15
    // of 15 picks gives 15/16 = 0.9375, which becomes 0.96875 with a group stage.
    var progress = made.toFloat() / (total + 1)
    // with a group stage, the knockout picks fill the second half of the bar
    if (season?.phasesEnabled?.group == true) {
        progress = 0.5f + progress * 0.5f
    }

    // These strings are resolved during composition because stringResource cannot be called from
    // inside the save callback.
    val savedMessage = stringResource(R.string.gh_bracket_save_success)
    val savedLateMessage = stringResource(R.string.gh_bracket_save_success_late)
    val savedLateGroupMessage = stringResource(R.string.gh_bracket_save_success_late_groups)
    val existsMessage = stringResource(R.string.gh_bracket_save_exists)

    val hasGroups = season?.phasesEnabled?.group == true
    // A null season also counts as started, since null never equals the pre-tournament value.
    val groupsStarted = season?.stage != Season.STAGE.PreTournament.value
    val knockoutStarted = season?.stage == Season.STAGE.KnockoutRoundsStarted.value
    val alreadyLateGroups = leaderboard?.predictedTooLateOn?.groups == true
    val isLateKnockout = leaderboard?.predictedTooLateOn?.knockout == true
    // An edit is flagged as newly late only for a part the leaderboard does not already mark as
    // predicted too late.
    val willBeLateGroups = (!alreadyLateGroups) && groupsStarted
    val willBeLateKnockout = (!isLateKnockout) && knockoutStarted

    // Derived so that the header recomposes only when the list crosses its first item, not on
    // every scroll pixel.
    val isScrolled by remember { derivedStateOf { scrollState.firstVisibleItemIndex > 0 } }

    // A lambda, so each call reads the current predicted flag after a save or load changes it.
    val getScreen = { if (viewModel.predicted) Screen.EditKnockout else Screen.CreateKnockout }

    val save = {
        trackEvent(context, localParams, getScreen(), Event.Save)

        viewModel.save(db, api) { success, message ->
            if (success) {
                // For a first prediction, a started knockout outranks a started group stage. For
                // an edit, the widest loss is chosen first: for example, groups enabled with both
                // late flags set gives BracketEditedLostAll, and an edit losing nothing sends no
                // event.
                val predictionEvent = if (!viewModel.predicted) {
                    if (knockoutStarted)
                        Event.BracketCreatedOnKo
                    else if (groupsStarted && hasGroups)
                        Event.BracketCreatedOnGroups
                    else
                        Event.BracketCreated
                } else {
                    if (willBeLateGroups && hasGroups && willBeLateKnockout)
                        Event.BracketEditedLostAll
                    else if (willBeLateKnockout)
                        Event.BracketEditedLostKo
                    else if (willBeLateGroups && hasGroups)
                        Event.BracketEditedLostGroup
                    else
                        null
                }
                predictionEvent?.let {
                    trackEvent(context, localParams, getScreen(), it)
                }

                // The group-late warning applies only between the group and knockout stages; once
                // the knockout has started, the general late warning wins whether or not groups
                // exist.
                if (hasGroups && groupsStarted && !knockoutStarted) {
                    toast.show(savedLateGroupMessage, type = ToastType.Warn)
                } else if (knockoutStarted) {
                    toast.show(savedLateMessage, type = ToastType.Warn)
                } else {
                    toast.show(savedMessage, ToastType.Success)
                }

                // An edit returns to Home as single top, while a first creation clears the back
                // stack so the creation flow cannot be reached with back.
                if (viewModel.predicted) {
                    navigation.navigate(Screens.Home.route, singleTop = true)
                } else {
                    navigation.navigate(Screens.Home.route, clearBackStack = true)
                }
            } else {
                // A null failure message is shown as an empty error toast.
                toast.show(message ?: "", type = ToastType.Error)
            }
        }
    }

    val onSave = {
        if (Framework.user.value?.anonymous == false) {
            // The confirmation sheet appears only when editing an existing prediction would newly
            // make groups or knockout late, and confirming runs save. The groups-only text is used
            // when just the group part would become late.
            if ((viewModel.predicted && ((willBeLateGroups && hasGroups) || willBeLateKnockout))) {
                bottomSheet.show(
                    sheet = BottomSheets.Confirmation,
                    data = ConfirmationData(
                        title = R.string.gh_bracket_edit_late_title,
                        text = if (willBeLateGroups && !willBeLateKnockout)
                            R.string.gh_bracket_edit_late_text_groups
                        else
                            R.string.gh_bracket_edit_late_text,
                        confirmButton = R.string.gh_bracket_edit_late_confirm,
                        cancelButton = R.string.gh_bracket_edit_late_cancel,
                        action = save
                    )
                )
            } else {
                save()
            }
        } else {
            trackEvent(context, localParams, Screen.CreateKnockout, Event.SaveAnonymous)
            trackScreen(context, localParams, Screen.Login)
            // The user effect below observes the resulting user change and continues the save.
            Framework.login(localParams.gameId)
        }
    }

    // The Unit key runs this once each time the screen enters composition.
    LaunchedEffect(Unit) {
        trackScreen(context, localParams, getScreen())
    }

    // Fires Final whenever made, total or changed change while every team is picked and there are
    // unsaved changes.
    LaunchedEffect(made, total, viewModel.changed) {
        if (made > 0 && made == total) {
            if (viewModel.changed) {
                trackEvent(context, localParams, getScreen(), Event.Final)
            }
        }
    }

    // once a previously anonymous user has logged in, check for an existing bracket before saving
    LaunchedEffect(user) {
        user?.let {
            // The first non-null user only stores whether it was anonymous; the stored value is
            // not updated afterwards.
            if (wasAnonymous == null) {
                wasAnonymous = user?.anonymous
            } else {
                if (user?.anonymous == false && wasAnonymous == true) {
                    // If an existing bracket is found, the local picks are not saved; the user is
                    // warned and sent Home. Otherwise the current picks are saved.
                    viewModel.loadUser(db, api, false) { exists ->
                        if (exists) {
                            toast.show(existsMessage, type = ToastType.Warn)
                            navigation.navigate(Screens.Home.route, clearBackStack = true)
                        } else {
                            save()
                        }
                    }
                }
            }
        }
    }

    // Waits until both the flag and the reported coordinates are present. Clearing the flag
    // afterwards keeps the overlay from showing again.
    LaunchedEffect(onBoardingPickingItem, viewModel.showOnBoardingPicking) {
        if (viewModel.showOnBoardingPicking) {
            onBoardingPickingItem?.let {
                overlay.show(
                    Overlays.OnBoardingOverlay,
                    OnBoardingOverlayData(it, 107, R.string.gh_bracket_onboarding_picking)
                )

                viewModel.showOnBoardingPicking = false
            }
        }
    }

    // The swiping hint appears once the first phase is fully picked, and only while its flag is
    // still set.
    LaunchedEffect(firstStateComplete, viewModel.showOnBoardingSwiping) {
        if (firstStateComplete && viewModel.showOnBoardingSwiping) {
            overlay.show(id = Overlays.OnBoardingSwiping)

            viewModel.showOnBoardingSwiping = false
        }
    }

    // A null onSave leaves the save action without a handler until the bracket is final. onClose
    // is set only when there are changes and no group stage, and for an existing prediction it
    // reloads the bracket from db and api.
    EditScreen(
        screen = getScreen(),
        viewModel = viewModel,
        canEdit = viewModel.predicted,
        navBack = (viewModel.predicted || hasGroups),
        saveText = themeStrings().saveSubtitle,
        saveButton = if (Framework.user.value?.anonymous == false) R.string.gh_bracket_save_button else R.string.gh_bracket_continue_button,
        onSave = if (final) onSave else null,
        onClose = if (viewModel.changed && !hasGroups) {
            {
                if (viewModel.predicted) {
                    viewModel.loadBracket(db, api)
                }
            }
        } else null
    ) {
        LazyColumn(state = scrollState) {

            // The sticky header keeps the progress bar in view; its divider is colored only after
            // the list has scrolled past its first item.
            stickyHeader {
                ProgressBar(progress = progress)
                val dividerColor = if (isScrolled) Theme.colors.neutral.ui02 else Color.Unspecified
                Divider(thickness = 1.dp, color = dividerColor)
            }

            item {
                // phases is a delegated property and cannot be smart-cast, hence the fallback
                // below even after the null check.
                if (!phases.isNullOrEmpty()) {
                    // Fully qualified because this function is also named Bracket; an unqualified
                    // call would resolve to itself.
                    com.bradara.gaminghub.bracket.core.ui.bracket.Bracket(
                        phases ?: emptyList(),
                        teams ?: emptyList(),
                        prediction,
                        null,
                        playOfflineLate = isLateKnockout,
                        editOfflineLate = willBeLateKnockout,
                        screen = getScreen(),
                        onboardingPicking = if (viewModel.predicted) null else { { if (onBoardingPickingItem == null) onBoardingPickingItem = it } },
                        onboardingSwiping = {
                            viewModel.showOnBoardingSwiping = false
                            scope.launch {
                                // Index 1 is the bracket item after the sticky header, and the
                                // negative offset makes it stop 56dp below the top edge.
                                scrollState.animateScrollToItem(1, with(density) { -56.dp.roundToPx() })
                            }
                        },
                        userAction = { slot, value ->
                            viewModel.predict(db, slot, value)
                            viewModel.changed = true
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // This bottom spacer is always added, even while phases are still loading or empty.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
