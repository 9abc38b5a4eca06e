/*
 * Holds one fantasy player's stats, team, match lists and image URLs as constructor properties,
 * plus mutable squad state declared in the class body. Identity goes by id alone. Bench handling
 * compares the current benchPosition with a recorded original position to tell starters, bench
 * players, substitutions in and out, and bench reordering apart.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.player

import androidx.room.Ignore
import java.io.Serializable

/**
 * playerStatus defaults to a value derived from pStatus at construction, but copy() passes the
 * existing playerStatus on, so copying with a new pStatus does not recompute it.
 */
data class Player(
    val id: String,
    val assist: Int,
    val avgPlayerPts: Double,
    val avgPlayerValue: Double,
    val bR: Int,
    val cCode: String,
    val cS: Int,
    val category1: Double,
    val category10: Double,
    val category11: Double,
    val category12: Double,
    val category13: Double,
    val category14: Double,
    val category15: Double,
    val category2: Double,
    val category3: Double,
    val category4: Double,
    val category5: Double,
    val category6: Double,
    val category7: Double,
    val category8: Double,
    val category9: Double,
    val gC: Int,
    val gOB: Int,
    val gS: Int,
    val isActive: Int,
    val isPlayed: Int,
    val lastGdPoints: Double,
    val latinName: String,
    var mOM: Int,
    val mOMPts: Int,
    val matchAtd: String,
    val mdId: String,
    val oG: Int,
    val pC: Int,
    val pDName: String,
    val pE: Int,
    val pFName: String,
    val pM: Int,
    val pS: Int,
    val pStatus: String,
    val rC: Int,
    val saves: Int,
    val selInPer: Double,
    val selOutPer: Double,
    val selPer: Double,
    val skill: Int,
    val tId: String,
    val tName: String,
    val teamPlayed: Int,
    val totPts: Int,
    val trained: String,
    val value: Double,
    val yC: Int,
    val upcomingMatchesList: List<VsMatch>,
    val currentMatchesList: List<VsMatch>,
    var roi: Double? = 0.0,
    val playerImageUrl: String? = null,
    val playerPopUpImageUrl: String? = null,
    val jerseyUrl: String? = null,
    val teamImageUrl: String? = null,
    val isPlayerLive: Boolean = false,
    val isLateOnBoarded: Boolean = false,
    val capChgFlag: Int = 0,
    val playerStatus: PlayerStatusEnum = pStatus.toPlayerStatusEnum(),
    var networkMoM: Int = 0,
    val livePoints: Int? = null,
    val overallPoint: Double? = null,
    val overallPointNew: Double? = null,
    val upComingHomeTeamCode: String? = null,
    val upComingAwayTeamCode: String? = null,
    val currentHomeTeamCode: String? = null,
    val currentAwayTeamCode: String? = null,
    val minsPlyd: Int,
    val mTransferIn: Int,
    val mTransferOut: Int,
    val rating: Float,
    val vsCountryCode: String? = null,
    val vsTeamLoc: String? = null,
    val mhDateWithOffset: String? = null,
    val dTotPts:Double,
) : Serializable {
    // Properties declared in the body are left out of the generated copy(), toString() and
    // componentN functions, so copy() resets them to their initial values; @Ignore keeps Room from
    // persisting them.
    @Ignore
    var isCaptain: Int? = 0

    @Ignore
    var pIndex: Int? = null

    // Null means no original position has been recorded yet, and getOriginalBenchPosition reads
    // that as 0, meaning a starter.
    @Ignore
    private var _originalBenchPosition:Int?=null

    // 0 means the player is in the starting lineup and a positive value is a bench slot, as
    // isBenched assumes.
    @Ignore
    var benchPosition: Int = 0

    @Ignore
    var bestValueForMd:Double=0.0

    @Ignore
    var autoSubFlag = 0

    @Ignore
    var isDisabled:Boolean=false

    override fun equals(other: Any?): Boolean {
        // Ids match ignoring case; a non-Player argument falls back to reference equality.
        return (other as? Player)?.let{ id.equals(it.id, ignoreCase = true)} ?: super.equals(other)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun getOriginalBenchPosition():Int{
       return  _originalBenchPosition?:0
    }

    fun isBenched(): Boolean {
        return benchPosition > 0
    }

    fun isOriginallyBenched():Boolean{
        return getOriginalBenchPosition() > 0
    }

    // Overwrites any recorded value, unlike setOGBenchPositionWhenNull.
    fun setOGBenchPosition(position:Int){
        _originalBenchPosition = position
    }

    // Only the first call stores the given position. Later calls keep the original and ignore the
    // argument.
    fun setOGBenchPositionWhenNull(position:Int){
        if(_originalBenchPosition==null) {
            _originalBenchPosition = position
        }

    }

    fun isSubstituted():Boolean{
        return isSubIn() || isSubOut()
    }

    fun isGk(): Boolean {
        return skill == PlayerSkill.GK
    }

    fun isSubIn(): Boolean {
        // For example, original position 2 and current 0 means a bench player moved into the
        // lineup.
        return benchPosition == 0 && getOriginalBenchPosition() > 0

    }

    fun isSubOut(): Boolean {

        // For example, original 0 and current 3 means a starter moved to the bench.
        return benchPosition > 0 &&  getOriginalBenchPosition() == 0

    }

    fun isBenchOrderChange():Boolean{
        // True only when the player was and still is on the bench in a different slot, for example
        // original 1 and current 2.
        return benchPosition != getOriginalBenchPosition() && isBenched() && isOriginallyBenched()
    }

    fun isCurrentlyBenched():Boolean{
        return benchPosition > 0 && getOriginalBenchPosition() > 0

    }
}
