package com.bradara.android.core.component.ui.liveblog.matchevent.playerdetails

import android.view.View
import androidx.annotation.DrawableRes
import com.bradara.android.core.component.ui.imageloader.ImageLoader

/**
 * A player named in a match event (a scorer, a booked or substituted player): his picture, name, subtitle and icon.
 */
interface MatchEventPlayerDetailsViewModel {
    fun playerImageLoader(): ImageLoader?
    fun name(): CharSequence?
    fun subtitle(): CharSequence?
    @DrawableRes fun icon(): Int?
    fun isSubstituted(): Boolean
    fun position(): SubstitutionPosition?
    fun clickListener(): View.OnClickListener?
}

/**
 * The side of a substitution a player is on: the one coming on, or the one going off.
 */
enum class SubstitutionPosition {
    PRIMARY,
    SECONDARY,
}
