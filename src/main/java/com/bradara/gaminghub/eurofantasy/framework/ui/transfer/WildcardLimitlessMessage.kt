package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

/**
 * What a tap on the wildcard or limitless chip shows: a short message over the screen, or a bottom
 * popup that asks to confirm the chip (with its caution line) or explains why it can't be played.
 */
sealed class WildcardLimitlessMessage {
    data class MessagePopup(val messageData: MessageData) : WildcardLimitlessMessage()

    data class BottomPopup(
        @DrawableRes val icon: Int,
        val title: String,
        val desc: String,
        val caution: String? = null,
        val buttonPrimary: PopupButton,
        val buttonSecondary: PopupButton? = null,
    ) : WildcardLimitlessMessage()
}
