/*
 * Entry screen for adding teams. It shows FavFolTeamBottomSheetComponent when the view model's
 * dialog data targets this sub-screen, starts loading all teams once, and renders loading, error
 * or success content from the combined state flow. On success it pulls the search query and
 * selected-teams flow out of the state, computes the bottom padding, and draws the body under the
 * theme given in generalData.
 */
package com.bradara.feature.yourTeams.add

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.dialog.favFolTeam.FavFolTeamBottomSheetComponent
import com.bradara.feature.common.components.paneka.error.PkAppError
import com.bradara.feature.common.components.paneka.error.PkAppErrorData
import com.bradara.feature.common.components.paneka.loading.LoadingProgress
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.core.utils.bottomBarHeight
import com.bradara.feature.core.utils.pxToDp
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.yourTeams.GeneralData
import com.bradara.feature.yourTeams.YourTeamsState
import com.bradara.feature.yourTeams.YourTeamsViewModel
import com.bradara.feature.yourTeams.navigation.YourTeamsSubScreen

@Composable
fun AddYourTeamsScreen(
    generalData: GeneralData,
    isWide: Boolean,
    viewModel: YourTeamsViewModel,
    permissionViewModel: INotificationPermissionViewModel,
    gender: Gender,
) {
    // The sub-screen is fixed to ADD_TEAMS and has three uses: filtering the sheet data, telling
    // getAllTeams what to load, and being passed to the body.
    val content = YourTeamsSubScreen.ADD_TEAMS
    val favFolDialogState by viewModel.bottomSheetDialogData.collectAsStateWithLifecycle()
    // Keying on the dialog data discards the sheet's remembered state whenever a different data
    // value arrives, so each new sheet starts fresh.
    key(favFolDialogState) {
        when (val data = favFolDialogState) {
            null -> {}
            else -> when (content) {
                // The sheet is drawn only when the data's screen equals ADD_TEAMS; data aimed at
                // another sub-screen is ignored here.
                data.screen -> FavFolTeamBottomSheetComponent(UefaTheme.colors.surface.elevated, data.sheetData)
                else -> {}
            }
        }
    }
    // The Unit key runs the load once when the screen enters composition, not on recomposition;
    // leaving and re-entering composition loads again.
    LaunchedEffect(key1 = Unit) { viewModel.getAllTeams(content) }
    val certainState by viewModel.combinedStateFlow.collectAsStateWithLifecycle()
    when (val state = certainState) {
        is UIState.Loading -> LoadingProgress()
        is UIState.Error -> PkAppError(
            modifier = Modifier.fillMaxSize(),
            data = PkAppErrorData(ComposeStringBuilder(2132019530), viewModel.errorResources.iconRes),
        )

        is UIState.Success -> {
            // The bottom padding is remembered with isWide as a key, so a later change of isWide
            // recomputes it while this stays composed.
            val context = LocalContext.current
            // Wide layouts get no extra bottom padding.
            val bottomPadding = remember(isWide, context) { if (isWide) 0.dp else context.bottomBarHeight().pxToDp() }
            // These casts test only for Success, which is already true in this branch, so they
            // never yield null here. A null data still makes queryText and selectedTeamsFlow null.
            val eventState = certainState as? UIState.Success<YourTeamsState?>
            val queryText = eventState?.data?.searchQuery
            val fetchState = certainState as? UIState.Success<YourTeamsState?>
            val selectedTeamsFlow = fetchState?.data?.selectedTeams
            // This is read before UefaTheme(generalData.theme) below, so the surface colour comes
            // from the enclosing theme, not the one applied to the body.
            val surfaceColor = UefaTheme.colors.surface.base
            UefaTheme(generalData.theme) {
                AddYourTeamsContent(
                    paddingBottom = bottomPadding,
                    viewModel = viewModel,
                    successState = state,
                    gender = gender,
                    generalData = generalData,
                    permissionViewModel = permissionViewModel,
                    surfaceColor = surfaceColor,
                    queryText = queryText,
                    selectedTeamsFlow = selectedTeamsFlow,
                    subScreen = content,
                )
            }
        }
    }
}
