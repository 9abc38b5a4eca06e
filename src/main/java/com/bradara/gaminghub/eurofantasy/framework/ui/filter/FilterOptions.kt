/*
 * Holds a set of filter and sort choices as one immutable, serializable value; every field
 * defaults to null, an empty list or false, so a no-argument instance carries no choice.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter

import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.PriceFilter
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader
import java.io.Serializable

/**
 * As a data class, copy() changes one choice and keeps the rest, and equals compares all twelve
 * fields. Serialization succeeds at runtime only if the held SpinnerItem, Skill, Team,
 * PlayerStatus and TransferFilterHeader values are serializable too.
 */
data class FilterOptions(
    val sortBy: SpinnerItem<String>? = null,
    val skill: List<Skill> = emptyList(),
    val price: SpinnerItem<PriceFilter>? = null,
    val clubs: List<Team> = emptyList(),
    val recommendation: SpinnerItem<String>? = null,
    val playerStatus: List<PlayerStatus>? = null,
    val newValueMax: Float? = null,
    val newValueMin: Float? = null,
    val affordableMin: Float? = null,
    val affordableMax: Float? = null,
    val isAffordableEnabled: Boolean = false,
    val orderBy: List<TransferFilterHeader>? = null,

    ) : Serializable
