package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.overview.OverviewCardTypeEnum

/**
 * Each subclass fixes its own cardType, so Team always reports OverviewCardTypeEnum.TEAM.
 */
sealed class CardItem(val cardType: OverviewCardTypeEnum) {
    data class Team(val players: String) : CardItem(OverviewCardTypeEnum.TEAM)
}
