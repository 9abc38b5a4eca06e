/*
 * Holds two helpers shared by the player lists: a status-to-resources lookup and a DiffUtil
 * callback for PlayerUiState rows. The lookup's when is an expression over PlayerStatusEnum with
 * no else branch, so every entry must have a pair, and a new entry will not compile until it gets
 * one. The comparator keys rows on the player's id and compares their full data for content.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

/**
 * A player status's accent colour and its icon, as (colour, drawable) resources: a value of a
 * function type with receiver, so callers write `status.getPlayerStatusIconAndAccent()` or
 * `getPlayerStatusIconAndAccent(status)`.
 */
val getPlayerStatusIconAndAccent: PlayerStatusEnum.() -> Pair<Int, Int> = {
    when (this) {
        // Only a starting player gets the success colour; the next three statuses share the
        // warning colour, each with its own icon.
        PlayerStatusEnum.STARTING_XI -> R.color.eurofantasy_message_success to R.drawable.eurofantasy_ic_gaming_player_list_starting_xi
        PlayerStatusEnum.BENCH -> R.color.eurofantasy_message_warning to R.drawable.eurofantasy_ic_gaming_player_listing_bench
        PlayerStatusEnum.DOUBT_FULL -> R.color.eurofantasy_message_warning to R.drawable.eurofantasy_ic_gaming_player_listing_doubtful
        PlayerStatusEnum.ALREADY_PLAYER -> R.color.eurofantasy_message_warning to R.drawable.eurofantasy_ic_gaming_player_listing_warning
        // The remaining known statuses share the injured colour and differ only in their icon.
        PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD -> R.color.eurofantasy_status_injured to R.drawable.eurofantasy_ic_player_row_alert
        PlayerStatusEnum.ELIMINATED -> R.color.eurofantasy_status_injured to R.drawable.eurofantasy_ic_gaming_player_listing_eliminated
        PlayerStatusEnum.SENT_OFF -> R.color.eurofantasy_status_injured to R.drawable.eurofantasy_ic_gaming_player_list_sent_off_red
        PlayerStatusEnum.INJURED -> R.color.eurofantasy_status_injured to R.drawable.eurofantasy_ic_player_row_injury
        PlayerStatusEnum.SUSPENDED -> R.color.eurofantasy_status_injured to R.drawable.eurofantasy_ic_gaming_player_listing_suspended
        // UNKNOWN is transparent in both parts: the app's transparent colour, and the platform's
        // transparent colour resource used in the drawable slot, so neither accent nor icon shows.
        PlayerStatusEnum.UNKNOWN -> R.color.transparent to android.R.color.transparent
    }
}

/** Player rows are the same item when they show the same player. */
val playerUiStateComparator = object : DiffUtil.ItemCallback<PlayerUiState>() {
    // Rows match by player id, so a row whose flags or stats change is updated in place rather
    // than removed and inserted.
    override fun areItemsTheSame(oldItem: PlayerUiState, newItem: PlayerUiState): Boolean =
        oldItem.player.id == newItem.player.id

    // Content equality is the data class's equals over every field, including the player and
    // statValues, so any difference rebinds the row.
    override fun areContentsTheSame(oldItem: PlayerUiState, newItem: PlayerUiState): Boolean = oldItem == newItem
}
