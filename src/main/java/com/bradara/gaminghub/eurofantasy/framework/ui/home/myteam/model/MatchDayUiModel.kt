/*
 * Holds one match day's display values as a Serializable data object; matchDayDetail may be null,
 * while fixture is always required.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import java.io.Serializable

/**
 * Java serialization of an instance also needs Fixture and MatchDayDetail to be serializable.
 */
data class MatchDayUiModel(
        val matchDayLabel: String,
        val subTitle: String,
        val matchDayDetail: MatchDayDetail?,
        val fixture: Fixture,
        val matchDay: Int,
        val isCurrentMatchDay: Boolean
) : Serializable
