/*
 * Defines every one-shot effect the player filter screen can emit. Price, skill and team pickers
 * are singletons. Player details, message and kit-message popups carry their data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

sealed class PlayerFilterEffect : UiEffect {
    object ShowPricePickerDialog : PlayerFilterEffect()
    object ShowSkillPickerDialog : PlayerFilterEffect()
    object ShowTeamPickerDialog : PlayerFilterEffect()

    /**
     * Built from the view model's player info handling. playerPosition is null when the player
     * holds no slot, and buttonVisibility says which of add or remove to offer.
     */
    data class ShowPlayerPopup(
        val mdId: Int,
        val player: Player,
        val playerPosition: PlayerPosition?,
        val buttonVisibility: ButtonVisibility,
        val mode: Mode
    ) : PlayerFilterEffect()
    data class ShowMessagePopup(
        val messageData: MessageData
    ) : PlayerFilterEffect()

    data class ShowKitMessage(
        val messageData: MessageData
    ) : PlayerFilterEffect()
}
