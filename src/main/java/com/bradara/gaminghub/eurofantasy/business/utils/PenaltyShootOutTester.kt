/*
 * Simulates a 14-kick penalty shootout. init builds kicks that alternate between the two teams,
 * each with an UNKNOWN result, and every generatePenaltyShootout call then randomly resolves the
 * next kick. init must run first, because generatePenaltyShootout indexes the list directly. reset
 * clears the state so that init can build a new list.
 */
package com.bradara.gaminghub.eurofantasy.business.utils

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyResult
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot

import javax.inject.Inject

import kotlin.random.Random

class PenaltyShootOutTester @Inject constructor() {
    private var currentPosition: Int = 0
    private var isInit = false
    private var teamA: String? = null
    private var teamB: String? = null
    private var isTeamAPenalty = true
    var penalties: MutableList<PenaltyShoot> = mutableListOf()
        private set
    val list = listOf(PenaltyResult.MISS, PenaltyResult.GOAL)

    fun generatePenaltyShootout() {
        // After the 14th kick is resolved, further calls do nothing.
        if(currentPosition < 14){
            var utl = penalties[currentPosition]
            // Picks MISS or GOAL with equal chance from the two-element list.
            val isGoal = list.random()
            penalties[currentPosition] = utl.copy(penaltyResult = isGoal)
            currentPosition++
        }
    }
    fun init(teamA: String, teamB: String) {
        // Repeated calls are ignored until reset, so the teams cannot change mid-shootout.
        if(!isInit){
            isInit = true

            this.teamA = teamA
            this.teamB = teamB

            // Team A takes kicks 1, 3, …, 13 and team B takes kicks 2, 4, …, 14. After 14 toggles
            // isTeamAPenalty is true again, so reset leaves it as it is.
            penalties = (1..14).map{
                val team = if(isTeamAPenalty) teamA else teamB
                isTeamAPenalty = !isTeamAPenalty
                val id = Random.nextInt().toString()
                PenaltyShoot(id, team , PenaltyResult.UNKNOWN)
            }.toMutableList()
        }
    }

    fun reset() {
        isInit = false
        penalties = mutableListOf()
        teamA = null
        teamB = null
        currentPosition=0
    }
}
