/*
 * Shows a bottom sheet dialog that pages through match-day fixtures in a ViewPager2, with one tab
 * per match day. FixtureViewModel's matchUiList feeds the pager adapter. Each submitted list can
 * set the tab titles and restarts match-day screen tracking. Clicking a match reads the stored
 * live player points, closes the sheet and passes the match day, match and score to the caller.
 * Callbacks are set on the instance before it is shown, which the companion show function does in
 * order.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyBottomSheetFixturesLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FragmentPollingHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.calculateHeightInPixel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeDismiss
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setTextAppearanceForTab
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.adapter.PopupFixturesViewPagerAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesDefaultScrollHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.TrackMatchDayScreenHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBBottomSheetDialogFragment::class)
class FixturesBottomSheetFragment :
    Hilt_FixturesBottomSheetFragment<EurofantasyBottomSheetFixturesLayoutBinding>(EurofantasyBottomSheetFixturesLayoutBinding::inflate) {

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var trackMatchDayScreenHelper: TrackMatchDayScreenHelper

    /**
     * Kept in a field so it can be detached before a replacement is attached, and again in
     * onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val fantasyViewModel by fantasyFragmentViewModels<FantasyViewModel>()
    private val viewModel: FixtureViewModel by viewModels()
    /**
     * Defaults to a no-op, so onDismiss can always invoke it without a null check.
     */
    private var dismissCallback: () -> Unit = {}
    private var fragmentPollingHelper: FragmentPollingHelper? = null
    private var matchesDefaultScrollHelper: MatchesDefaultScrollHelper? = null
    /**
     * Makes setTabTitles wire the tabs only once, for the first non-empty list. Later lists keep
     * the first titles.
     */
    private var isTabTitleSet = false
    /**
     * Swaps the tab text style between the selected and unselected appearance. Reselecting a tab
     * leaves its style as it is.
     */
    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.setTextAppearanceForTab(R.style.eurofantasy_FantasyTheme_FixturePopup_TabItem_TextStyle_Selected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.setTextAppearanceForTab(R.style.eurofantasy_FantasyTheme_FixturePopup_TabItem_TextStyle)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Stays null unless set. When it is null, clicking a match still dismisses the sheet.
     */
    private var clickCallback: ((matchDayId: Int, match: Match, score: Score?) -> Unit)? = null

    private fun getScreenBundle(): Bundle = track.getScreenParams(TrackConstant.FANTASY_UPCOMING_FIXTURES_LAYER)

    private fun handleCloseClick() {
        binding.ivClose.setOnClickListener {
            safeDismiss()
        }
    }

    fun setClickCallback(clickCallback: (matchDayId: Int, match: Match, score: Score?) -> Unit) {
        this.clickCallback = clickCallback
    }

    fun setDismissCallback(dismissCallback: () -> Unit = {}) {
        this.dismissCallback = dismissCallback
    }

    /**
     * Builds the scroll helper on view model state: the selected tab, the default match-day
     * navigation flag and the tab scroll offset. That state therefore lives in FixtureViewModel
     * rather than in the fragment. The helper is then attached to the pager.
     */
    private fun setMatchesDefaultScrollPosition() {
        doSafeBinding { binding ->
            matchesDefaultScrollHelper = MatchesDefaultScrollHelper(
                matchesList = { viewModel.matchUiList.value ?: emptyList() },
                defaultMdId = { viewModel.getDefaultMdId() },
                isDefaultTabPositionNavigated = { viewModel.isDefaultTabPositionNavigated },
                setDefaultTabPositionNavigated = { viewModel.isDefaultTabPositionNavigated = it },
                setCurrentMdId = { viewModel.pageState.selectedTabIndex = it },
                currentMdId = { viewModel.pageState.selectedTabIndex },
                onResetScrollY = { viewModel.pageState.setSelectedTabScrollY(scrollY = it) },
                matchViewType = MatchesDefaultScrollHelper.MatchViewType.POPUP
            )
            matchesDefaultScrollHelper?.attachViewPager(binding.vp2Fixtures)
        }
    }

    /**
     * Called on every list submission, but only the first non-empty list takes effect. The
     * mediator uses autoRefresh false and indexes the captured fixtureTitle by page position. The
     * list must therefore have an entry for every adapter page; for example, three pages need
     * titles at positions 0, 1 and 2.
     */
    internal fun setTabTitles(fixtureTitle: List<String>) {
        doSafeBinding { binding ->
            if (!isTabTitleSet && fixtureTitle.isNotEmpty()) {
                binding.tablFixtures.addOnTabSelectedListener(tabSelectListener)
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    binding.tablFixtures,
                    binding.vp2Fixtures,
                    false
                ) { tab, position ->
                    tab.text = fixtureTitle[position]
                }
                tabLayoutMediator?.attach()
                isTabTitleSet = true
            }
        }
    }
    
    /**
     * Wires the pager adapter, the scroll helper and the list observer together. The scroll helper
     * is attached after the adapter is set.
     */
    private fun setUpFixtureAdapterWithFragmentAdapter() {
        doSafeBinding { binding ->
            val fixtureAdapter = PopupFixturesViewPagerAdapter(
                store = viewModel.store,
                pageState = viewModel.pageState,
                onMatchClick = { matchDayId, match ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // first() takes the current stored value and stops collecting, so each
                        // click waits for a single value.
                        val points = viewModel.preferenceManager.livePlayerPoint.first()
                        // Scores are keyed by the match id as a string. If there are no points or
                        // no entry for the match, the score passed on is null.
                        val score = points?.scores?.get(match.mId.toString())
                        // The sheet starts dismissing before the caller's callback runs with the
                        // match data.
                        safeDismiss()
                        clickCallback?.invoke(matchDayId, match, score)
                    }
                }, pagerFlag = { binding.vp2Fixtures.currentItem }
            )
            binding.vp2Fixtures.adapter = fixtureAdapter
            setMatchesDefaultScrollPosition()
            // Observing the list of fixtures
            viewModel.matchUiList.observe(viewLifecycleOwner) { list ->
                fixtureAdapter.submitList(list) {
                    doSafeBinding { _ ->
                        setTabTitles(list.map { it.title })
                        trackMatchDayScreenHelper.startTracking(
                            this@FixturesBottomSheetFragment.binding.tablFixtures,
                            list.map { it.mdId }
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks calculateHeightInPixel for 0.90f, so the sheet is sized to that fraction of the screen
     * height.
     */
    override val height: Int get() = calculateHeightInPixel(0.90f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is applied in onCreate, before the dialog itself is created.
        setStyle(STYLE_NORMAL, R.style.eurofantasy_FantasyTheme_MatchPopupDialogStyle)
        // Polling of live player points is tied to this fragment and gated on store.isGameLive.
        fragmentPollingHelper = FragmentPollingHelper(
            this, { store.isGameLive.value },
            { fantasyViewModel.startLivePlayerPointPolling() },
            { fantasyViewModel.stopLivePlayerPointPolling() }
        )
    }

    /**
     * Detaches the mediator and listener and stops tracking and the scroll helper before calling
     * super, while the binding is still available.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        binding.tablFixtures.removeOnTabSelectedListener(tabSelectListener)
        trackMatchDayScreenHelper.stopTracking()
        matchesDefaultScrollHelper?.clear()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling for every dismissal, including the close button and
        // a match click.
        dismissCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a screen view with the upcoming fixtures layer parameters each time the view is
        // created.
        requireActivity().let { track.trackScreen(it, getScreenBundle()) }
        binding.txtFixtureTitle.text = viewModel.store.getTranslation("matches")
        handleCloseClick()
        setUpFixtureAdapterWithFragmentAdapter()
    }

    companion object {
        /**
         * Tag under which show adds the fragment to the fragment manager.
         */
        const val TAG = "FixturesBottomSheetFrag"

        fun show(
            fragmentManager: FragmentManager,
            dismissCallback: () -> Unit = {},
            clickCallback: ((matchDayId: Int, match: Match, score: Score?) -> Unit)? = null,
        ) {
            // Callbacks are held only by this instance, not in its arguments. Each call to show
            // creates a new sheet with its own callbacks.
            val fragment = FixturesBottomSheetFragment()
            clickCallback?.let {
                fragment.setClickCallback(it)
            }
            fragment.setDismissCallback(dismissCallback)
            fragment.safeShow(fragmentManager, TAG)
        }
    }
}
