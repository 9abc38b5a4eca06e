package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewJoineeMessageCardData

/**
 * The card that tells the league's members who joined since the match day before: the manager's
 * name when one joined, the count when several did; none when nobody joined.
 */
fun getNewJoineeMessageData(newJoineeData: NewJoineeData?, store: Store): NewJoineeMessageCardData? {
    val joinees = newJoineeData?.lgDet.orEmpty()
    val count = newJoineeData?.cnt?.toIntOrNull() ?: joinees.size
    if (count <= 0) return null
    val message = if (count == 1) {
        store.getTranslation("lgNewJoineeSingle") { "{{USERNAME}} joined the league" }
            .replace("{{USERNAME}}", joinees.firstOrNull()?.username ?: joinees.firstOrNull()?.teamName ?: "-")
    } else {
        store.getTranslation("lgNewJoineeMultiple") { "{{COUNT}} new managers joined the league" }
            .replace("{{COUNT}}", count.toString())
    }
    return NewJoineeMessageCardData(message = message, totNewJoineeCount = count)
}
