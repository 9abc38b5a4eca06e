/*
 * Composable body of the squad carousel. It reads the squad model out of the feed item, then draws
 * ClubSquadComponent with that model's competition id, an open-click action and the shared
 * player-click handler.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bradara.android.core.component.ui.compose.club.ClubSquadComponent
import com.bradara.android.core.component.ui.compose.club.OverviewSquadDataModelWrapper
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

@Composable
internal fun SquadCarrouselBody(
    teaser: FeedItemTeaser,
    onClick: ((FeedItemTeaser) -> Unit)?,
) {
    // TEAM_SQUAD items must carry an OverviewSquadDataModelWrapper, or this cast throws.
    val teaser = teaser.teaser as OverviewSquadDataModelWrapper
    val squadId = teaser.competitionId
    // remember keyed on onClick keeps the same wrapper across recompositions and rebuilds it only
    // when the callback changes.
    val openOnClick: () -> Unit = remember(onClick) { SquadOpenOnClick(onClick) }

    ClubSquadComponent(
        model = teaser,
        competitionId = squadId,
        openOnClick = openOnClick,
        onPlayerClick = SquadPlayerClick,
    )
}
