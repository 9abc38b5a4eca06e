/*
 * Lets a list adapter of team card player rows keep a row when the player id matches, and bind it
 * again only when any field of the detail differs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail

/** The team cards' player rows, matched by player id. */
val playerDetailComparator = object : DiffUtil.ItemCallback<PlayerDetail>() {
    // Two rows whose ids are both null count as the same item.
    override fun areItemsTheSame(oldItem: PlayerDetail, newItem: PlayerDetail) = oldItem.playerid == newItem.playerid

    override fun areContentsTheSame(oldItem: PlayerDetail, newItem: PlayerDetail) = oldItem == newItem
}
