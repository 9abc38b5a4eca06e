/*
 * Shows the club page's overview tab as a RecyclerView built in code with a delegation adapter.
 * Data comes from the activity-scoped club view model: its success state feeds this fragment's own
 * view model. That view model's success list then replaces the adapter's items. Link headers and
 * taps on the key statistics or squad switch the parent's tab. onViewCreated reads the adapter
 * back from the view, so it depends on onCreateView having set it.
 */
package com.bradara.android.core.ui.club.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.android.core.ui.club.overview.adapterdelegate.LinkHeaderDelegate
import com.bradara.android.core.ui.club.overview.adapterdelegate.OverviewStatsDelegate
import com.bradara.android.core.ui.club.overview.adapterdelegate.SquadCarrouselDelegate
import com.bradara.android.core.ui.club.overview.adapterdelegate.TopScorerDelegate
import com.bradara.android.core.ui.club.overview.viewholder.LinkHeaderViewHolder
import com.bradara.android.core.ui.feeditemdelegate.CoreArticleCardAdapterDelegate
import com.bradara.android.core.ui.feeditemdelegate.MatchViewCardDelegate
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.bradara.feature.core.quanono.compose.ThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The club page's overview tab: the list of [ClubOverviewFramentViewModel] for the page's team (taken from the
 * page's view model); a section link opens its tab of the page.
 */
@AndroidEntryPoint(Fragment::class)
class ClubOverviewFragment : Hilt_ClubOverviewFragment(), LinkHeaderViewHolder.OnLinkSelectedListener {

    /**
     * Read in onCreateView: the form guide, key stats and squad delegates get the theme current at
     * view creation.
     */
    @Inject
    lateinit var themeProvider: ThemeProvider

    /**
     * Fragment-scoped, so its loaded list outlives a destroyed view and is delivered again when a
     * new view observes it.
     */
    private val viewModel by viewModels<ClubOverviewFramentViewModel>()

    /**
     * Shared through the activity, so this tab sees the same ClubDetailState as the rest of the
     * page.
     */
    private val clubDetailViewModel by activityViewModels<ClubDetailFragmentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            // A vertical linear list; every overview section is one item in it.
            layoutManager = LinearLayoutManager(context)
            // For each item, the manager uses the first added delegate that accepts it. The order
            // of addDelegate calls therefore matters if two delegates could match one item.
            adapter = ListDelegationAdapter(
                AdapterDelegatesManager<List<FeedItemTeaser>>()
                    .addDelegate(MachInfoHeaderDelegate())
                    .addDelegate(MatchViewCardDelegate(null))
                    .addDelegate(LinkHeaderDelegate(this@ClubOverviewFragment))
                    .addDelegate(CoreArticleCardAdapterDelegate())
                    .addDelegate(ClubFormGuideDelegate(themeProvider.currentTheme()))
                    .addDelegate(TopScorerDelegate())
                    .addDelegate(OverviewStatsDelegate(themeProvider.currentTheme(), ::onItemClick))
                    .addDelegate(SquadCarrouselDelegate(themeProvider.currentTheme(), ::onItemClick))
            )
        }

    /**
     * Both observers are bound to the view's lifecycle, so they end with the view and are added
     * again for each new one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every success state calls load. load returns early for a team id it has already loaded,
        // so repeated emissions do not fetch again. Loading and error states are ignored here.
        clubDetailViewModel.uiState.observe(viewLifecycleOwner) { club ->
            (club as? UIState.Success)?.let { viewModel.load(it.data) }
        }
        // Only a success changes the list; loading and error keep whatever items are already
        // shown.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            (state as? UIState.Success)?.let {
                // The generic item type is erased at runtime, so this cast cannot be checked.
                @Suppress("UNCHECKED_CAST")
                val adapter = (view as RecyclerView).adapter as ListDelegationAdapter<List<FeedItemTeaser>>
                // The whole list is replaced, not diffed.
                adapter.items = it.data
                // With no item-level changes known, every row is rebound.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only works when this fragment sits inside a ClubDetailFragment; under any other parent the
     * tap does nothing.
     */
    override fun onLinkSelected(tab: ClubDetailViewPagerAdapter.Tab) {
        (parentFragment as? ClubDetailFragment)?.setActiveTab(tab)
    }

    /** The key statistics open the statistics tab, the squad carousel's title the squad tab. */
    private fun onItemClick(item: FeedItemTeaser) {
        // Only the key statistics and squad delegates send clicks here, and the item's type picks
        // the tab.
        when (item.type) {
            FeedItemTeaser.Type.OVERVIEW_STATS -> onLinkSelected(ClubDetailViewPagerAdapter.Tab.STATISTICS)
            FeedItemTeaser.Type.TEAM_SQUAD -> onLinkSelected(ClubDetailViewPagerAdapter.Tab.SQUAD)
            else -> Unit
        }
    }
}
