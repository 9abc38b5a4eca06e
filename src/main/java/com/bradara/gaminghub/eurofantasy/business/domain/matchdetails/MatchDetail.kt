/*
 * Holds nullable fields paired under at and ht prefixes, plus mId, mdNo and a Stat list.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.matchdetails

/**
 * Only the two flag strings have defaults, both null, so callers can leave them out.
 */
data class MatchDetail(
    val atCCode: Any?,
    val atId: Int?,
    val atName: String?,
    val atScore: Int?,
    val atShortName: Any?,
    val htCCode: Any?,
    val htId: Int?,
    val htName: String?,
    val htScore: Int?,
    val htShortName: Any?,
    val mId: Int?,
    val mdNo: Int?,
    val stats: List<Stat>?,
    val aTeamFlag: String? = null,
    val hTeamFlag: String? = null
)
