/*
 * Singleton holder for one nullable feature card config, shared by every injection point and null
 * until assigned.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FCStore @Inject constructor() {
    var config : FeatureCardConfig? = null
}
