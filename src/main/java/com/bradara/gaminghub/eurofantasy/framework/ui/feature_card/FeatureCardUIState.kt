/*
 * Immutable screen state for the feature card, empty by default and replaced through copy in the
 * view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

/**
 * Every field is null or empty until the view model loads data.
 */
data class FeatureCardUIState(
    val cardConfig: FeatureCardConfig? = null,
    val translations: Map<String, String> = emptyMap(),
    val featureCard: FeatureCard? = null
) : UiState
