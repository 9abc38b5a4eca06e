package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

/**
 * A null from getContentIfNotHandled shows nothing; message types other than these two are also
 * ignored.
 */
internal fun TransferTeamFragment.wildcardLimitlessMessageHandler(): (Event<WildcardLimitlessMessage>) -> Unit = { event ->
    val message = event.getContentIfNotHandled()
    if (message != null) {
        if (message is WildcardLimitlessMessage.BottomPopup) {
            bottomPopupMessage.showBottomPopup(
                message.icon,
                message.title,
                message.desc,
                message.caution,
                buttonPrimary = message.buttonPrimary,
                buttonSecondary = message.buttonSecondary
            )
        } else if (message is WildcardLimitlessMessage.MessagePopup) {
            showMessage(message.messageData, inset)
        }
    }
}
