package com.bradara.ucl.applinker.links

/** Whether a universal link (index 0: a team's page with its id) or a push (any other index) is the team link's. */
class TeamDetailHandler(
    val teamDetailLink: TeamDetailLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "TEAM_DETAIL", "id")
}
