/*
 * Interface for a source that streams the pitch toggle values for a given Mode as a Flow of lists.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import kotlinx.coroutines.flow.Flow

interface PitchToggleDataSource {
    fun getToggleValues(mode: Mode): Flow<List<TogglerValue>>
}
