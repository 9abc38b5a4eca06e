package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/**
 * Only Resource.Loading is rejected; every other Resource subtype passes this filter.
 */
object LoadingStateFilter {
    /**
     * Determines if the given [Resource] is not in a loading state.
     *
     * @param it The [Resource] containing a list of [Fixture]s to check.
     * @return `true` if the [Resource] is not in a loading state, `false` otherwise.
     */
    operator fun invoke(it: Resource<List<Fixture>>) = it !is Resource.Loading
}
