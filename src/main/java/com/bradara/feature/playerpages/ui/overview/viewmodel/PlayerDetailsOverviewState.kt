/*
 * Wraps the overview's items, which are typed Any, so each element's type must be checked when
 * read.
 */
package com.bradara.feature.playerpages.ui.overview.viewmodel

data class PlayerDetailsOverviewState(
    val items: List<Any>,
)
