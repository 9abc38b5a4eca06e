package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.view.View

/**
 * A tooltip's title and message as styled text (spans, links).
 */
data class SpannableTooltipContent(
    val title: CharSequence? = null,
    val message: CharSequence,
    val messageTextAlignment: Int = View.TEXT_ALIGNMENT_TEXT_START
)
