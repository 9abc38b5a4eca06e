package com.bradara.ucl.applinker.links

/** Whether a universal link (index 0: a player's page with its id) or a push (any other index) is the player link's. */
class PlayerDetailLinkPredicate(
    val playerDetailLink: PlayerDetailLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "PLAYER_DETAIL", "playerId")
}
