package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.CardType

/**
 * Each subclass fixes its own cardType, so Team always reports CardType.TEAM.
 */
sealed class CardItem(val cardType: CardType) {
    data class Team(val players: String) : CardItem(CardType.TEAM)
}
