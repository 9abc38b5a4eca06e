/*
 * Lists the feature card UI effects: NavigateToGame carries the card to open, and None carries no
 * data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect

sealed class FeatureCardEffect : UiEffect {
    data class NavigateToGame(val card: FeatureCard) : FeatureCardEffect()
    object None : FeatureCardEffect()
}
