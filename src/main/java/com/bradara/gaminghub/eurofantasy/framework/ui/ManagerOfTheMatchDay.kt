/*
 * Draws the match day's top manager as a titled card: a translated heading, then a card with a
 * crown icon, the manager's name with his team name beneath it, and his score at the end. Nothing
 * is drawn when the model is null, and the card reacts to taps only when the model carries a
 * member, whose item goes to clickHandler.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.ManagerOfTheDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * The match day's best manager: his name and points under the crown; a tap opens his standings row
 * (while he is in the loaded standings).
 */
@Composable
fun ManagerOfTheMatchDay(
    modifier: Modifier = Modifier,
    uiModel: ManagerOfTheDayUiModel?,
    clickHandler: (MemberUiItem) -> Unit,
) {
    // A null model means there is no manager to show, so the whole block, heading included, is
    // skipped.
    uiModel ?: return
    val member = uiModel.member
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = getTranslation("manager_of_the_md", "Manager of the matchday"),
            style = theme.typography.XLB.copy(color = DialogColors.primaryTextColor())
        )
        // The clickable modifier is added only for a non-null member, so without one the card
        // ignores taps and shows no ripple.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (member != null) Modifier.clickable { clickHandler(member) } else Modifier),
            colors = CardDefaults.cardColors(containerColor = theme.colors.elevation.elevation01)
        ) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.eurofantasy_ic_crown),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // weight(1f) gives the name column only the space left after the crown and the
                // score are measured, so a long name cannot push the score out of the row.
                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    Text(uiModel.name, style = theme.typography.MB.copy(color = DialogColors.primaryTextColor()))
                    // The team name line appears only with a member; uiModel.name still shows
                    // without one.
                    member?.let {
                        Text(it.teamName, style = DialogColors.labelStyle().copy(color = DialogColors.secondaryTextColor()))
                    }
                }
                Text(uiModel.score, style = theme.typography.MB.copy(color = DialogColors.primaryTextColor()))
            }
        }
    }
}
