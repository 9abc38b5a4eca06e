/*
 * Immutable value whose code, gameday id, id and name may all be null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.create

data class CreateLeague(
    val code: String?, val gamedayId: Int?, val id: Int?, val name: String?
)
