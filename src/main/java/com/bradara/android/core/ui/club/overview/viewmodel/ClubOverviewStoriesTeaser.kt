/*
 * Teaser feed item that passes a competition id to BaseTeaser and also carries the team id it
 * concerns.
 */
package com.bradara.android.core.ui.club.overview.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.rest.model.feeditem.BaseTeaser

@StabilityInferred(parameters = 0)
class ClubOverviewStoriesTeaser(competitionId: String, val teamId: String) :
    BaseTeaser(competitionId)
