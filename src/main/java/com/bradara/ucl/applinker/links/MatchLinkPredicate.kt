package com.bradara.ucl.applinker.links

public class MatchLinkPredicate(
    val matchLink: MatchLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    // Index 0 checks universal links, any other index push notification links
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "MATCH", "matchId")
}
