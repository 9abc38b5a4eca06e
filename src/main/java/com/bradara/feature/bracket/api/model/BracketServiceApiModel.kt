/*
 * Moshi model of a bracket service response: a competition's rounds, each holding groups that may
 * carry slots of teams and references to matches. getMatchIds flattens all rounds into one list of
 * the match ids their groups reference.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BracketServiceApiModel(

    val competitionId: String,
    val data: List<Round>,
    val seasonYear: String
) {
    @JsonClass(generateAdapter = true)
    data class Round(

        val order: Int,
        val roundId: String,
        val groups: List<Group>

    ) {
        @JsonClass(generateAdapter = true)
        data class Group(
            val groupId: String,
            val nextGroupId: String?,
            val order: Int,
            val source: String?,
            val slots: List<Slot>?,
            val matches: List<MatchId>?
        ) {
            @JsonClass(generateAdapter = true)
            data class Slot(

                val order: Int?,
                val teams: List<Team>?
            ) {
                @JsonClass(generateAdapter = true)
                data class Team(

                    val position: Int?,
                    val teamId: String?,
                    val order: Int?
                )
            }

            @JsonClass(generateAdapter = true)
            data class MatchId(
                val matchId: String
            )
        }
    }

    /**
     * Collects the groups of every round in round order, then appends each group's match ids.
     * Duplicates are dropped within a group but can repeat across groups, and a group with null
     * matches adds nothing.
     */
    fun getMatchIds(): ArrayList<String> {
        val allGroups = arrayListOf<Round.Group>()
        data.forEach { round ->
            allGroups.addAll(round.groups)
        }

        val allMatchIds = arrayListOf<String>()

        allGroups.forEach { group ->
            allMatchIds.addAll(group.matches?.map { it.matchId }?.distinct() ?: listOf())
        }

        return allMatchIds
    }
}
