package com.bradara.feature.match.presentation.bracket

import com.bradara.feature.match.api.model.Match
import kotlinx.coroutines.flow.Flow

interface IMatchPollingService {
    fun observeAllMatches(): Flow<List<Match>>
}
