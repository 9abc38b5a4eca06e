package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.Player
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.model.player.GenericPlayer

class GenericPlayerImpl(
    private val player: Player
) : GenericPlayer {
    override val id: String get() = player.id
    /**
     * A missing image URL becomes an empty string, never null.
     */
    override val imageUrl: String get() = player.imageUrl ?: ""
    override val internationalName: String get() = player.internationalName
    /**
     * Falls back to an empty string when no localized short name resolves.
     */
    override val name: String get() = LanguageHelper.getLocalized(player.playerShortNameMap()) ?: ""
}
