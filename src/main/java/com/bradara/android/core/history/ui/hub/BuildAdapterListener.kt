package com.bradara.android.core.history.ui.hub

import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryAllSeasonsPickerCardAdapterDelegate
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel

/**
 * The seasons card's listener of the seasons tab: a season tapped opens that season's hub.
 */
class BuildAdapterListener(private val fragment: HistoryHubSeasonsFragment) :
    HistoryAllSeasonsPickerCardAdapterDelegate.Listener {

    override fun onSeasonClicked(season: HistorySeasonsPickerItemViewModel) {
        fragment.activity?.let { fragment.seasonHubSwapperOpener.openSeasonHub(it, season.seasonYear()) }
    }
}
