/*
 * Team access in two forms: a one-shot suspend call for every team, and a Flow filtered by
 * elimination status, both nullable.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

interface TeamDataSource {
    suspend fun getEveryTeams(): Resource<List<Team>>?
    fun getTeams(isEliminated: Boolean): Flow<Resource<List<Team>>?>
}
