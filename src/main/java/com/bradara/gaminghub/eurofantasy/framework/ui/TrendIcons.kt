/*
 * Maps each rank trend to its arrow drawable; the when has no else branch, so every TrendEnum
 * value must have its own case here.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum

/** The arrow that shows a rank's movement. */
@DrawableRes
fun TrendEnum.getDrawableResId(): Int = when (this) {
    TrendEnum.UP -> R.drawable.eurofantasy_ic_league_trend_up
    TrendEnum.DOWN -> R.drawable.eurofantasy_ic_league_trend_down
    TrendEnum.NEUTRAL -> R.drawable.eurofantasy_ic_gaming_league_trend_neutral
}
