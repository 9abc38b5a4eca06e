/*
 * Lists the game's routes and draws its home screen. Home collects the season from the
 * repository's database as a flow that starts at null. It offers the button into the bracket only
 * once a season arrives. The button's label depends on whether the view model reports that the
 * player has already predicted.
 */
package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.LocalNavDispatcher
import com.bradara.gaminghub.bracket.core.LocalRepositories
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.theme.themeStrings
import com.bradara.gaminghub.bracket.core.ui.ButtonSolid
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The game's screens by their routes. */
enum class Screens(val route: String) {
    Splash("splash"),
    Home("home"),
    Groups("groups"),
    Bracket("bracket"),
}

/** The game's start: its name, and the way into the player's bracket (the groups first where the season has them). */
@Composable
fun Home(viewModel: MainViewModel) {
    val navigation = LocalNavDispatcher.current
    val (db, _) = LocalRepositories.current
    // Null until the flow emits, so the button is absent until the season has loaded.
    val season by db.season().getSeason().collectAsState(null)
    val strings = themeStrings()
    Column(Modifier.fillMaxSize().background(Theme.colors.background).padding(20.dp)) {
        // A theme with no Strings, or one that leaves gameName at its default of 0, shows no
        // title.
        if (strings.gameName != 0) Text(stringResource(strings.gameName), style = Theme.typography.splashTitle, color = Theme.colors.base.light01)
        if (viewModel.error != null) Text(stringResource(R.string.gh_bracket_error), color = Theme.colors.support.error)
        season?.let {
            // Goes to the groups screen when the season has a group stage, otherwise straight to
            // the knockout bracket.
            ButtonSolid(if (viewModel.predicted) R.string.gh_bracket_title_edit else R.string.gh_bracket_home_create, onClick = {
                navigation.navigate(if (it.phasesEnabled.group) Screens.Groups.route else Screens.Bracket.route)
            })
        }
    }
}
