/*
 * Draws a fixed 295dp square card with the game logo, an optional sponsor logo, the league name
 * and the league code over a background image. The composable reads only leagueName and leagueCode
 * from the model it is given. Sponsor presence comes from LocalSponsorInfo, and two labels come
 * from getTranslation. Colours come from Theme.colors, except two hard-coded text colours. The
 * LeagueCodeCard fragment and the preview both render it with a LeagueCodeCardUiModel built with
 * no arguments.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalSponsorInfo
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point whose base class is named in the annotation. GetComposable shows the card with
 * a LeagueCodeCardUiModel built with no arguments.
 */
@AndroidEntryPoint(ComposableFragment::class)
class LeagueCodeCard : Hilt_LeagueCodeCard() {
    @Composable
    override fun GetComposable() {
        LeagueCodeCard(LeagueCodeCardUiModel())
    }
}

@Composable
fun LeagueCodeCard(
    leagueCodeCardUiModel: LeagueCodeCardUiModel
) {
    val colors = Theme.colors
    // Square 295 by 295dp card with a primary01 fill and 28dp rounded corners. The Box draws the
    // background image first and the column on top of it.
    Box(
        Modifier
            .width(295.dp)
            .height(295.dp)
            .background(
                colors.base.primary01,
                RoundedCornerShape(28.dp)
            )
    ) {
        // Background art is pinned to the bottom-end corner. Only its bottom corners are clipped
        // at 28dp to match the card's rounded bottom, because the Box's background shape draws a
        // fill but does not clip its children.
        Image(
            painter = painterResource(R.drawable.eurofantasy_bg_league_code_card),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomEnd = 28.dp, bottomStart = 28.dp
                    )
                )
        )
        // The column fills the card and centres each child horizontally, stacking from the top:
        // 26dp gap, logo row, 10dp, name, 15dp, code label, code, hashtag, 35dp.
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {


            Spacer(Modifier.height(26.dp))
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
            // height, here the 70dp game logo against the 40dp sponsor logo. That gives the
            // divider's fillMaxHeight a bounded height instead of the whole card.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(R.drawable.eurofantasy_gamelogo),
                    contentDescription = "",
                    modifier = Modifier.height(70.dp)
                )

                // The separator and sponsor logo appear only when LocalSponsorInfo provides a
                // non-null sponsor. The painter for sponsor.imageUrl is remembered inside this
                // branch.
                LocalSponsorInfo.current?.let { sponsor ->
                    val painter = rememberSafeAsyncImagePainter(
                        model = sponsor.imageUrl
                    )
                    Spacer(Modifier.width(10.dp))
                    // A 2dp wide vertical rule in ui02 at 25% alpha. The 10dp vertical padding
                    // trims each end, so a 70dp row leaves a 50dp line.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(2.dp)
                            .padding(
                                vertical = 10.dp
                            ),
                        color = colors.neutral.ui02.copy(alpha = 0.25f)
                    )

                    Spacer(Modifier.width(10.dp))

                    Image(
                        painter = painter,
                        modifier = Modifier.size(72.dp, 40.dp),
                        contentDescription = "logo"
                    )
                }
            }
            Spacer(Modifier.height(10.dp))
            // Text's fontWeight argument takes precedence over the style's FontWeight, so this
            // name and every text below render at W800.
            Text(
                style = TextStyle(
                    color = colors.base.interactionHighContrast,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600),
                ),
                fontWeight = FontWeight.W800,
                text = leagueCodeCardUiModel.leagueName
            )
            Spacer(Modifier.height(15.dp))

            // The code label comes from getTranslation with a key and an English string, drawn in
            // text02 at 70% alpha.
            Text(
                style = TextStyle(
                    color = colors.neutral.text02.copy(alpha = 0.70f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(600)
                ),
                fontWeight = FontWeight.W800,
                text = getTranslation(
                    "league_graphic_code_label",
                    "League code"
                )
            )
            // The league code is drawn at 44sp in a fixed opaque colour. letterSpacing in em
            // scales with font size, so 3.em adds 132sp after each character. The 5dp bottom
            // padding separates it from the hashtag.
            Text(
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 44.sp,
                    fontWeight = FontWeight(800),
                    letterSpacing = 3.em
                ),
                fontWeight = FontWeight.W800,
                modifier = Modifier.padding(bottom = 5.dp),
                text = leagueCodeCardUiModel.leagueCode
            )

            // The hashtag uses a fixed ARGB colour rather than one from the theme. At 16sp, 0.5.em
            // adds 8sp of spacing per character.
            Text(
                style = TextStyle(
                    color = Color(
                        0xFFF7CB45
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    letterSpacing = 0.5.em
                ),
                fontWeight = FontWeight.W800,
                text = getTranslation("league_graphic_hashtag_label", "#EUROFantasy")
            )

            Spacer(modifier = Modifier.height(35.dp))
        }
    }
}

/**
 * Design-time preview built with a LeagueCodeCardUiModel that takes no arguments.
 */
@Composable
@Preview
fun LeagueCodeCardPreview() {
    LeagueCodeCard(
        leagueCodeCardUiModel = LeagueCodeCardUiModel()
    )
}
