package com.bradara.hospitality.moreorless

import android.content.Context
import android.widget.FrameLayout

/**
 * The more-or-less game's card, placed in a list or a composition for the match event it is played for.
 */
class MoreOrLessCard(context: Context) : FrameLayout(context) {

    /** The match event the card's game is played for. */
    var matchRefId: Int? = null
        private set

    fun setMatchRefId(matchRefId: Int) {
        this.matchRefId = matchRefId
    }
}
