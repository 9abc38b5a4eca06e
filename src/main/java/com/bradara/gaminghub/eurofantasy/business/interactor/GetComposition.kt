/*
 * Exposes team compositions keyed by string as a flow, from one injected instance, by forwarding
 * the refresh flag and config straight to the composition repository.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.repository.CompositionRepository
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetComposition @Inject constructor(
    private val compositionRepository: CompositionRepository
) {
      /**
       * Refresh defaults to false but comes before config, so callers that omit it must pass
       * config by name.
       */
      operator fun invoke(refresh:Boolean = false,config: Config):
          Flow<Resource<Map<String, Composition>>> =
        compositionRepository.getCompositions(refresh,config)

}
