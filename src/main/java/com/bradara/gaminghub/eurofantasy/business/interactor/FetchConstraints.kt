/*
 * Fetches game constraints from "services/feeds/" plus constraintsUrl, with each case-sensitive
 * "{{tourId}}" placeholder replaced by the config's tour id.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints

internal suspend fun InitializeGameDataUseCase.fetchConstraints(config: Config): Constraints? =
    apiHelper.getConstraints("services/feeds/${config.constraintsUrl?.run { replace("{{tourId}}", config.tourId.toString(), false) }}")
