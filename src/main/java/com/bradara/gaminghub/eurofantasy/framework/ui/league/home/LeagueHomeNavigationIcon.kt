/*
 * Picks which navigation button the league home top bar shows, based on a host check made on each
 * composition.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

/**
 * Navigation icon button for the league home screen.
 * On GHHost shows a menu icon; otherwise shows a back arrow.
 */
@Composable
internal fun LeagueHomeNavigationIcon(
    onHomeButtonClick: () -> Unit,
    onBackArrowClick: () -> Unit
) {
    // If the check is true, a menu icon calls onHomeButtonClick. Otherwise a back arrow calls
    // onBackArrowClick, so only one of the two callbacks can be reached.
    if (FantasyGamingHubConstant.isGHHost()) {
        val menuIcon: ImageVector = Icons.Default.Menu
        ActionIconButton(
            icon = menuIcon,
            onClick = { onHomeButtonClick() }
        )
    } else {
        // The back arrow is a drawable painter, while the menu icon is a vector; ActionIconButton
        // receives either.
        val backArrow = painterResource(R.drawable.eurofantasy_ic_back_arrow)
        ActionIconButton(
            icon = backArrow,
            onClick = { onBackArrowClick() }
        )
    }
}
