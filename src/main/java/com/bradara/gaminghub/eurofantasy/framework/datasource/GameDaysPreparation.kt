package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.Data
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity

/*
 * The game-days answer's preparation before it is mapped (GameplayDataSourceImpl.getGameDays). The answer as the app
 * reads it (GameDayEntity: the match days by id, each with its state, phase and points) names no period or phase list
 * of its own: both are read from its match days. It carries no pitch graphics and no phase details, so the steps for
 * those leave it as it is.
 */

/** The phase of the current match day: the first, in the answer's order, that is open or live. */
internal val Data<GameDayEntity>.currentPeriod: Int?
    get() = value?.mdDetails?.values?.firstOrNull {
        it.mds == FixtureStates.TRANSFER.value || it.mds == FixtureStates.LIVE.value
    }?.phId

/** The phases of the match days, in the answer's order. */
internal val Data<GameDayEntity>.phases: List<Int>
    get() = value?.mdDetails?.values?.mapNotNull { it.phId }?.distinct().orEmpty()

/** Match days of a phase after the current one are not played yet: they have no points. */
internal fun Data<GameDayEntity>.handleUnplayedMd(currentPeriod: Int?, phases: List<Int>) {
    val details = value?.mdDetails ?: return
    val current = phases.indexOf(currentPeriod ?: return)
    if (current < 0) return
    details.entries.forEach { entry ->
        if (phases.indexOf(entry.value.phId) > current) entry.setValue(entry.value.copy(pts = null))
    }
}

/** The answer has no pitch graphic to fix. */
internal fun Data<GameDayEntity>.fixSvgPitchViewBox() = Unit

/** The answer has no player images to fix. */
internal fun Data<GameDayEntity>.fixSvgPlayerImageUrl() = Unit

/** Match days are known by number: an entry whose id is not a number is dropped. */
internal fun Data<GameDayEntity>.setupNumericMatchdays() {
    value?.mdDetails?.keys?.removeAll { it.toIntOrNull() == null }
}

/** The answer has no phase details to list. */
internal fun Data<GameDayEntity>.setupPhaseInfoList() = Unit
