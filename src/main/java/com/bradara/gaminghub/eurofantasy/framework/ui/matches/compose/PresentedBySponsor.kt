/*
 * Draws a sponsor's "presented by" bar: full width, the banner height, and filled with the
 * sponsor's background colour. The logo is centred in the bar, with the intro text to its left. A
 * tap anywhere on the bar passes the sponsor's link to onClick. toSafeComposeColor turns the
 * sponsor's colour strings into Compose colours and falls back to a colour resource when a string
 * cannot be parsed.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.ui.shared.theme.euro.theme

@Composable
fun PresentedBySponsor(sponsor: Sponsor, onClick: (String) -> Unit) {
    ConstraintLayout(
        modifier =
            Modifier
                .height(dimensionResource(id = R.dimen.eurofantasy_ps5_banner_height))
                .fillMaxWidth()
                .background(
                    sponsor.backgroundColor.orEmpty().toSafeComposeColor(R.color.eurofantasy_ps5_bg_color),
                    RectangleShape
                ).let {
                    // The whole bar is clickable, and a missing link arrives at onClick as an
                    // empty string.
                    it.clickable { onClick(sponsor.hyperLink.orEmpty()) }
                }
    ) {
        val (introTv, ps5Img) = createRefs()

        // The dialog text colour is used only when secondaryColor is null; a colour string that
        // fails to parse gives transparent text, the default of toSafeComposeColor.
        val introColor = sponsor.secondaryColor?.toSafeComposeColor() ?: DialogColors.defaultTextColor()
        Text(
            text = sponsor.introText.orEmpty(),
            color = introColor,
            style = theme.typography.XS2,
            modifier =
                Modifier
                    .constrainAs(introTv) {
                        // With its end pinned to the logo's start and its top and bottom to the
                        // logo's, the text sits just left of the logo, centred on it, with a 10 dp
                        // gap.
                        end.linkTo(ps5Img.start)
                        top.linkTo(ps5Img.top)
                        bottom.linkTo(ps5Img.bottom)
                    }.padding(end = 10.dp)
        )

        Image(
            painter = rememberSafeAsyncImagePainter(sponsor.imageUrl),
            contentDescription = "Sponsor logo",
            modifier =
                Modifier
                    .height(40.dp)
                    .width(72.dp)
                    .constrainAs(ps5Img) {
                        // Linking all four sides to the parent centres the 72 by 40 dp logo in the
                        // bar.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
        )
    }
}

@Composable
fun String.toSafeComposeColor(defaultColor: Int = android.R.color.transparent): Color =
    try {
        // A string such as "#1A1A1A" parses; one that lacks the leading # throws, so the resource
        // colour is used instead.
        Color(this.toColorInt())
    } catch (e: Exception) {
        colorResource(defaultColor)
    }

