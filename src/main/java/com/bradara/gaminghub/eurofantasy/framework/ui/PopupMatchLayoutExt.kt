/*
 * Colors the text view that shows a match's minute or cancel state. Abandoned and cancelled
 * matches share one color, postponed and suspended share another, and a null state uses the minute
 * color.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import android.widget.TextView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState

fun handleMinuteOrCancelStateTextViewStyle(textView: TextView, state: MatchCancelState?) {
    when (state) {
        MatchCancelState.ABANDONED,
        MatchCancelState.CANCELLED -> textView.setTextColor(
            textView.context.getContextCompactColor(
                R.color.eurofantasy_popup_cancelled_abandoned_color
            )
        )

        MatchCancelState.POSTPONED, MatchCancelState.SUSPENDED -> textView.setTextColor(
            textView.context.getContextCompactColor(
                R.color.eurofantasy_popup_postponed_suspended_color
            )
        )

        // A null state means the match is not cancelled, so the live minute color is used; any
        // other state leaves the current color untouched.
        null -> textView.setTextColor(
            textView.context.getContextCompactColor(
                R.color.eurofantasy_popup_minute_string_color
            )
        )

        else -> Unit
    }
}
