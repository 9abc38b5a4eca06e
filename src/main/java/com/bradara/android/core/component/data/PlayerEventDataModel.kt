/*
 * One player event of a match, as the scorer and red card lists hold it.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.rest.model.player.PlayerTeaser

interface PlayerEventDataModel {
    val teamId: String
    val subType: EventSubTypeModel?
    val injuryTime: Int?
    val minute: Int
    val playerTeaser: PlayerTeaser
    val scorerId: String
}
