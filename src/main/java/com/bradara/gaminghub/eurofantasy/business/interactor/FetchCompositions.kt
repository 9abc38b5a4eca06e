/*
 * Builds the compositions feed path by putting the config's tour id into every case-sensitive
 * "{{tourId}}" placeholder of compositionUrl, then fetches it through apiHelper.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config

internal suspend fun InitializeGameDataUseCase.fetchCompositions(config: Config): List<Composition>? =
    apiHelper.getCompositions("services/feeds/${config.compositionUrl?.run { replace("{{tourId}}", config.tourId.toString(), false) }}")
