package com.bradara.android.core.component.ui.compose.club

import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.rest.model.feeditem.BaseTeaser

/**
 * The club overview's squad carousel: the team's players (id, name, jersey number as the subtitle, photo) in the
 * competition [competitionId].
 */
class OverviewSquadDataModelWrapper(competitionId: String, val players: List<ListItemModel>) : BaseTeaser(competitionId)
