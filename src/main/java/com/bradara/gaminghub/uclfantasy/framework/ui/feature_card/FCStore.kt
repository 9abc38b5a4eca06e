/*
 * Holds the feature card config in memory as one app-wide instance, so every place it is injected
 * reads and writes the same value.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.feature_card

import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.config.FeatureCardConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FCStore @Inject constructor() {
    /**
     * Null until a caller assigns a config, and never persisted.
     */
    private var _config: FeatureCardConfig? = null

    var config: FeatureCardConfig?
        get() = _config
        set(value) {
            _config = value
        }
}
