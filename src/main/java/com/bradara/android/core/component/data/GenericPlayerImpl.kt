/*
 * Adapts a match Player to the GenericPlayer interface. A missing image URL becomes an empty
 * string, and so does a short name that LanguageHelper cannot localize.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.Player
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.model.player.GenericPlayer

class GenericPlayerImpl(
    private val player: Player
) : GenericPlayer {
    override fun getId(): String = player.id
    override fun getImageUrl(): String = player.imageUrl ?: ""
    override fun getInternationalName(): String = player.internationalName
    override fun getName(): String = LanguageHelper.getLocalized(player.playerShortNameMap()) ?: ""
}
