package com.bradara.ucl.applinker.links

/** Whether a universal link (index 0: a competition's statistics page) or a push (any other index) is the statistics link's. */
class StatisticsLinkPredicate(
    val statisticsLink: StatisticsLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "STATISTICS")
}
