/*
 * Builds the add-teams body as a top-aligned column: a spacer, a close button pushed to the
 * trailing edge, a search field, another spacer, then a lazy list that takes the rest of the
 * height. User input goes straight to the view model: back presses go to handleBackPress and query
 * edits go to onTeamQueryChange. The list's content object is built from the state the caller
 * passes in.
 */
package com.bradara.feature.yourTeams.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.bradara.android.core.component.ui.compose.buttons.close.CloseButton
import com.bradara.feature.common.components.paneka.search.PkSearchField
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.yourTeams.GeneralData
import com.bradara.feature.yourTeams.YourTeamsViewModel
import com.bradara.feature.yourTeams.navigation.YourTeamsSubScreen

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only paddingBottom and viewModel are used directly. Every other parameter is handed unchanged to
 * the list content, including the nullable query and selected-teams flow.
 */
@Composable
internal fun AddYourTeamsContent(
    paddingBottom: Dp,
    viewModel: YourTeamsViewModel,
    successState: UIState.Success<*>,
    gender: Gender,
    generalData: GeneralData,
    permissionViewModel: INotificationPermissionViewModel,
    surfaceColor: Color,
    queryText: String?,
    selectedTeamsFlow: MutableStateFlow<*>?,
    subScreen: YourTeamsSubScreen,
) {
    Column(
        Modifier
            .padding(bottom = paddingBottom),
        Arrangement.Top,
        Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.size(UefaTheme.dimensions.spacing.large),
        )
        // Full width plus CenterEnd alignment places the close button on the end side; the false
        // leaves minimum constraints unpropagated to the button.
        Box(Modifier.fillMaxWidth(1.0f), Alignment.CenterEnd, false) {
            CloseButton(
                modifier = Modifier
                    .padding(horizontal = UefaTheme.dimensions.spacing.regular),
                contentColor = UefaTheme.colors.controls.foreground,
                colorBackground = UefaTheme.colors.controls.background,
                action = viewModel::handleBackPress,
            )
        }
        PkSearchField(
            Modifier
                .padding(horizontal = UefaTheme.dimensions.spacing.medium),
            null,
            stringResource(2132019469),
            viewModel::onTeamQueryChange,
        )
        Spacer(
            modifier = Modifier.size(UefaTheme.dimensions.spacing.medium),
        )
        // The earlier children are measured first, so fillMaxSize here fills only the height left
        // below the search field, and the list scrolls within it.
        LazyColumn(
            Modifier.fillMaxSize(),
            content = LoadMoreAction(successState, gender, generalData, permissionViewModel, surfaceColor, queryText, selectedTeamsFlow, viewModel, subScreen),
        )
    }
}
