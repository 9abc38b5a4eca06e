package com.bradara.ucl.applinker.links

/** Whether a universal link (index 0) or a push (any other index) is the hospitality link's. */
class HospitalityLinkPredicate(
    val hospitalityLink: HospitalityLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "HOSPITALITY")
}
