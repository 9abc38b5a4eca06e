/*
 * Builds an info message effect that pairs the store's translation for the key playerKitsUpdateMsg
 * with the kits update drawable.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class ShowKitMissingEffect(private val viewModel: CreatePlayerFilterViewModel) :
    () -> PlayerFilterEffect {
    override fun invoke(): PlayerFilterEffect {
        return PlayerFilterEffect.ShowKitMessage(
            MessageData.info(
                viewModel.store.getTranslation("playerKitsUpdateMsg"),
                R.drawable.eurofantasy_ic_kits_update_message_popup
            )
        )
    }
}
