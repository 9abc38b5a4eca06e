/*
 * Shows the competition switcher bottom sheet inside a theme taken from the provider, and
 * refreshes that theme after each selection. The caller's click handler runs first and the
 * provider is read afterwards. The new theme therefore appears only if the handler has already
 * changed what the provider returns.
 */
package com.bradara.ucl.ui.homefeed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bradara.android.core.component.ui.compose.competition.CompetitionItemModel
import com.bradara.android.core.component.ui.compose.switcher.SwitcherBottomSheetScaffoldComponent
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.ucl.R

@Composable
internal fun ThemeSwitcherComponent(
    themeProvider: ThemeProvider,
    items: List<CompetitionItemModel>,
    selectedItem: CompetitionItemModel,
    onItemClick: (CompetitionItemModel) -> Unit
) {
    // Remembered state survives recomposition, and assigning to it in the selection callback is
    // what triggers the restyle.
    val theme = remember { mutableStateOf(themeProvider.currentTheme()) }

    // The sheet and everything else inside take their colours and typography from this theme
    // value.
    UefaTheme(theme = theme.value) {
        SwitcherBottomSheetScaffoldComponent(
            subtitle = LocalContext.current.getString(R.string.theme_bottom_sheet_subtitle),
            competitionList = items,
            selectedCompetition = selectedItem,
            onCompetitionSelected = { competition ->
                onItemClick(competition)
                // Re-read the theme so the sheet restyles for the newly selected competition
                theme.value = themeProvider.currentTheme()
            }
        )
    }
}
