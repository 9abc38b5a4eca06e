/*
 * Extension that fills a player row's stats list. Each call builds a new stats adapter with an
 * empty click callback, attaches it and submits the given values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerRevampedBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats.PlayerStatsRowAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

fun EurofantasyItemPlayerRevampedBinding.bindPlayerStats(
    statsValues: List<FilterValue>
) {
    val adapter = PlayerStatsRowAdapter { }
    rvPlayerStats.adapter = adapter
    adapter.submitList(statsValues)
}
