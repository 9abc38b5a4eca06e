/*
 * Callback that reports a tapped player in the stats list by string id.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail

interface StatsAdapterListener {
    fun onPlayerClick(playerId: String)
}
