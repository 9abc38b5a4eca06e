/*
 * Lists the feature card UI events: an initial setup signal, a click that carries the tapped card,
 * and a detail fetch with a forceFetch flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class FeatureCardEvent : UiEvent {
    object InitFeatureCard : FeatureCardEvent()
    data class CardClick(val featureCard: FeatureCard) : FeatureCardEvent()
    data class FetchCardDetail(val forceFetch: Boolean) : FeatureCardEvent()
}
