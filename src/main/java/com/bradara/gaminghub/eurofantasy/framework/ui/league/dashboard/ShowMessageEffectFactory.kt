/*
 * Builds a new ShowMessage dashboard effect wrapping the given message data on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

private class ShowMessageEffectFactory(
    private val messageData: MessageData
) : () -> LeagueDashboardUiEffect {
    override fun invoke(): LeagueDashboardUiEffect =
        LeagueDashboardUiEffect.ShowMessage(messageData)
}
