/*
 * Renders one card of matches: an optional header row with an icon and a title, then each match in
 * turn with a thin divider between neighbours. MatchGDCard takes everything it shows from a
 * MatchCard.GDMatchesCard and passes taps on any match to onMatchClick. DateItem is a separate
 * padded line of text for a date label. The preview builds a card with an empty title and three
 * copies of the same match.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchCard
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.WindowType
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Shows the string exactly as given, with fixed padding and a 16sp weight-600 style whose colour
 * comes from an app colour resource, not from Theme.
 */
@Composable
fun DateItem(dateTime: String) {
    Text(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
        text = dateTime,
        style = TextStyle(
            color = colorResource(id = R.color.eurofantasy_fantasy_text01),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            lineHeight = 24.sp
        )
    )
}

@Composable
fun MatchGDCard(
    modifier: Modifier = Modifier,
    gdMatchesCard: MatchCard.GDMatchesCard,
    onMatchClick: (MatchItemUiModel.MatchItem) -> Unit = {}
) {
    // The card surface uses the theme's first elevation colour, so it follows the active theme.
    val backgroundColor = Theme.colors.elevation.elevation01
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        backgroundColor = backgroundColor,
    ) {
        Column {
            // For CLOSED, both the header row and its divider are left out, so the card starts
            // straight with the first match. Any other window type shows them.
            if (gdMatchesCard.windowType != WindowType.CLOSED) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.size(12.dp))
                    // SUBSTITUTION gets the substitution icon. Every other non-closed type, such
                    // as TRANSFER, falls to the transfer-window icon.
                    Image(
                        painter = painterResource(id = if (gdMatchesCard.windowType == WindowType.SUBSTITUTION) R.drawable.eurofantasy_ic_match_substitution else R.drawable.eurofantasy_ic_matches_transfer_window),
                        contentDescription = "Icon",
                        modifier = Modifier.padding(4.dp),
                    )
                    Text(
                        modifier = Modifier.padding(vertical = 12.dp),
                        text = gdMatchesCard.cardTitle,
                        style = Theme.typography.SM,
                        color = Theme.colors.neutral.text01
                    )
                }
                // This divider under the header spans the full card width, unlike the dividers
                // between matches, which are inset.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(1.dp)
                        .background(
                            color = Theme.colors.neutral.ui01,
                            shape = RectangleShape
                        )
                )
            }
            gdMatchesCard.matches.forEachIndexed { index, matchItem ->
                MatchItem(matchItem = matchItem, onMatchClick = onMatchClick)
                // Draws dividers only between items. With 3 matches, indexes 0 and 1 get one and
                // index 2 does not, giving 2 dividers. An empty list draws nothing here.
                if (index < gdMatchesCard.matches.size - 1) {
                    // Inset by 12dp on each side.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(1f)
                            .height(1.dp)
                            .background(
                                color = Theme.colors.neutral.ui01,
                                shape = RectangleShape
                            )
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewMatchGDCard() {
    val dummyMatchesCardType = WindowType.TRANSFER
    val dummyMatches = listOf(DUMMY_MATCH_ITEM, DUMMY_MATCH_ITEM, DUMMY_MATCH_ITEM)
    // TRANSFER with an empty title still shows the header row, with the transfer icon and blank
    // text, above three matches.
    MatchGDCard(gdMatchesCard = MatchCard.GDMatchesCard("", dummyMatchesCardType, dummyMatches))
}
