/*
 * Shows a bottom-sheet panel listing managers who recently joined leagues, using a NewJoineeData
 * value. NewManagerAdded builds a lazy column with three parts: a header item (translated title,
 * subtext and a close button), one item per league detail drawn by NewManagerItemsAddedRow, and an
 * optional "+ N more" footer driven by the count string. The close button only calls the caller's
 * lambda, so dismissing the sheet is left to the caller. The sample values at the end feed the
 * preview.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeLeagueDetails
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.theme

@Composable
fun NewManagerAdded(data: NewJoineeData, closeButtonClick: () -> Unit = { }) {
    // The count arrives as a string and is parsed once per data instance. A null or non-numeric
    // value becomes 0, which hides the footer.
    val cnt = remember(data) {
        data.cnt?.toIntOrNull() ?: 0
    }
    // Only the top corners are rounded, fitting a sheet anchored to the bottom edge, and
    // wrapContentHeight lets the sheet shrink to its content.
    Box(
        Modifier
            .background(
                colorResource(id = R.color.eurofantasy_background_02),
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .wrapContentHeight()
    ) {
        // contentPadding applies the 16dp side margins and 20dp bottom inset to every item, so the
        // header, rows and footer line up.
        LazyColumn(contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 20.dp)) {
            item {
                Row {
                    Column {
                        Text(
                            getTranslation("new_managers", "New managers"),
                            modifier = Modifier.padding(top = 16.dp),
                            style = theme.typography.LB.copy(
                                color = colorResource(id = R.color.eurofantasy_filter_neutral_text_1)
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            style = DialogColors.textStyle().copy(
                                color = colorResource(id = R.color.eurofantasy_filter_neutral_text_1)
                            ),
                            text = getTranslation(
                                "new_managers_subtext",
                                "To be added after the next points calculation"
                            )
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                ) {
                    // The handler defaults to an empty lambda, so the preview can compose the
                    // sheet without passing one.
                    IconButton(
                        onClick = { closeButtonClick() },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(Color.White, CircleShape)
                            .size(24.dp),
                        content = {
                            Icon(
                                painterResource(R.drawable.ic_close),
                                contentDescription = getTranslation("Close", "Close")
                            )
                        }
                    )
                }
            }
            // Each league detail becomes its own lazy item, so rows are composed only as they
            // scroll into view.
            data.lgDet.forEachIndexed { index, newJoineeLeagueDetail ->
                item {
                    Column {
                        NewManagerItemsAddedRow(newJoineeLeagueDetail)
                        // A divider follows every row except the last. With three details,
                        // dividers appear after the first and second rows only.
                        if (index < data.lgDet.size - 1) {
                            Divider(
                                modifier = Modifier.fillMaxWidth(),
                                color = Color(0xFFDDDDDD)
                            )
                        }
                    }
                }
            }
            // The footer depends only on the parsed count, not on how many details the list holds:
            // the first ten are counted as shown and the rest are summarised. For a count of 15
            // the text reads "+ 5 more". For the preview's count of 3, no footer appears.
            if ((cnt).toInt() > 10) {
                item {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFDDDDDD)
                    )
                    Text(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = getTranslation("more_player", "+ {{count}} more").replace(
                            oldValue = "{{count}}",
                            newValue = ((cnt).toInt() - 10).toString()
                        ),
                        style = theme.typography.MM.copy(
                            color = Color(0xFF28383E)
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun NewManagerItemsAddedRow(newManagerItems: NewJoineeLeagueDetails) {
    // The fixed 71dp height keeps every row the same size whatever the text length, and the column
    // is centred vertically inside it.
    Box(
        modifier = Modifier.height(71.dp),
        contentAlignment = Alignment.Center
    ) {
        Column {
            // The team name sits above the username, and toString turns each field into display
            // text.
            Text(
                newManagerItems.teamName.toString(),
                style = theme.typography.MM.copy(
                    color = colorResource(id = R.color.eurofantasy_filter_neutral_text_1),
                )
            )
            Text(
                newManagerItems.username.toString(),
                style = theme.typography.XSR.copy(
                    color = colorResource(id = R.color.eurofantasy_filter_neutral_text_1),
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewNewManagerAdded() {
    // No close handler is passed, so the default empty lambda is used.
    NewManagerAdded(data = ADDED_MANAGER_DETAILS)
}

/**
 * Sample entries for the preview. The arguments are positional, so their order must match the
 * NewJoineeLeagueDetails constructor.
 */
val leagueDetail1 = NewJoineeLeagueDetails(
    "",
    101,
    "Team A",
    "userA",
    "LC101",
    "Premier League"
)
val leagueDetail2 = NewJoineeLeagueDetails(
    "",
    102,
    "Team B",
    "userB",
    "LC102",
    "Championship League"
)
val leagueDetail3 = NewJoineeLeagueDetails(
    "",
    103,
    "Team C",
    "userC",
    "LC103",
    "Amateur League"
)
/**
 * The count of 3 matches the three sample rows and stays below the threshold at which the "+ N
 * more" footer appears.
 */
val ADDED_MANAGER_DETAILS = NewJoineeData(
    cnt = "3",
    lgDet = listOf(leagueDetail1, leagueDetail2, leagueDetail3)
)
