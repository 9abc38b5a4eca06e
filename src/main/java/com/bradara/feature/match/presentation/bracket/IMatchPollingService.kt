/*
 * Declares a source that exposes the full list of matches as a Flow of lists.
 */
package com.bradara.feature.match.presentation.bracket

import com.bradara.android.core.api.match.model.Match
import kotlinx.coroutines.flow.Flow

interface IMatchPollingService {
    fun observeAllMatches(): Flow<List<Match>>
}
