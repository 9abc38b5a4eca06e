/*
 * Supplies a player row's data; title is the only non-null text, and playerId gates the click
 * action.
 */
package com.bradara.android.core.ui.component.rows.player

interface PlayerRowViewModel {
    fun playerId(): String?
    fun imageUrl(): String?
    fun title(): String
    fun subtitle(): String?
    fun number(): String?
    fun showDivider(): Boolean
    fun clickable(): Boolean
}
