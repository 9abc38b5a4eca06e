package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

// Maps a player to its display name
internal object PlayerPdNameFormatter : (Player) -> CharSequence {
    /**
     * Returns PDName unchanged; ordering and filtering are left to callers.
     */
    override fun invoke(player: Player): CharSequence = player.pDName
}
