/*
 * Hosts the home screen: a bottom navigation bar that switches between overview, team, matches and
 * leagues child fragments. A tab change comes from a bar tap or a deeplink and goes into
 * HomeViewModel.setSelectTab; the selectedTab observer then asks fragmentManagerHelper to show the
 * child fragment for that tag, and the helper's callback reports the active tag so the matching
 * menu item is checked again. All observers are registered in onViewCreated against
 * viewLifecycleOwner, so they stop when the view is destroyed. The enter transition is postponed
 * at the start of that setup and resumed at its end.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.fragment.HomeFragmentManagerHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.DeeplinkViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedNotificationViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.MyTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueHomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint(BaseVBFragment::class)
class HomeFragment :
    Hilt_HomeFragment<EurofantasyFragmentHomeBinding>(EurofantasyFragmentHomeBinding::inflate) {

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    lateinit var fragmentManagerHelper: HomeFragmentManagerHelper

    @ManageTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var notificationSettingChangedListener: NotificationSettingChangedListener

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var store: Store

    /**
     * Scoped to this fragment; it holds the selected tab, the bottom menu items, the bar
     * visibility and the one-shot events observed below.
     */
    internal val viewModel by viewModels<HomeViewModel>()
    internal val deeplinkViewModel by fantasyFragmentViewModels<DeeplinkViewModel>()
    internal val sharedNotificationViewModel by fantasyFragmentViewModels<SharedNotificationViewModel>()
    private val authViewModel by fantasyFragmentViewModels<AuthViewModel>()
    private val fantasyViewModel by fantasyFragmentViewModels<FantasyViewModel>()

    /**
     * Adds the bottom inset to the bar's current bottom padding; for example, padding 8 and inset
     * 24 give 32.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        binding.bnvHome.setPadding(
            binding.bnvHome.paddingLeft,
            binding.bnvHome.paddingTop,
            binding.bnvHome.paddingRight,
            binding.bnvHome.paddingBottom + inset.bottom
        )
    }

    /**
     * The back handler is registered each time the fragment resumes, inside doSafeBinding so it
     * only runs while the binding exists.
     */
    override fun onResume() {
        super.onResume()
        doSafeBinding {
            handleBackPress {
                val currentFragment = fragmentManagerHelper.getActiveFragmentTag()

                // Back on the overview tab closes the activity; any other tab shows the bar again
                // and lets the dispatcher pop back. This tag must match the one used in
                // navigateToOverview.
                if (currentFragment == "OverviewFragment") {
                    requireActivity().finish()
                } else {
                    bnvHome.isVisible = true
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                true
            }
        }
    }

    /**
     * Order matters: the transition is postponed first, every observer and listener is bound, and
     * only then is the postponed transition started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = doSafeBinding {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        bindHomeTabChange()
        updateUclRelatedUiComponent()
        bindBottomMenuItems()
        handleBottomMenuItemSelection()
        bindBottomNavMenuVisibility()
        setHomeTabBasedOnDeeplink()
        observeShowTeamSavedIfNeeded()
        observeShouldShowNotificationPopup()
        startMyPostponedEnterTransition()
        bindAuthLoader()
        clearOtherFragmentsInstanceWhenUserLoggedOutDuringEot()
    }

    private fun bindAuthLoader() {
        // The loader overlay simply mirrors the auth loader flag.
        authViewModel.getShowLoader().observe(viewLifecycleOwner) { showLoader ->
            binding.inclLoader.root.isVisible = showLoader
        }
    }

    private fun bindHomeTabChange() {
        // Reads the delegate once into a local before observing.
        val viewModel = viewModel

        viewModel.selectedTab.observe(viewLifecycleOwner) { selectedTab ->
            when (selectedTab) {
                is HomeTab.Overview -> navigateToOverview(selectedTab)
                is HomeTab.MyTeam -> navigateToMyTeam(selectedTab)
                // Matches carries no data, so it is matched by equality instead of a type check.
                // Any tab not listed here is ignored.
                HomeTab.Matches -> navigateToMatches()
                is HomeTab.Leagues -> navigateToLeagues(selectedTab)
                else -> {}
            }
        }
    }

    /**
     * The lint suppression is for the brace-less if, whose body is the next line.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun handleBottomMenuItemSelection() = doSafeBinding {
        bnvHome.setOnItemSelectedListener {
            // Selecting the already selected menu item does nothing
            if (viewModel.selectedTab.value == null || it.itemId != viewModel.selectedTab.value?.tabId)
            // menuIdToHomeTab may return null for an unknown item id, and then no tab is set.
            // Tapping the current tab skips this line. Returning true still lets the bar show the
            // tapped item as selected.
            menuIdToHomeTab(it.itemId, null)?.let { viewModel.setSelectTab(it) }
            true
        }
    }

    private fun bindBottomMenuItems() = doSafeBinding {
        // HomeFragmentBottomMenuBinder gets both the binding and the fragment to apply the menu
        // items.
        viewModel.bottomMenuItems.observe(viewLifecycleOwner, HomeFragmentBottomMenuBinder(this, this@HomeFragment))
    }

    private fun bindBottomNavMenuVisibility() = doSafeBinding {
        viewModel.bottomNavMenuVisible.observe(viewLifecycleOwner) { visible ->
            bnvHome.isVisible = visible
        }
    }

    private fun setHomeTabBasedOnDeeplink() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for as long as the view's lifecycle scope lives; null tabs are skipped, and
            // any other value goes through the same setSelectTab path as a tap.
            deeplinkViewModel.homeTab.collect { homeTab ->
                homeTab?.let { viewModel.setSelectTab(it) }
            }
        }
    }

    private fun observeShowTeamSavedIfNeeded() {
        // getContentIfNotHandled makes each saved-team message show once, even when the observer
        // is attached again after a view rebuild.
        viewModel.teamSavedEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { message ->
                val messageData = MessageData.success(message)
                // Lift the popup above the bottom navigation bar
                val inset = getInset()?.copy(bottom = 48.px + (getInset()?.bottom ?: 0))
                // With a bottom inset of 24 the popup gets 48.px + 24. If getInset returns null, a
                // null inset is passed. The popup duration is 1000 ms.
                showMessage(
                    messageData,
                    inset,
                    1000L
                ) {
                    // The event is cleared when the popup's callback runs.
                    viewModel.clearTeamSavedEvent()
                }
            }
        }
    }

    private fun observeShouldShowNotificationPopup() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below it. A new NotificationPopupCollector handles each emitted value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedNotificationViewModel.shouldShowNotificationPopup.collect { shouldShow ->
                    NotificationPopupCollector(this@HomeFragment).emit(shouldShow)
                }
            }
        }
    }

    private fun startMyPostponedEnterTransition() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            startPostponedEnterTransition()
        }
    }

    /**
     * Used as the callback of every navigateTo call, with the tag the helper reports as active.
     */
    private fun updateBottomMenuSelection(activeTag: String?) = doSafeBinding {
        setActiveTabFragmentWhenNavigateBack(
            activeTag,
            homeTabMap
        )
    }

    private fun updateUclRelatedUiComponent() = doSafeBinding {
        updateUclRelatedUiComponentTarget()
    }

    /**
     * The tag, the tab's data, a factory for a new fragment and the selection callback go to the
     * helper. The tag strings here are the keys of homeTabMap.
     */
    private fun navigateToMyTeam(selectedTab: HomeTab.MyTeam) =
        fragmentManagerHelper.navigateTo(
            "MyTeamFragment",
            selectedTab.data,
            { MyTeamFragment() }
        ) { activeTag ->
            updateBottomMenuSelection(activeTag)
        }

    /**
     * Matches passes no data, so the data argument is left at its default.
     */
    private fun navigateToMatches() = fragmentManagerHelper.navigateTo(
        "HomeMatchesFragment",
        getFragment = { MatchesFragment() }
    ) { activeTag ->
        updateBottomMenuSelection(activeTag)
    }

    /**
     * The tag string used here is also checked by the back handler and by the logout clearing
     * below.
     */
    private fun navigateToOverview(overview: HomeTab.Overview) = fragmentManagerHelper.navigateTo(
        "OverviewFragment",
        overview.data,
        { OverviewFragment() }
    ) { activeTag ->
        updateBottomMenuSelection(activeTag)
    }

    private fun navigateToLeagues(leagues: HomeTab.Leagues) = fragmentManagerHelper.navigateTo(
        "LeagueHomeFragment",
        leagues.data,
        { LeagueHomeFragment() }
    ) { activeTag ->
        updateBottomMenuSelection(activeTag)
    }

    /**
     * The event content is read once; a handled or empty event does nothing.
     */
    private fun clearOtherFragmentsInstanceWhenUserLoggedOutDuringEot() {
        viewModel.clearOtherFragmentInstanceExceptOverview.observe(viewLifecycleOwner) { isTrue ->
            if (isTrue.getContentIfNotHandled() != null) {
                // Passes the overview tag to the helper's clearFragments.
                fragmentManagerHelper.clearFragments("OverviewFragment")
            }
        }
    }

    /** The tab tags that [fragmentManagerHelper] shows, with their bottom menu items. */
    private val homeTabMap = mapOf(
        "OverviewFragment" to R.id.overview,
        "MyTeamFragment" to R.id.team,
        MatchesFragment.TAG to R.id.matches,
        "LeagueHomeFragment" to R.id.leagues,
    )

    /** Checks the active tab's menu item without selecting it again. */
    private fun EurofantasyFragmentHomeBinding.setActiveTabFragmentWhenNavigateBack(
        activeTag: String?,
        tabs: Map<String, Int>,
    ) {
        // A null or unknown tag, or a menu without that item, leaves the bar unchanged.
        tabs[activeTag]?.let { bnvHome.menu.findItem(it)?.isChecked = true }
    }

    /** The divider under the tabs follows the bottom bar's visibility. */
    private fun EurofantasyFragmentHomeBinding.updateUclRelatedUiComponentTarget() {
        // A second observer on the same visibility LiveData, separate from the one that shows or
        // hides the bar.
        viewModel.bottomNavMenuVisible.observe(viewLifecycleOwner, HomeFragmentBottomNavVisibility(this))
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "HomeFragment"
        /**
         * Takes no arguments; the fragment's state comes from its view models and injected fields.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
