package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

// Maps a player to its display name
internal object PlayerPdNameFormatter2 : (Player) -> CharSequence {
    /**
     * Same mapping as PlayerPdNameFormatter, returning PDName unchanged.
     */
    override fun invoke(player: Player): CharSequence = player.pDName
}
