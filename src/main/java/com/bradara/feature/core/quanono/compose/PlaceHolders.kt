/*
 * Holds drawable resource IDs for placeholder images, each 0 by default; logo simply returns
 * clubLogo.
 */
package com.bradara.feature.core.quanono.compose

import androidx.annotation.DrawableRes

data class PlaceHolders(
    @DrawableRes val clubLogo: Int = 0,
    @DrawableRes val statsComparisonClubLogo: Int = 0,
    @DrawableRes val avatar: Int = 0,
) {
    @get:DrawableRes val logo: Int get() = clubLogo
}
