/*
 * Shows an onboarding screen where the user picks clubs to follow from a searchable, multi-select
 * grid, then saves the choice and moves the onboarding flow on. Loaded items go both to the
 * adapter and to a master list. Search rebuilds the adapter's items from that master list, and an
 * empty query restores it. Each selection change toggles between the continue button and a toolbar
 * skip text. Continue writes the preferences and tracks the summary before calling
 * OnboardingFlowManager. The adapter is created once and kept across view recreation, while the
 * binding is cleared in onDestroyView.
 */
package com.bradara.ucl.ui.onboarding.followingclubs

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.api.Success
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.helper.TeamIconSizeHelper
import com.bradara.android.core.helper.UiHelper
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.android.core.ui.base.BaseSearchableListFragment
import com.bradara.android.core.ui.clubs.ClubGridViewModel
import com.bradara.android.core.ui.clubs.ClubViewHolder
import com.bradara.android.core.ui.clubs.ClubsAdapter
import com.bradara.android.core.ui.clubs.ClubsGridConfig
import com.bradara.android.core.ui.clubs.ClubsGridItem
import com.bradara.android.core.ui.clubs.ClubsGridItemDecoration
import com.bradara.android.core.util.Animator
import com.bradara.ucl.R
import com.bradara.ucl.databinding.FragmentOnboardingFollowingClubsBinding
import com.bradara.ucl.helper.onboarding.OnboardingAction
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.ui.onboarding.OnboardingDataService
import com.bradara.ucl.ui.onboarding.yourteams.TeamSelectionTrackingHelper
import io.reactivex.functions.Consumer

@FragmentWithArgs
class OnboardingFollowingClubsFragment : BaseSearchableListFragment(),
        ClubViewHolder.OnTeamClickListener {
    /**
     * Set to null in onDestroyView, so every use goes through safe calls and does nothing once the
     * view is gone.
     */
    private var binding: FragmentOnboardingFollowingClubsBinding? = null
    /**
     * Created only when null in initalizeAdapter, so its items and selection survive view
     * recreation.
     */
    private var clubsAdapter: ClubsAdapter? = null
    private var toolbarSkipText: TextView? = null

    /**
     * Master copy of the last successful load. Search overwrites the adapter's items, so results
     * are always derived from this list, and an empty query copies it back.
     */
    private val listOfHeadersAndTeams = mutableListOf<ClubsGridItem>()

    private val toolbarSkipTextClickListener = View.OnClickListener {
        TeamSelectionTrackingHelper.trackOnboardingSkipTeamSelection(it.context, trackingScreen)
        OnboardingFlowManager.onAction(it.context, OnboardingAction.PICK_FOLLOWING_TEAMS_SKIP)
    }

    private val continueButtonClickListener = View.OnClickListener {
        // With a null adapter, nothing is saved or tracked, but the flow still advances on the
        // last line.
        clubsAdapter?.selectedTeams?.let { selectedTeams ->
            when (selectedTeams.size) {
                // No preference is written for zero selections, though the summary below is still
                // tracked with an empty list.
                0 -> {
                }
                // One pick becomes the favourite team, and two or more go to followedTeams. For
                // example, picking three clubs stores three PreferencesTeam entries and leaves
                // favouriteTeam unchanged.
                1 -> {
                    Preferences.getInstance()
                            .favouriteTeam = PreferencesTeam.fromTeam(selectedTeams[0])
                }
                else -> {
                    Preferences.getInstance()
                            .followedTeams = selectedTeams.map { PreferencesTeam.fromTeam(it) }
                }
            }

            TeamSelectionTrackingHelper.trackFollowedTeamsSummary(
                    it.context,
                    trackingLabel,
                    trackingScreen,
                    selectedTeams.map { team -> team.internationalName }
            )
        }
        OnboardingFlowManager.onAction(it.context, OnboardingAction.PICK_FOLLOWING_TEAMS_CONTINUE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the skip text never reaches the
        // toolbar.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        initMenuInflation(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingFollowingClubsBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initalizeAdapter(view.context)
        onSearchViewInflated()
        // Reloads only when the adapter is empty. A retained adapter that already holds items
        // keeps them and the user's selection.
        if (0 == clubsAdapter?.itemCount) {
            loadInitialData()
        }
        binding?.continueButton?.setOnClickListener(continueButtonClickListener)
    }

    override fun getSearchView(): SearchView? {
        return binding?.searchview
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData(cacheControl: RequestHelper.CacheControl?) {
        super.loadData(cacheControl)
        context?.apply {
            compositeDisposable.add(
                    OnboardingDataService.loadFollowingTeamsData(this)
                            .subscribe(Consumer {
                                // Drops results that arrive after the fragment is detached, so
                                // nothing touches views or resources that are gone.
                                if (!isAdded)
                                    return@Consumer

                                when (it) {
                                    is Success -> {
                                        // Clearing first makes a reload replace the master list
                                        // instead of appending a second copy.
                                        listOfHeadersAndTeams.clear()
                                        listOfHeadersAndTeams.addAll(it.data)

                                        clubsAdapter?.items = it.data
                                        setTopGradientAvailable()
                                        onLoadingCompleted()
                                    }
                                    else -> onLoadingFailed()
                                }
                            })
            )
        }
    }

    /**
     * Returns true when the list was rebuilt. It returns false and leaves the list untouched when
     * any view part or the adapter is missing, or when nothing has loaded yet.
     */
    override fun onQueryTextChange(searchQuery: String?): Boolean {
        hideRecyclerViewGradient()
        // An empty query restores the full list of headers and teams
        if (TextUtils.isEmpty(searchQuery)) {
            clubsAdapter?.items?.clear()
            clubsAdapter?.items?.addAll(listOfHeadersAndTeams)
            clubsAdapter?.notifyDataSetChanged()
            binding?.emptyView?.let { hideEmptyMessage(it) }
            return true
        }

        val emptyView = binding?.emptyView

        if (searchQuery != null && clubsAdapter != null && recyclerView != null && swipeRefreshLayout != null
                && emptyView != null && listOfHeadersAndTeams.isNotEmpty()) {
            // Only ClubGridViewModel entries survive, so headers disappear from search results,
            // and distinct drops repeated entries by equality. For example, the query "mad"
            // matches a displayName "Real Madrid" because case is ignored.
            val filteredItems = listOfHeadersAndTeams
                    .filterIsInstance<ClubGridViewModel>()
                    .distinct()
                    .filter { team -> team.teamDataModel.displayName.contains(searchQuery, ignoreCase = true) }
            clubsAdapter?.items?.clear()
            clubsAdapter?.items?.addAll(filteredItems)
            clubsAdapter?.notifyDataSetChanged()
            // With no match, the empty view shows a formatted message built from the query and the
            // current competition's name resource.
            if (filteredItems.isEmpty()) {
                val noDataText = UefaCoreConfiguration.get()
                        .currentCompetition?.competitionName
                        ?.let { String.format(getString(R.string.core_lib_team_not_found), searchQuery, getString(it)) }
                // If the current competition or its name is null, no message is shown and the
                // empty view is left as it was.
                if (noDataText != null) {
                    showEmptyMessage(noDataText, emptyView)
                }
            } else {
                hideEmptyMessage(emptyView)
            }
            return true
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs on every resume, because the selection kept in the retained adapter may already
        // be non-empty.
        syncContinueAndSkipButtonsVisibility()
        trackScreen()
    }

    private fun initMenuInflation(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_text_button, menu)

        (menu.findItem(R.id.action_text_button).actionView as TextView).apply {
            // Kept so the selection sync can fade the skip text in or out.
            toolbarSkipText = this
            UiHelper.setUpToolbarTextButton(
                    context, this, context.getString(R.string.onboarding_skip), false
            )
            isAllCaps = false
            setOnClickListener(toolbarSkipTextClickListener)
            // Starts visible, and the selection sync fades it out when teams are selected.
            visibility = View.VISIBLE
        }
    }

    private fun initalizeAdapter(context: Context) {
        val imagesSize = TeamIconSizeHelper.getTeamIconSize(context)
        // MULTIPLE selection allows any number of clubs, and passing this routes each toggle to
        // onTeamClicked.
        val clubGridConfig = ClubsGridConfig(imagesSize, false, ClubsGridConfig.SelectionType.MULTIPLE, this)
        // Reusing an existing adapter preserves its items and selection. The layout manager and
        // decoration below are still rebuilt for the new RecyclerView.
        if (clubsAdapter == null) {
            clubsAdapter = ClubsAdapter(clubGridConfig)
        }

        clubsAdapter?.let {
            it.spanSizeLookup.apply {
                setSpanIndexCacheEnabled(true)
            }
            // The grid has the adapter's maximum span count, and the adapter's spanSizeLookup
            // decides how many spans each item occupies.
            val gridLayoutManager = GridLayoutManager(context, ClubsAdapter.getMaxSpanCount()).apply {
                setSpanSizeLookup(it.spanSizeLookup)
            }
            val clubsGridItemDecoration = ClubsGridItemDecoration(it.spanSizeLookup).apply {
                // The last item gets an extra margin from team_grid_extra_margin_with_button.
                addLastItemExtraMargin(resources.getDimensionPixelOffset(R.dimen.team_grid_extra_margin_with_button))
                addMarginBetweenItems(resources.getDimensionPixelOffset(R.dimen.card_half_margin))
            }

            recyclerView.apply {
                layoutManager = gridLayoutManager
                addItemDecoration(clubsGridItemDecoration)
                setPadding(resources.getDimensionPixelOffset(R.dimen.base_padding_double), 0, resources.getDimensionPixelOffset(R.dimen.base_padding_double), 0)
                adapter = clubsAdapter
            }
        }
    }

    private fun syncContinueAndSkipButtonsVisibility() {
        // A null adapter counts as zero selected, which shows the skip text and hides the continue
        // button.
        val selectedSize = clubsAdapter?.selectedTeams?.size ?: 0
        if (selectedSize > 0) {
            Animator.fadeInView(binding?.continueButton)
            Animator.fadeOutView(toolbarSkipText)
        } else {
            Animator.fadeOutView(binding?.continueButton)
            Animator.fadeInView(toolbarSkipText)
        }
    }

    private fun trackScreen() {
        GlobalTrackerHelper.trackScreen(
                activity,
                trackingScreen,
                UefaCoreConfiguration.get().currentCompetition
        )
    }

    /**
     * Buttons are synced before tracking so they reflect the new selection. Tracking is skipped
     * when the fragment has no context.
     */
    override fun onTeamClicked(clubGridViewModel: ClubGridViewModel, isSelected: Boolean) {
        syncContinueAndSkipButtonsVisibility()
        val teamDataModel = clubGridViewModel.teamDataModel
        context?.let { safeContext ->
            if (isSelected) {
                // The label prefers the country flag, then the active state, and is otherwise
                // null. For example, isUserCountryTeam false with isActive false gives
                // "Eliminated", and both null give null.
                val isUserCountryTeam = clubGridViewModel.isUserCountryTeam
                val isActive = clubGridViewModel.isActive
                TeamSelectionTrackingHelper.trackFollowedTeamSelected(
                        safeContext,
                        trackingLabel,
                        trackingScreen,
                        teamDataModel.internationalName,
                        when {
                            isUserCountryTeam == true -> "Your country"
                            isActive != null -> if (isActive) "Playing" else "Eliminated"
                            else -> null
                        }
                )
            } else {
                // Deselecting a team tracks a removal click with only its international name and
                // no status label.
                TeamSelectionTrackingHelper.trackFollowedTeamRemovalClick(
                        safeContext,
                        trackingLabel,
                        trackingScreen,
                        teamDataModel.internationalName
                )
            }
        }
    }

    /**
     * Fixed label passed to every team-selection tracking call on this screen.
     */
    private val trackingLabel: String
        get() = "onboarding"

    /**
     * Fixed screen passed both to screen tracking in onResume and to the selection, skip and
     * summary events.
     */
    private val trackingScreen: TrackingScreen
        get() = TrackingScreen.ONBOARDING_PICK_FOLLOWED
}
