package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A league's share graphic as the league_share_graphics table keeps it.
 */
@Entity(tableName = "league_share_graphics")
data class LeagueShareGraphicEntity(
    @PrimaryKey val id: String,
    val meta: String,
    val imageUrl: String,
    val image916Url: String,
)
