/*
 * Builds the seasons tab of the history hub. buildAdapter registers a presented-by row, an
 * all-seasons picker card and a state row. loadHistory zips the presented-by content with the
 * season list, passes the pair through HistoryServiceFunction, and delivers the outcome to
 * SeasonsCallback. The seasons source falls back to an empty ResponseWrapper on error, so only a
 * failure of presented-by or of the later flatMap reaches the error callback. onViewCreated adds
 * spacing between the list items.
 */
package com.bradara.android.core.history.ui.hub

import adapters.ConsumerAdapter
import android.os.Bundle
import android.view.View
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.history.service.ContextMapper
import com.bradara.android.core.history.service.HistoryMapper
import com.bradara.android.core.history.service.HistoryRxFunction
import com.bradara.android.core.history.service.HistoryService
import com.bradara.android.core.history.service.HistoryServiceFunction
import com.bradara.android.core.history.service.HistoryServiceOnSubscribe
import com.bradara.android.core.history.ui.component.HistoryItemSpacingDecoration
import com.bradara.android.core.history.ui.component.adapter.HistoryBaseAdapter
import com.bradara.android.core.history.ui.component.adapter.HistoryHubSeasonsAdapter
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryAllSeasonsPickerCardAdapterDelegate
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.ui.feeditemdelegate.LegacyPresentedByDelegate
import com.bradara.feature.core.navigation.HistorySeasonHubSwapperOpener
import com.bradara.feature.core.quanono.compose.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import hub.SeasonsCallback
import io.reactivex.Single
import javax.inject.Inject
import pairs.PairZipper

/**
 * [Fragment] displaying the fragment where the overview of the [Season]s content of
 * the History Hub is shown.
 *
 */
@AndroidEntryPoint(HistorySeasonsBaseFragment::class)
@FragmentWithArgs
class HistoryHubSeasonsFragment : Hilt_HistoryHubSeasonsFragment() {

    @Inject lateinit var themeProvider: ThemeProvider

    @Inject lateinit var historyService: HistoryService

    @Inject lateinit var seasonHubSwapperOpener: HistorySeasonHubSwapperOpener

    val items = ArrayList<Any>()

    override fun buildAdapter(): HistoryBaseAdapter {
        val theme = themeProvider.getTheme()

        // The listener wraps this fragment and is handed only to the picker card delegate, which
        // routes card interactions back here.
        val buildAdapterListener = BuildAdapterListener(this)

        val adapter = HistoryHubSeasonsAdapter()
        val manager = adapter.delegatesManager
        manager.addDelegate(LegacyPresentedByDelegate(theme))
        manager.addDelegate(HistoryAllSeasonsPickerCardAdapterDelegate(buildAdapterListener))
        manager.addDelegate(adapter.createStateDelegate(null, null))
        return adapter
    }

    override fun loadHistory() {
        // When the fragment is not attached, requireActivity would throw, so no loading starts.
        if (activity != null) {
            val service = historyService
            val activity = requireActivity()
            val presentedBy = Single.create(HistoryServiceOnSubscribe(service, 2))
            val seasons = service.seasonsRepository.getSeasons(activity)
                .map(HistoryRxFunction(ContextMapper(activity, 1), 2))
                .map(HistoryRxFunction(HistoryMapper(18), 3))
                .onErrorReturnItem(ResponseWrapper(null))
            // On success, the doOnSuccess consumer (SeasonsCallback 0) runs before the subscribe
            // success consumer (SeasonsCallback 1). Errors skip it and go straight to
            // SeasonsCallback 2.
            disposable = Single.zip(presentedBy, seasons, HistoryRxFunction(PairZipper(7), 0))
                .flatMap(HistoryRxFunction(HistoryServiceFunction(service, 3, 0), 5))
                .doOnSuccess(ConsumerAdapter(SeasonsCallback(this, 0), 19))
                .subscribe(
                    ConsumerAdapter(SeasonsCallback(this, 1), 20),
                    ConsumerAdapter(SeasonsCallback(this, 2), 21)
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adding the decoration is skipped when there is no context or recyclerView is null. Each
        // call to onViewCreated adds one decoration to the newly created list.
        if (context != null) {
            // Add the spacing between the list items
            val decoration = HistoryItemSpacingDecoration(requireContext())
            recyclerView?.addItemDecoration(decoration)
        }
    }
}
