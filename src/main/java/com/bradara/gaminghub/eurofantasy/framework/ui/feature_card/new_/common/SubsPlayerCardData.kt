/*
 * Holds the chosen suggestion card type and the player it concerns, or null when there is no
 * player.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer

data class SubsPlayerCardData(val type: SubstitutionPlayerCardType, val playerDetail : FCPlayer?)
