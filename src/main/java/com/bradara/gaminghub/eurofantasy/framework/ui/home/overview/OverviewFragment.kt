/*
 * Shows the Overview tab of the fantasy home screen: a collapsing toolbar above a RecyclerView of
 * cards, with swipe-to-refresh, a loader, and live-point polling tied to the fragment's
 * visibility. onViewCreated wires everything in a fixed order and computes screenParams before
 * CardsAdapter is built, so the adapter gets the tracking bundle and not the empty default.
 * CardsAdapter calls back into the OverviewClickListener methods here. Most of them send a
 * card-click analytics event built from store.config and screenParams, then switch the parent's
 * tab through the parent-scoped HomeViewModel, open a sheet or dialog, or push a new screen. Card
 * data, loading state and league-reactivation results come from OverviewViewModel, and
 * overviewPageState is kept until onDestroy, so it outlives single views.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.DismissibleCardPrefManager
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.getOverviewCardTrackParams
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.UserScenarioCode
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeOverviewBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FragmentPollingHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedNotificationViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.isExpanded
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticlesFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.LeagueDashboardComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeaguePopupType
import com.bradara.gaminghub.eurofantasy.framework.ui.league.isPrivateLeagueDashboardAvailable
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.LeagueStandingComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.ComposePointSummaryFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.potm.POTMFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.safeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.stats.PlayerStatsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose generated base is Hilt_OverviewFragment, built on BaseVBFragment with the
 * overview binding's inflate function. Hilt fills the injected fields below when the fragment
 * attaches, so they are ready by onCreate.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class OverviewFragment :
    Hilt_OverviewFragment<EurofantasyFragmentHomeOverviewBinding>(EurofantasyFragmentHomeOverviewBinding::inflate),
    OverviewClickListener {

    companion object {
        const val TAG = "OverviewFragment"

        /**
         * Takes no arguments, because all state comes from injection and view models.
         */
        fun newInstance(): OverviewFragment {
            return OverviewFragment()
        }
    }

    @Inject
    lateinit var adViewHelper: AdViewHelper

    @Inject
    lateinit var dismissibleCardPrefManager: DismissibleCardPrefManager

    /**
     * Nullable and created in onCreate. The ?. calls in onHiddenChanged and in the fixtures sheet
     * callback do nothing while it is null.
     */
    private var fragmentPollingHelper: FragmentPollingHelper? = null

    @Inject
    lateinit var gameState: GameState

    @Inject
    lateinit var overviewPageState: OverviewPageState

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var store: Store

    @ManageTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var track: Track

    /**
     * Scoped to this fragment, unlike homeViewModel below, which shares the parent's instance.
     */
    internal val viewModel: OverviewViewModel by viewModels()
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    internal val sharedNotificationViewModel: SharedNotificationViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    /**
     * Built from the parent fragment's viewModelStore, so setSelectTab here changes the same
     * HomeViewModel the parent uses. requireParentFragment throws if this fragment is not nested
     * in a parent.
     */
    internal val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { requireParentFragment().viewModelStore }
    )
    private val authViewModel: AuthViewModel by fantasyFragmentViewModels()

    /**
     * Starts empty. setScreenParams replaces it, and each onResume while visible replaces it
     * again. Every tracking call in this class passes it.
     */
    internal var screenParams: Bundle = bundleOf()

    /**
     * Reports the app bar's expanded state to viewModel on every offset change, and a null layout
     * counts as expanded. onDestroyView removes this listener from the app bar.
     */
    internal val offsetChangeListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
        viewModel.setAppBarExpanded(appBarLayout?.isExpanded ?: true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize polling helper
        fragmentPollingHelper = FragmentPollingHelper(
            this,
            { store.isGameLive.value },
            { fantasyViewModel.startLivePlayerPointPolling() },
            { fantasyViewModel.stopLivePlayerPointPolling() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observerCards, which hands screenParams to CardsAdapter. If the order
        // were reversed, the adapter would hold the empty initial bundle.
        setScreenParams()

        setUpToolbar()

        bindKebabMenu()

        observerCards()

        handleSwipeToRefresh()

        handleReactivateLeagueResult()

        bindLoader()

        showMessageWhenNotificationCardDismissed()

        bindAppBarExpandedState()
    }

    private fun bindAppBarExpandedState() {
        // Only collects while the fragment is at least STARTED and cancels otherwise
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.appBarExpandedCollector(this@OverviewFragment)
            }
        }
    }

    /**
     * showKebabMenu gets both this fragment and the binding. Because it runs in the view-lifecycle
     * scope, it is cancelled when the view is destroyed.
     */
    private fun bindKebabMenu() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showKebabMenu(this@OverviewFragment, this@doSafeBinding)
        }
    }

    /**
     * The loading LiveData is observed with viewLifecycleOwner, so loader updates stop once the
     * view is gone.
     */
    private fun bindLoader(): Unit = doSafeBinding {
        viewModel.getLoading().observe(viewLifecycleOwner) {
            this.showLoading(it)
        }
    }

    private fun handleReactivateLeagueResult() {
        // On success the gamer card is refreshed first, then the message is shown. Only non-null
        // content from getContentIfNotHandled triggers this, so an event whose content comes back
        // null does nothing.
        viewModel.getReActivateLeagueSuccessEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.refreshGamerCard()
                showMessage(MessageData.success(it), null)
            }
        }

        // The failure path only shows the message and does not refresh the gamer card.
        viewModel.getReActivateLeagueErrorEvent().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                showMessage(MessageData.success(it), null)
            }
        }
    }

    private fun handleSwipeToRefresh() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            // The same loading source that drives the loader in bindLoader also drives the
            // swipe-refresh indicator here.
            viewModel.getLoading().loadSwipeRefresh(this@OverviewFragment, this@doSafeBinding)
        }
        // A pull only asks fantasyViewModel to refreshManage. The screen reacts through the two
        // observers below, on burstEvent and refreshOverview.
        srl.setOnRefreshListener {
            fantasyViewModel.refreshManage()
        }
        // A fresh observer object is built for each event, wrapping this fragment and the binding.
        fantasyViewModel.burstEvent.observe(viewLifecycleOwner) { event ->
            SwipeRefreshBurstObserver(this@OverviewFragment, this@doSafeBinding).invoke(event)
        }
        fantasyViewModel.refreshOverview.observe(viewLifecycleOwner) { event ->
            RefreshGamerCardObserver(this@OverviewFragment).invoke(event)
        }
    }

    private fun observerCards() = doSafeBinding {
        // Rebuilt every time the view is created. It gets the tracker, the screenParams bundle as
        // it is at this moment, this fragment as click listener, the ad helper, store, an
        // impression tracker and the shared page state.
        val adapter = CardsAdapter(
            track,
            screenParams,
            this@OverviewFragment,
            adViewHelper,
            store,
            CardImpressionTracker(this@OverviewFragment),
            overviewPageState
        )
        rvCards.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects the card list in the view-lifecycle scope and feeds the adapter until the
            // view is destroyed.
            viewModel.overviewCards.observerCardsCollector(this@OverviewFragment, adapter)
        }
    }

    private fun setScreenParams() {
        // End of season uses a different screen name. A null result from getScreenParams falls
        // back to an empty bundle, so screenParams is never null.
        screenParams = if (store.isEot) {
            track.getScreenParams(TrackConstant.FANTASY_END_OF_SEASON.screenName) ?: bundleOf()
        } else {
            track.getScreenParams(TrackConstant.FANTASY_OVERVIEW.screenName) ?: bundleOf()
        }
    }

    private fun setUpToolbar() = doSafeBinding {
        ivOvHeaderBackground.loadImage(R.drawable.eurofantasy_bg_overview_header)

        collapsingToolbar.title = store.getTranslation("fantasyfootball")

        // The back arrow acts only when hosted in Gaming Hub: it logs "Back to Gaming Hub" and
        // then opens the Gaming Hub menu. Anywhere else the click does nothing.
        toolbar.setNavigationOnClickListener {
            if (FantasyGamingHubConstant.isGHHost()) {
                track.event(
                    "Back to Gaming Hub",
                    EventName.Transfer,
                    screenParams = screenParams
                )
                FantasyGamingHub.openMenu()
            }
        }

        // The tint matches that rule: white in Gaming Hub and transparent elsewhere, so the
        // inactive icon cannot be seen.
        toolbar.setNavigationIconTint(
            if (FantasyGamingHubConstant.isGHHost()) requireContext().getContextCompactColor(
                R.color.eurofantasy_white
            ) else requireContext().getContextCompactColor(android.R.color.transparent)
        )
    }

    private fun showMessageWhenNotificationCardDismissed() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is cancelled when the fragment drops below STARTED and relaunched each
            // time it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationCardDismissedCollector()
            }
        }
    }

    override fun onPlayerClick(
        playerId: String,
        index: Int,
        position: Int,
        userScenarioCode: String?,
        isPlayerEmpty: Boolean,
        isTrackSchedule: Boolean
    ) {
        // Whether the click is tracked depends on the caller's flag, but the profile sheet opens
        // either way.
        if (isTrackSchedule) {
            trackPlayerClick(position, userScenarioCode, isPlayerEmpty)
        }
        // Reads the team manager's mode at click time. The sheet receives index as its matchDayId.
        val mode = teamManager.mode.value
        PlayerProfileBottomSheetDialog.show(
            playerId = playerId,
            mode = mode,
            matchDayId = index,
            fragmentManager = childFragmentManager
        )
    }

    override fun onViewPoints(
        matchDayId: Int?,
        userScenarioCode: String,
        itemPosition: Int,
        isSeasonPoints: Boolean,
        isLivePointCalculation: Boolean,
        isTransferReverted: Boolean
    ) {
        // Tracking comes first, then the parent switches to the My Team tab with matchDayId in the
        // args. A null matchDayId is still put under that key.
        trackViewPointClick(userScenarioCode, itemPosition, isSeasonPoints, isLivePointCalculation, isTransferReverted)
        homeViewModel.setSelectTab(HomeTab.MyTeam(bundleOf("matchDayId" to matchDayId)))
    }

    override fun onViewLeaguesClick(position: Int) {
        // trackData is null when store.config is null. The card click is still sent, with a null
        // bundle and map, and the Leagues tab then opens without args.
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITH_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.GO_TO_LEAGUES.value,
            screenParams = screenParams
        )
        homeViewModel.setSelectTab(HomeTab.Leagues())
    }

    override fun onCreateLeagueClick(position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // Uses the same card name as onJoinLeagueClick and differs only in category. The args ask
        // the Leagues tab to show its create popup.
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITHOUT_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.CREATE_LEAGUE.value,
            screenParams = screenParams
        )
        val args = bundleOf(
            "show_league_popup_type" to LeaguePopupType.CREATE
        )
        homeViewModel.setSelectTab(HomeTab.Leagues(args))
    }

    override fun onJoinLeagueClick(position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITHOUT_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.JOIN_LEAGUE.value,
            screenParams = screenParams
        )
        // Same as the create flow, except the category and the requested popup, which is JOIN.
        val args = bundleOf(
            "show_league_popup_type" to LeaguePopupType.JOIN
        )
        homeViewModel.setSelectTab(HomeTab.Leagues(args))
    }

    override fun onCreateOrJoinLeagueClick(position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // Same card name as onViewLeaguesClick and the same no-arg Leagues tab. Only the category
        // differs.
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITH_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.CREATE_OR_JOIN_LEAGUE.value,
            screenParams = screenParams
        )
        homeViewModel.setSelectTab(HomeTab.Leagues())
    }

    override fun onViewArticleClick(id: String) {
        // Pushes the article screen for the given id.
        fantasyNavigate(
            ArticleFragment.newInstance(id),
            "ArticleFragment"
        )
    }

    override fun onEnableNotificationClick(position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // Unlike the league clicks, this event also carries the card's position.
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_NOTIFICATION.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.NOTIFICATION_OPEN_NOTIFICATION.value,
            integer = position,
            screenParams = screenParams
        )
        val notificationChannels =
            sharedNotificationViewModel.notificationChannels.value

        // With exactly one channel it enables that channel directly and shows no dialog. With zero
        // channels or several, for example 3, it opens the settings dialog, so index 0 is only
        // read when it exists.
        if (notificationChannels.size == 1) {
            sharedNotificationViewModel.enableNotifications(notificationChannels[0])
        } else {
            NotificationChannelSettingsDialogFragment.show(
                childFragmentManager,
                NotificationChannelSettingsDialogFragment.InvokedFrom.CARD
            )
        }
    }

    override fun onCloseNotificationMessageCardClick(position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_NOTIFICATION.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.NOTIFICATION_DISMISS.value,
            integer = position,
            screenParams = screenParams
        )
        // The dismissal runs in the view-lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedNotificationViewModel.dismissNotificationMessageCard()
        }
    }

    /**
     * The click handling runs in a coroutine tied to the view lifecycle.
     */
    override fun onDismissibleCardButtonClick(dismissibleCard: Card.DismissibleCard) {
        viewLifecycleOwner.lifecycleScope.launch {
            handleDismissibleCardClick(dismissibleCard)
        }
    }

    override fun onCloseDismissibleCardClick(dismissibleCard: Card.DismissibleCard) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Stores the card's version under its persistKey, in a coroutine that is cancelled
            // with the view.
            dismissibleCardPrefManager
                .setDismissCardVersion(
                    dismissibleCard.persistKey,
                    dismissibleCard.version
                )
        }
    }

    override fun onViewMoreArticlesClick() {
        fantasyNavigate(ArticlesFragment.newInstance(), "ArticlesFragment")
    }

    override fun onResume() {
        super.onResume()

        // Only a visible fragment sends a screen view on resume, so a hidden tab stays silent.
        // screenParams is recomputed each time, which picks up any end-of-season change made since
        // onViewCreated.
        if (isVisible) {
            screenParams = if (store.isEot) {
                track.getScreenParams(TrackConstant.FANTASY_END_OF_SEASON)
            } else {
                track.getScreenParams(TrackConstant.FANTASY_OVERVIEW)
            }
            track.trackScreen(requireActivity(), screenParams)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the visibility (not hidden) to the helper. The helper's live check and start/stop
        // callbacks decide whether polling runs.
        fragmentPollingHelper?.updatePollingState(!hidden)
    }

    override fun onUCLMatchClick() {
        // safeChildFragmentManager is nullable, and when it is null no sheet opens. The first
        // callback turns polling back on. The second launches navigateToUclMatch in the
        // view-lifecycle scope with the chosen match day, match and score.
        safeChildFragmentManager?.let {
            FixturesBottomSheetFragment.show(
                it,
                { fragmentPollingHelper?.updatePollingState(true) },
                { matchDayId, match, score ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        navigateToUclMatch(matchDayId, match, score)
                    }
                }
            )
        }
    }

    override fun onViewMatchDetail(matchDayId: Int, matchId: String) {
        // The third argument of the match-detail screen is always null from here.
        fantasyNavigate(
            MatchDetailComposeFragment.newInstance(
                matchDayId,
                matchId,
                null
            ),
            "MatchDetailComposeFragment"
        )
    }

    override fun onUCLSettingsClick() {
        fantasyNavigate(
            EditTeamNameFragment(),
            EditTeamNameFragment.TAG
        )
    }

    override fun onUCLRulesClick() {
        // Does nothing when config or its rules article id is null.
        store.config?.editorialRulesArticleId?.let {
            fantasyNavigate(
                ArticleFragment.newInstance(it),
                "ArticleFragment"
            )
        }
    }

    override fun onStatsPage() {
        Logger.i("onStatsPage: ")
        fantasyNavigate(
            PlayerStatsFragment(),
            "MatchDetailComposeFragment"
        )
    }

    override fun onViewPreviousWinner(gameDayId: Int) {
        // Opens the POTM screen for the given game day.
        fantasyNavigate(
            POTMFragment.newInstance(gameDayId),
            "POTMFragment"
        )
    }

    /**
     * Navigation goes through the parent cast to HomeFragment. Any other parent throws a
     * ClassCastException here.
     */
    override fun onViewPointSummary() {
        (requireParentFragment() as HomeFragment).fantasyNavigate(
            ComposePointSummaryFragment(),
            "ComposePointSummaryFragment"
        )
    }

    override fun onSponsorClick(link: String) {
        sharedSponsorViewModel.sponsorClick(link)
    }

    override fun onLogin() {
        authViewModel.login()
    }

    override fun onReactivateLeague(gamerCardLeague: GamerCardLeague, position: Int) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // Sent as a users-league card click plus a "Leagues Card" event. The result comes back
        // through the events observed in handleReactivateLeagueResult.
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITH_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.USERS_LEAGUE.value,
            screenParams = screenParams
        )
        track.event("Leagues Card", EventName.Transfer, screenParams = screenParams)
        // Both ids are passed as strings made with toString.
        viewModel.reActivateLeague(
            gamerCardLeague.leagueId.toString(),
            gamerCardLeague.leagueCode.toString()
        )
    }

    override fun onViewLeagueClick(
        gamerCardLeague: GamerCardLeague,
        isPublic: Boolean,
        position: Int
    ) {
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        track.cardClick(
            context = requireContext(),
            cardName = CardTrackConstant.CARD_LEAGUE_WITH_FRIEND.value,
            map = store.config?.cardConstants,
            bundle = trackData,
            category = CardVariant.USERS_LEAGUE.value,
            screenParams = screenParams
        )
        track.event("Leagues Card", EventName.Transfer, screenParams = screenParams)

        // A null member count becomes 0, and a null name or members notation becomes an empty
        // string.
        val data = LeagueInfoBundle(
            leagueId = gamerCardLeague.leagueId.toString(),
            leagueName = gamerCardLeague.leagueName.orEmpty(),
            totalMembers = gamerCardLeague.members ?: 0,
            totalMembersNotation = gamerCardLeague.membersNotation.orEmpty(),
            leagueCode = gamerCardLeague.leagueCode,
            isPublicLeague = isPublic
        )

        val members = gamerCardLeague.members
        // A single-member league always opens the dashboard, even when public. Other public
        // leagues open standings. A private league opens the dashboard only if members is known,
        // isPrivateLeagueDashboardAvailable passes, the config flag is true and
        // latestLeaderboardGameDayId is at least 1. Otherwise it opens standings, for example a
        // private league of 12 when latestLeaderboardGameDayId is 0.
        if (gamerCardLeague.members == 1) {
            requireParentFragment().fantasyNavigate(
                LeagueDashboardComposableFragment.newInstance(data),
                "LeagueComposableFragment"
            )
        } else if (isPublic) {
            requireParentFragment().fantasyNavigate(
                LeagueStandingComposableFragment.newInstance(data),
                "StandingComposableFragment"
            )
        } else if (members != null &&
            isPrivateLeagueDashboardAvailable(members, store) &&
            store.config?.isShowPrivateLeagueDetailPage == true
            && gameState.latestLeaderboardGameDayId >= 1
        ) {
            requireParentFragment().fantasyNavigate(
                LeagueDashboardComposableFragment.newInstance(data),
                "LeagueComposableFragment"
            )
        } else {
            requireParentFragment().fantasyNavigate(
                LeagueStandingComposableFragment.newInstance(data),
                "StandingComposableFragment"
            )
        }

    }

    /**
     * Drops the adapter and removes the offset listener before super.onDestroyView, all inside
     * doSafeBinding so the binding's views are in reach.
     */
    override fun onDestroyView() = doSafeBinding {
        Logger.i("onDestroyView: ")
        rvCards.adapter = null
        binding.appbar.removeOnOffsetChangedListener(offsetChangeListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Page state is cleared only when the fragment itself is destroyed, so it survives view
        // recreation in between.
        overviewPageState.clear()
        super.onDestroy()
    }

    override fun applyInset(inset: FantasyInset) = doSafeBinding {
        super.applyInset(inset)
        // Adds the top inset to the view's current top margin, using 0 if the layout params are
        // not MarginLayoutParams. For example, inset.top 24 plus a margin of 8 gives 32. The
        // toolbar gets the same treatment.
        toolbarHeightView.updateMargin(
            inset.top + ((toolbarHeightView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        )
        toolbar.updateMargin(
            inset.top + ((toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        )

        // Bottom padding grows only at end of season, for example inset.bottom 48 plus an existing
        // 16 gives 64.
        if (store.isEot) {
            rvCards.updatePadding(
                bottom = inset.bottom + rvCards.paddingBottom
            )
        }
    }

    private fun trackPlayerClick(position: Int, userScenarioCode: String?, isPlayerEmpty: Boolean) {
        val constants = store.config?.cardConstants
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // TRANSFER maps to the transfer-issues card and SUBSTITUTION to the substitution-issues
        // card. Every branch uses the player-card category and the position.
        if (userScenarioCode == UserScenarioCode.TRANSFER.value) {
            track.cardClick(
                context = requireContext(),
                cardName = CardTrackConstant.CARD_TRANSFER_ISSUES.value,
                map = constants,
                bundle = trackData,
                category = CardVariant.PLAYER_CARD.value,
                integer = position,
                screenParams = screenParams
            )
        }else if (userScenarioCode == UserScenarioCode.SUBSTITUTION.value){
            track.cardClick(
                context = requireContext(),
                cardName = CardTrackConstant.CARD_SUBSTITUTION_ISSUES.value,
                map = constants,
                bundle = trackData,
                category = CardVariant.PLAYER_CARD.value,
                integer = position,
                screenParams = screenParams
            )
        }else if (userScenarioCode == UserScenarioCode.LIVE.value){
            // In LIVE, the top-performer card is logged while viewModel.isPointCalculation is
            // true. Otherwise an empty player slot logs the live-point-calculation card and a
            // filled one logs the live card. Any other code, including null, sends nothing.
            if (viewModel.isPointCalculation) {
                track.cardClick(
                    context = requireContext(),
                    cardName = CardTrackConstant.CARD_TOP_PERFORMER.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.PLAYER_CARD.value,
                    integer = position,
                    screenParams = screenParams
                )
            }else {
                track.cardClick(
                    context = requireContext(),
                    cardName = if (isPlayerEmpty) CardTrackConstant.CARD_LIVE_POINT_CALCULATION.value else CardTrackConstant.CARD_LIVE.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.PLAYER_CARD.value,
                    integer = position,
                    screenParams = screenParams
                )
            }
        }
    }

    private fun trackViewPointClick(
        userScenarioCode: String,
        itemPosition: Int,
        isSeasonPoints: Boolean,
        isLivePointCalculation: Boolean,
        isTransferReverted: Boolean
    ) {
        val constants = store.config?.cardConstants
        val trackData = store.config?.let { getOverviewCardTrackParams(it) }
        // For TRANSFER, a reverted transfer logs the transfer-issues card and otherwise the
        // transfer card.
        if (userScenarioCode == UserScenarioCode.TRANSFER.value){
            if (isTransferReverted) {
                track.cardClick(
                    context = requireContext(),
                    cardName =CardTrackConstant.CARD_TRANSFER_ISSUES.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.MAKE_TRANSFERS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }else {
                track.cardClick(
                    context = requireContext(),
                    cardName =CardTrackConstant.CARD_TRANSFER.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.MAKE_TRANSFERS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }
        }else if (userScenarioCode == UserScenarioCode.LIVE.value){
            // For LIVE, the live-point-calculation card is logged when isLivePointCalculation is
            // true, otherwise the live card.
            if (isLivePointCalculation) {
                track.cardClick(
                    context = requireContext(),
                    cardName = CardTrackConstant.CARD_LIVE_POINT_CALCULATION.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.VIEW_TEAM.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }else {
                track.cardClick(
                    context = requireContext(),
                    cardName = CardTrackConstant.CARD_LIVE.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.VIEW_TEAM.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }
        }else if (userScenarioCode == "UT_SUB") {
            // "UT_SUB" is compared as a literal. A reverted state logs the substitution-issues
            // card, otherwise the substitutions card.
            if (isTransferReverted) {
                track.cardClick(
                    context = requireContext(),
                    cardName = CardTrackConstant.CARD_SUBSTITUTION_ISSUES.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.MAKE_SUBSTITUTIONS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }else {
                track.cardClick(
                    context = requireContext(),
                    cardName =CardTrackConstant.CARD_SUBSTITUTIONS.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.MAKE_SUBSTITUTIONS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }
        }else if (userScenarioCode == "MDStatus"){
            // "MDStatus" is also a literal. Season points log the season-points card and otherwise
            // the points card.
            if (isSeasonPoints) {
                track.cardClick(
                    context = requireContext(),
                    cardName =CardTrackConstant.CARD_POINTS_SEASON.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.VIEW_POINTS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            } else {
                track.cardClick(
                    context = requireContext(),
                    cardName =CardTrackConstant.CARD_POINTS.value,
                    map = constants,
                    bundle = trackData,
                    category = CardVariant.VIEW_POINTS.value,
                    integer = itemPosition,
                    screenParams = screenParams
                )
            }
        }

        // Sent after the branches even when no code matched, so every view-points click logs this
        // event.
        track.event("Manage Team Card", EventName.Transfer, screenParams = screenParams)
    }
}
