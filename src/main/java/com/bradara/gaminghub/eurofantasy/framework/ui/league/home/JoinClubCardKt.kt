/*
 * Renders a dismissible card that invites the user to join a club league: a header with a close
 * button, a horizontal strip of every team's flag, a description, and a row with a team dropdown
 * and a Join button. The dropdown and the flag strip both read `clubList.teams`. The selected team
 * lives only in this composable's saveable state. Closing goes to `closeCardClick`. Joining hands
 * the selected team's id, as a string, to `joinFavClubLeagueClick`, so the caller decides what
 * joining does.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.CustomDropdownMenu
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * The callers own all side effects; with the default empty lambdas the card still draws and lets a
 * team be chosen, but closing and joining do nothing.
 */
@Composable
fun JoinClubCard(
    modifier: Modifier = Modifier,
    clubList: LeagueUiItem.ClubList,
    closeCardClick: () -> Unit = {},
    joinFavClubLeagueClick: (String) -> Unit = {},
) {
    // Starts as null, meaning no team is chosen yet. `rememberSaveable` keeps the choice across
    // recomposition and state restoration, and the explicit key "selected_team" names the saved
    // entry instead of relying on the call site's position.
    var selectedTeam by rememberSaveable(key = "selected_team"){
        mutableStateOf<Team?>(null)
    }

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.eurofantasy_elevation01)),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(start = 20.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight makes the title take all width left after the fixed 24 dp close
                // button, so the button stays pinned to the end of the row.
                Text(
                    text = getTranslation("lgPublicClubHeader", "Join a club league"),
                    modifier = Modifier.weight(1f, fill = true),
                    style = theme.typography.LB.copy(
                        color = DialogColors.headerTextColor(),
                        fontWeight = FontWeight(600),
                    ),
                )
                ActionIconButton(
                    modifier = Modifier.size(24.dp),
                    icon = Icons.Filled.Close,
                    tint = colorResource(id = R.color.eurofantasy_fantasy_ui04),
                    onClick = { closeCardClick() },
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A fixed 68 dp strip on the elevation02 background; the 20 dp horizontal content
            // padding matches the 20 dp inset of the header and description so the first flag
            // lines up with the text above it.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(68.dp)
                    .background(colorResource(id = R.color.eurofantasy_elevation02), RectangleShape),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One 40 dp flag per team in list order, loaded through
                // `rememberSafeAsyncImagePainter` from `teamFlagUrl`. The team's `webName` serves
                // as the image's accessibility description.
                items(clubList.teams){ team ->
                    Image(
                        painter = rememberSafeAsyncImagePainter(team.teamFlagUrl),
                        contentDescription = team.webName,
                        modifier = Modifier
                            .size(40.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = getTranslation("lgPublicClubDesc", "Compete against fans from the UEFA Champions League club of your choice"),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = theme.typography.SB.copy(
                    color = DialogColors.colorDescriptionText(),
                    fontWeight = FontWeight(600),
                ),
            )
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val shape = remember { RoundedCornerShape(10.dp) }
                // Recomputed only when the `teams` list changes. The names keep the same order as
                // `teams`, which the dropdown's index-based callback below depends on.
                val teamNames = remember(clubList.teams) { clubList.teams.map { it.webName } }
                // The dropdown reports a position, not a name, and `onSelected` maps it back with
                // `clubList.teams[index]`. For example, picking the third name stores `teams[2]`.
                // Passing `selectedTeam?.webName` as `defaultSelected` keeps the visible selection
                // in step with the restored state, and is null before any choice.
                CustomDropdownMenu(
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f, fill = true)
                        .background(theme.colors.elevation.elevation02, shape)
                        .border(1.dp, theme.colors.neutral.ui01, shape)
                        .clip(shape),
                    list = teamNames,
                    defaultSelected = selectedTeam?.webName,
                    hintText = {},
                    dropDownIndicator = {
                        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                    },
                    dropDownWidthRatio = 1f,
                    dropDownHeight = 350.dp,
                    onSelected = {index ->
                        selectedTeam = clubList.teams[index]
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Enabled only once a team has been picked, which ties the Join action to a
                // non-null `selectedTeam`.
                FantasyButton(
                    modifier = Modifier.height(40.dp),
                    enabled = selectedTeam != null,
                    text = getTranslation("lgClubSelectJoinBtn", "Join"),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.eurofantasy_color_interaction1)),
                ){
                    // The id is turned into a string here, so the callback receives text rather
                    // than the team object. Its type depends on `Team`.
                    joinFavClubLeagueClick(selectedTeam?.id.toString())
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun PreviewJoinClubCard() {
    // Uses an empty team list, so the flag strip and the dropdown have no entries and only the
    // static text and buttons appear.
    JoinClubCard(clubList = LeagueUiItem.ClubList(teams = listOf()))
}
