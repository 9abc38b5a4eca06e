package com.bradara.android.core.component.ui.compose.playerlist

/**
 * One row of a player list: the player (id, name, photo), a subtitle and a value on the right.
 */
data class ListItemModel(
    val id: String,
    val subtitle: String,
    val title: String,
    val rightSubtitle: String,
    val playerPhotos: String?
)
