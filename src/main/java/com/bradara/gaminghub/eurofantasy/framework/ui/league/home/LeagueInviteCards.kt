/*
 * Builds the two league prompt cards from one shared private layout. Each public composable only
 * picks translated texts and wires its two callbacks into LeagueActionCard. That layout draws a
 * rounded, elevated column with a title, a full-width filled button for the primary action and a
 * text button for the secondary one. Both cards use the same "createLeague" and "joinLeague" keys
 * but swap which action is primary.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/** The card that invites the user to play against friends: create a league, or join one by its code. */
@Composable
internal fun CompeteAgainstYourFriendCard(
    modifier: Modifier = Modifier,
    onInviteFriend: () -> Unit,
    onJoinWithInviteCode: () -> Unit,
) {
    // Create is the filled primary button here and join is the text button.
    LeagueActionCard(
        modifier = modifier,
        title = getTranslation("competeAgainstFriends", "Compete against your friends"),
        primaryText = getTranslation("createLeague", "Create a league"),
        onPrimary = onInviteFriend,
        secondaryText = getTranslation("joinLeague", "Join a league"),
        onSecondary = onJoinWithInviteCode,
    )
}

/** The card under the user's private leagues: join another league, or create one. */
@Composable
internal fun CreateOrJoinCard(
    modifier: Modifier = Modifier,
    onJoinLeague: () -> Unit,
    onCreateLeague: () -> Unit,
) {
    // Join is primary and create secondary here, the reverse of the card above, while the labels
    // come from the same keys.
    LeagueActionCard(
        modifier = modifier,
        title = getTranslation("createAndJoinLeague", "Create or join a league"),
        primaryText = getTranslation("joinLeague", "Join a league"),
        onPrimary = onJoinLeague,
        secondaryText = getTranslation("createLeague", "Create a league"),
        onSecondary = onCreateLeague,
    )
}

@Composable
private fun LeagueActionCard(
    modifier: Modifier,
    title: String,
    primaryText: String,
    onPrimary: () -> Unit,
    secondaryText: String,
    onSecondary: () -> Unit,
) {
    // The caller's modifier comes first, so outer spacing it sets lies outside the coloured area,
    // and padding after background keeps the 16 dp inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.colors.elevation.elevation01, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title takes the MB style but the dialogs' text colour.
        Text(text = title, style = theme.typography.MB.copy(color = DialogColors.textColor()))
        // Only the primary button fills the width and takes the interactionCompl background.
        FantasyButton(
            modifier = Modifier.fillMaxWidth(), text = primaryText, clickCallback = onPrimary,
            colors = ButtonDefaults.buttonColors(backgroundColor = theme.colors.base.interactionCompl),
        )
        // The secondary action keeps the text button's own width.
        FantasyTextButton(text = secondaryText, clickCallback = onSecondary)
    }
}
