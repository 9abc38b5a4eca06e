package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import java.io.Serializable

/**
 * The user's state in one match day: its state code (see [FixtureStates]), phase and points.
 */
data class MatchDayDetail(
    val mds: Int?,
    val phId: Int?,
    val pts: Double?
) : Serializable {

    /** The state the code names; null for an unknown code. */
    fun getFixtureState(): FixtureStates? = FixtureStates.entries.firstOrNull { it.value == mds }

    fun isLive(): Boolean = mds == FixtureStates.LIVE.value

    fun isTransfer(): Boolean = mds == FixtureStates.TRANSFER.value
}
