/*
 * Player helpers: a fixed set of statuses, copying per-team fields onto a Player from another
 * Player or from a PlayerId, and mapping statuses and skill ids to display text or translation
 * keys. Status text comes from the Store translations and falls back to a dash.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.player

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.PlayerId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill

/**
 * Built on first access and holds five statuses, so SUSPENDED, BENCH and STARTING_XI are not in
 * it.
 */
val INVALID_PLAYER_STATUS : Set<PlayerStatusEnum> by lazy {
    setOf(PlayerStatusEnum.ELIMINATED, PlayerStatusEnum.INJURED, PlayerStatusEnum.DOUBT_FULL, PlayerStatusEnum.SENT_OFF,
        PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD)
}

/**
 * Changes the receiver in place and returns it for chaining, and any field not set here keeps its
 * current value.
 */
fun Player.copyReqVariablesFromOriginalPlayer(originalPlayer: Player): Player {
    this.apply {
        this.benchPosition = originalPlayer.benchPosition
        this.isCaptain = originalPlayer.isCaptain
        this.autoSubFlag = originalPlayer.autoSubFlag
        this.mOM = originalPlayer.mOM
        this.setOGBenchPosition(originalPlayer.getOriginalBenchPosition())
        this.pIndex = originalPlayer.pIndex
        this.isDisabled = originalPlayer.isDisabled
        this.bestValueForMd = originalPlayer.bestValueForMd
    }
    return this
}

/**
 * Null PlayerId fields become 0, and pIndex is always cleared to null.
 */
fun Player.copyReqVariablesFromPlayerEntityId(playerId: PlayerId): Player {
    this.apply {
        this.benchPosition = playerId.benchposition ?:0
        this.isCaptain = playerId.iscaptain
        this.autoSubFlag = playerId.autosubflag ?:0
        this.networkMoM = playerId.momflag ?: 0
        // The same benchposition also sets the original bench position.
        this.setOGBenchPosition(playerId.benchposition ?:0)
        this.pIndex = null
        // This is a Double division, so a null or zero value gives Infinity or NaN rather than an
        // exception, for example 12.0/0.0 = Infinity and 0.0/0.0 = NaN.
        this.bestValueForMd =
            ((playerId.overallpoints ?: 0.0) / (playerId.value ?: 0.0))
    }
    return this
}

/**
 * UNKNOWN yields null inside the when, and the trailing elvis turns that into "-".
 */
fun PlayerStatusEnum.getPlayerStatusFullText(store: Store): String = when(this){
    PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD -> store.getTranslation("notRegistered")
    PlayerStatusEnum.ELIMINATED -> store.getTranslation("eliminated")
    PlayerStatusEnum.STARTING_XI -> store.getTranslation("startingXI")
    PlayerStatusEnum.BENCH -> store.getTranslation("bench")
    PlayerStatusEnum.SENT_OFF -> store.getTranslation("sentOff")
    PlayerStatusEnum.INJURED -> store.getTranslation("injured")
    PlayerStatusEnum.SUSPENDED -> store.getTranslation("suspended")
    PlayerStatusEnum.DOUBT_FULL -> store.getTranslation("doubtful")
    PlayerStatusEnum.ALREADY_PLAYER -> store.getTranslation("alreadyPlayedWarning")
    PlayerStatusEnum.UNKNOWN -> null
} ?: "-"

/**
 * Uses the same keys as getPlayerStatusFullText but does not translate them, and UNKNOWN gives
 * null instead of a dash.
 */
fun PlayerStatusEnum.getPlayerStatusFullTextKey(): String? = when (this) {
    PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD -> "notRegistered"
    PlayerStatusEnum.ELIMINATED -> "eliminated"
    PlayerStatusEnum.STARTING_XI -> "startingXI"
    PlayerStatusEnum.BENCH -> "bench"
    PlayerStatusEnum.SENT_OFF -> "sentOff"
    PlayerStatusEnum.INJURED -> "injured"
    PlayerStatusEnum.SUSPENDED -> "suspended"
    PlayerStatusEnum.DOUBT_FULL -> "doubtful"
    PlayerStatusEnum.ALREADY_PLAYER -> "alreadyPlayedWarning"
    PlayerStatusEnum.UNKNOWN -> null
}

/**
 * PlayerSkill ids 1 to 4 map to the Skill short code, while BENCH (5), null or any other id give
 * an empty string.
 */
fun getStringBySkillId(id: Int?): String = when (id) {
    PlayerSkill.GK -> Skill.GOALKEEPER.short
    PlayerSkill.DEF -> Skill.DEFENDER.short
    PlayerSkill.MID -> Skill.MIDFIELDER.short
    PlayerSkill.FWD -> Skill.FORWARD.short
    else -> ""
}
