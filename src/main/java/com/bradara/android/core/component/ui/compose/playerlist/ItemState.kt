package com.bradara.android.core.component.ui.compose.playerlist

/** How the rows of a player list answer a tap: [Clickable] rows hand the tapped row to its [Clickable.onItemClick]. */
sealed class ItemState {
    data class Clickable(val onItemClick: (ListItemModel) -> Unit) : ItemState()
}
