/*
 * Fills the winners tab with an optional presented-by banner followed by the winner cards.
 * loadHistory loads the sponsor and the winners together and passes one list to showItems, or
 * passes a failure to showError. The adapter gets one delegate for the banner, one for winner
 * cards and one for the state card used on error. An item decoration spaces the banner and the row
 * at position 1.
 */
package com.bradara.android.core.history.ui.hub

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.history.service.HistoryService
import com.bradara.android.core.history.ui.component.adapter.HistoryBaseAdapter
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryWinnerCardAdapterDelegate
import com.bradara.android.core.ui.feeditemdelegate.LegacyPresentedByDelegate
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject

/**
 * The history hub's winners: the presented-by banner, then the teams that won the competition, most titles first.
 */
@AndroidEntryPoint(HistoryBaseFragment::class)
@FragmentWithArgs
class HistoryHubWinnersFragment : Hilt_HistoryHubWinnersFragment() {

    /**
     * Gives the current theme to the presented-by delegate when the adapter is built.
     */
    @Inject lateinit var themeProvider: ThemeProvider

    @Inject lateinit var historyService: HistoryService

    // Bound by HistoryHubWinnersFragment_ViewBinding.
    @JvmField var secondItemVerticalSpace: Int = 0
    /**
     * Top and bottom offsets applied to the sponsor banner row.
     */
    @JvmField var bannerTopMargin: Int = 0
    @JvmField var bannerBottomMargin: Int = 0

    override fun buildAdapter(): HistoryBaseAdapter {
        val adapter = HistoryBaseAdapter()
        adapter.delegatesManager
            .addDelegate(LegacyPresentedByDelegate(themeProvider.currentTheme()))
            .addDelegate(HistoryWinnerCardAdapterDelegate())
            .addDelegate(adapter.createStateDelegate(null, null))
        return adapter
    }

    override fun loadHistory() {
        // Without a context nothing loads, so the spinner that onViewCreated turned on stays
        // visible.
        val context = context ?: return
        // The sponsor load runs only on subscription, and an exception it throws becomes an error
        // of this Single.
        val presentedBy = Single.fromCallable { historyService.loadPresentedBy() }
        // zip waits for both loads, and a failure of either one goes to showError. listOfNotNull
        // drops missing sponsor data, so 3 winners give either 4 items with the banner at index 0
        // or just the 3 winners. The disposable is kept so that onDestroyView can dispose it.
        disposable = Single.zip(presentedBy, historyService.loadWinners(context)) { sponsor, winners -> listOfNotNull(sponsor.data) + winners }
            .subscribe({ items -> if (items.isEmpty()) showError(NoSuchElementException("No winner")) else showItems(items) }, { showError(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // For a view without an adapter position (-1), getOrNull returns null, so only the
                // position check below can match.
                if (adapter?.items?.getOrNull(position) is SponsorBarViewModel) {
                    outRect.top = bannerTopMargin
                    outRect.bottom = bannerBottomMargin
                } else if (position == 1) {
                    outRect.top = secondItemVerticalSpace
                }
            }
        })
    }
}
