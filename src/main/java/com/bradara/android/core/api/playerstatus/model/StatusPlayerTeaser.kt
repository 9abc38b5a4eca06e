package com.bradara.android.core.api.playerstatus.model

import com.bradara.android.core.api.helpmodels.Language

/**
 * A player who may miss a match, with the reason.
 */
class StatusPlayerTeaser(
    val player: Player,
    val status: InjuryAndSuspensionStatus
) {

    /** The player's short names by language. */
    class Player(val shortPlayerTranslations: Map<Language, String>)
}
