/*
 * Runs the league home screen. It draws the LeagueHome composable from LeagueHomeViewModel's
 * state, turns menu picks into navigation or dialogs, and acts on one-shot effects from that view
 * model. User input goes one way, into viewModel.setEvent. Results come back as effects collected
 * in handleEffects, which open create or join sheets, navigate, show messages and log tracking
 * events. FantasyViewModel supplies burst results and league setting, delete and leave outcomes
 * that trigger refreshes, plus config and the input to shouldShowNoInternetPopup.
 * DeeplinkViewModel supplies league invites that become join requests.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.BurstType
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.DeeplinkViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TrackingProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.shouldShowNoInternetPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore.HowToScoreDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.LeagueDashboardComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup.CreateOrJoinBottomSheetDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup.LeagueModalType
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriendBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.settings.LeagueSettingsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.LeagueStandingComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.safeChildFragmentManager
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing CreateOrJoinBottomSheetDialogFragment.Host gives a create or join sheet a second
 * route to this fragment, through onCreateOrJoinSubmit, besides the lambda passed when
 * handleEffects shows the sheet.
 */
@AndroidEntryPoint(ComposableFragment::class)
class LeagueHomeFragment : Hilt_LeagueHomeFragment(), CreateOrJoinBottomSheetDialogFragment.Host {
    /**
     * Used for the no-internet check and the deeplink join popup. Like track, it is a lateinit
     * field, so reading it before injection throws.
     */
    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage
    /**
     * Scoped to this fragment, so the league home state and its effect stream last as long as this
     * fragment instance, across view recreation.
     */
    private val viewModel by viewModels<LeagueHomeViewModel>()
    private val fantasyViewModel by fantasyFragmentViewModels<FantasyViewModel>()
    private val sponsorViewModel by fantasyFragmentViewModels<SharedSponsorViewModel>()
    private val deeplinkViewModel by fantasyFragmentViewModels<DeeplinkViewModel>()
    /**
     * Taken from the parent fragment's ViewModelStore, so it is the same HomeViewModel the parent
     * uses, and a tab set here changes the parent's selection. requireParentFragment throws if
     * there is no parent, but the lazy resolves only on first use, in the MY_TEAM branch.
     */
    private val homeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { requireParentFragment().viewModelStore })

    @Inject
    lateinit var track: Track

    @Composable
    override fun GetComposable() {
        // collectAsState turns the uiState flow into Compose state, so each new emission
        // recomposes LeagueHome.
        val uiState by viewModel.uiState.collectAsState()
        // TrackingProvider gets the same screenParams as trackScreen and track.event, so
        // everything under it logs against the leagues screen.
        TrackingProvider(track = track, screenParams = screenParams) {
            LeagueHome(
                uiState = uiState,
                isEot = fantasyViewModel.store.isEot,
                uiEvent = viewModel::setEvent,
                onHomeButtonClick = { FantasyGamingHub.openMenu() },
                onBackArrowClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onMoreMenuItemClick = {
                    when (it) {
                        // When safeChildFragmentManager is null, no dialog is shown. The dialog's
                        // callback opens the rules article.
                        MenuItemEnum.HOW_TO_SCORE -> safeChildFragmentManager?.let { fragmentManager ->
                            HowToScoreDialogFragment.show(
                                {
                                    // Falls back to the fixed article id when config is null or
                                    // has no rules article id. This is the same lookup as the
                                    // RULES branch below.
                                    val editorialRulesArticleId =
                                        fantasyViewModel.store.config?.editorialRulesArticleId
                                            ?: "EURO.FANTASY.RULES"
                                    fantasyNavigate(
                                        ArticleFragment.newInstance(editorialRulesArticleId),
                                        "ArticleFragment"
                                    )
                                },
                                fragmentManager
                            )
                        }

                        MenuItemEnum.RULES -> {
                            val editorialRulesArticleId =
                                fantasyViewModel.store.config?.editorialRulesArticleId
                                    ?: "EURO.FANTASY.RULES"
                            fantasyNavigate(
                                ArticleFragment.newInstance(editorialRulesArticleId),
                                "ArticleFragment"
                            )
                        }

                        MenuItemEnum.ACHIEVEMENT -> {
                            FantasyGamingHub.openAchievementScreen()
                        }

                        // Both menu entries open the same edit screen under the same tag.
                        MenuItemEnum.TEAM_NAME, MenuItemEnum.EDIT_TEAM_NAME -> fantasyNavigate(
                            EditTeamNameFragment(),
                            EditTeamNameFragment.TAG
                        )

                        MenuItemEnum.MATCHES -> {
                            // A fixture tap navigates through the parent fragment, and only when
                            // that parent is a HomeFragment; otherwise the tap does nothing. The
                            // launch is tied to the view lifecycle, so a tap that arrives after
                            // the view is destroyed does not run.
                            safeChildFragmentManager?.let { fragmentManager ->
                                FixturesBottomSheetFragment.show(
                                    fragmentManager = fragmentManager,
                                    clickCallback = { mdId, match, score ->
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            (parentFragment as? HomeFragment)?.fantasyNavigate(
                                                MatchDetailComposeFragment.newInstance(
                                                    matchDayId = mdId,
                                                    matchId = match.mId.toString(),
                                                    score = score
                                                ), "MatchDetailComposeFragment"
                                            )
                                        }
                                    }
                                )
                            }
                        }

                        MenuItemEnum.NOTIFICATION_CHANNEL -> {
                            // With no child fragment manager available, the settings dialog is not
                            // opened.
                            safeChildFragmentManager?.let {
                                NotificationChannelSettingsDialogFragment.show(
                                    it,
                                    NotificationChannelSettingsDialogFragment.InvokedFrom.MENU
                                )
                            }
                        }

                        MenuItemEnum.MY_TEAM -> {
                            // Switches the parent's tab instead of navigating, which relies on
                            // homeViewModel being shared with the parent.
                            homeViewModel.setSelectTab(HomeTab.MyTeam())
                        }

                        else -> {}
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so it runs once per fragment instance. A
        // view recreated after a back stack return does not send it again.
        viewModel.setEvent(LeagueHomeUiEvent.FetchOverviewData(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen view is tracked each time a view is created. The four observers after it are
        // bound to viewLifecycleOwner, so they are removed with the view and registered again for
        // the next one.
        track.trackScreen(requireActivity(), screenParams)
        handleEffects()
        handleDeeplink()
        autoRefreshLeagueWhenMixedIsBurst()
        handleLeagueSettingChanges()
    }

    private fun autoRefreshLeagueWhenMixedIsBurst() {
        fantasyViewModel.burstEvent.observe(viewLifecycleOwner) { event ->
            when (val burstEvent = event.getContentIfNotHandled(TAG)) {
                is BurstEvent.Success -> when {
                    // Worked cases: a Success of type MIXED sends true even while the fragment is
                    // hidden. A Success of any other type sends true only when isVisible. A hidden
                    // fragment, a non-Success value, or a null from getContentIfNotHandled sends
                    // false, so each delivered value produces one event.
                    burstEvent.type == BurstType.MIXED || isVisible -> viewModel.setEvent(
                        LeagueHomeUiEvent.OnRefreshBurstEventResult(true)
                    )

                    else -> viewModel.setEvent(LeagueHomeUiEvent.OnRefreshBurstEventResult(false))
                }

                else -> viewModel.setEvent(LeagueHomeUiEvent.OnRefreshBurstEventResult(false))
            }
        }
    }

    private fun handleDeeplink() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // there. A null value means there is no invite and is skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deeplinkViewModel.leagueDeeplink.collect { data ->
                    data ?: return@collect
                    // Waits one second before forwarding. If the view drops below STARTED
                    // meanwhile, repeatOnLifecycle cancels this block and the invite is not
                    // forwarded in that run.
                    delay(1000)
                    viewModel.setEvent(LeagueHomeUiEvent.JoinLeagueDeeplinkReceived(data))
                }
            }
        }
    }

    /**
     * The text of a league sheet that the system rebuilt (rotation, restore), sent as the sheets
     * opened by the effects below send theirs.
     */
    override fun onCreateOrJoinSubmit(type: LeagueModalType, text: String): Boolean {
        // Returning false tells the sheet that nothing was sent while the no-internet popup is
        // shown; true means the event reached the view model. A CREATE type sends the text as a
        // league name. Any other type sends JoinLeague with false as its second argument, matching
        // the join sheet lambda below.
        if (shouldShowNoInternetPopup(bottomPopupMessage, fantasyViewModel)) return false
        viewModel.setEvent(
            if (type == LeagueModalType.CREATE) LeagueHomeUiEvent.CreateLeague(text)
            else LeagueHomeUiEvent.JoinLeague(text, false)
        )
        return true
    }

    private fun handleEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are handled one after another, only while the view is STARTED. Each branch
            // of the when below answers one effect type.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is LeagueHomeUiEffect.ShowCreateLeagueSheet -> {
                            // The lambda returns false and sends nothing when
                            // shouldShowNoInternetPopup reports the popup. Otherwise it sends
                            // CreateLeague with the typed name and returns true.
                            CreateOrJoinBottomSheetDialogFragment.show(
                                effect.createOrJoinLeagueDataModel, { leagueName ->
                                    if (shouldShowNoInternetPopup(
                                            bottomPopupMessage,
                                            fantasyViewModel
                                        )
                                    ) {
                                        return@show false
                                    }
                                    viewModel.setEvent(LeagueHomeUiEvent.CreateLeague(leagueName))
                                    return@show true
                                }, childFragmentManager
                            )
                        }

                        is LeagueHomeUiEffect.ShowJoinLeagueSheet -> {
                            // Uses the same offline check as the create sheet. The typed code goes
                            // out as JoinLeague with false as its second argument.
                            CreateOrJoinBottomSheetDialogFragment.show(
                                effect.createOrJoinLeagueDataModel,
                                { leagueCode ->
                                    if (shouldShowNoInternetPopup(
                                            bottomPopupMessage,
                                            fantasyViewModel
                                        )
                                    ) {
                                        return@show false
                                    }
                                    viewModel.setEvent(
                                        LeagueHomeUiEvent.JoinLeague(
                                            leagueCode,
                                            false
                                        )
                                    )
                                    return@show true
                                },
                                childFragmentManager
                            )
                        }

                        is LeagueHomeUiEffect.CreateLeagueSuccess -> {
                            // The creation is logged before navigating to the new league's
                            // dashboard, and the shared overview is refreshed after the
                            // navigation.
                            track.event(
                                eventAction = "League Created",
                                eventName = EventName.League,
                                screenParams = screenParams
                            )
                            fantasyNavigate(
                                LeagueDashboardComposableFragment.newInstance(
                                    effect.leagueInfoBundle, effect.leagueCreatedSuccessfully
                                ), "LeagueComposableFragment"
                            )
                            fantasyViewModel.refreshOverview()
                        }

                        is LeagueHomeUiEffect.SuccessJoinLeague -> {
                            // The logged action depends on how the join started: true logs "Join
                            // League By Link", and anything else logs "Join League By Code". In
                            // both cases the message is then shown and the overview refreshed.
                            when (effect.isThroughDeeplink) {
                                true -> track.event(
                                    eventAction = "Join League By Link",
                                    eventName = EventName.League,
                                    screenParams = screenParams
                                )

                                else -> track.event(
                                    eventAction = "Join League By Code",
                                    eventName = EventName.League,
                                    screenParams = screenParams
                                )
                            }
                            showMessage(effect.message, null)
                            fantasyViewModel.refreshOverview()
                        }

                        is LeagueHomeUiEffect.ShowMessage -> showMessage(effect.message, null)

                        is LeagueHomeUiEffect.ShowInvitePopup -> InviteYourFriendBottomSheetFragment.show(
                            leagueId = effect.leagueId,
                            leagueName = effect.leagueName,
                            privateLeagueCode = effect.leagueCode,
                            privateLeagueLink = effect.leagueLink,
                            fragmentManager = childFragmentManager
                        )

                        LeagueHomeUiEffect.NavigateToSponsorPage -> {
                            // Sponsor navigation is left to the shared sponsor view model.
                            sponsorViewModel.sponsorClick()
                        }

                        LeagueHomeUiEffect.TrackFavTeamSkip -> {
                            track.event(
                                eventAction = "Public Club League - Hide",
                                eventName = EventName.League,
                                screenParams = screenParams
                            )
                        }

                        is LeagueHomeUiEffect.TrackFavTeamUpdate -> {
                            track.event(
                                eventAction = "Public Club League - Join - {{replaceParam}}".replace(
                                    "{{replaceParam}}", effect.club
                                ),
                                eventName = EventName.League,
                                screenParams = screenParams
                            )
                        }

                        is LeagueHomeUiEffect.NavigateToLeagueDashboard -> {
                            fantasyNavigate(
                                LeagueDashboardComposableFragment.newInstance(effect.bundle),
                                "LeagueComposableFragment"
                            )
                        }

                        is LeagueHomeUiEffect.ShowJoinLeagueDeeplinkPopup -> {
                            // The primary button is passed through unchanged. A secondary button
                            // exists only when its text is non-null, and tapping it logs "Decline
                            // League".
                            bottomPopupMessage.showBottomPopup(
                                icon = effect.icon,
                                title = effect.title,
                                desc = effect.subTitle,
                                buttonPrimary = effect.buttonPrimary,
                                buttonSecondary = effect.buttonSecondaryText?.let {
                                    PopupButton(it) {
                                        track.event(
                                            eventAction = "Decline League",
                                            eventName = EventName.League,
                                            screenParams = screenParams
                                        )
                                    }
                                },
                                isCloseable = effect.showCloseIcon
                            )
                        }

                        is LeagueHomeUiEffect.NavigateToLeagueSetting -> {
                            fantasyNavigate(
                                LeagueSettingsFragment.newInstance(effect.bundle),
                                "LeagueSettingsFragment"
                            )
                        }

                        is LeagueHomeUiEffect.NavigateToLeagueStanding -> {
                            fantasyNavigate(
                                LeagueStandingComposableFragment.newInstance(effect.bundle),
                                "StandingComposableFragment"
                            )
                        }
                        LeagueHomeUiEffect.RefreshLeague -> {
                            // Launched as its own job in the view's lifecycleScope, not inside the
                            // STARTED-bound collector. It is therefore not cancelled when the view
                            // stops, only when the view is destroyed.
                            this@LeagueHomeFragment.viewLifecycleOwner.lifecycleScope.launch {
                                fantasyViewModel.refreshManage()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * League settings, delete and leave operations report their results through [fantasyViewModel];
     * private leagues are refreshed whenever one of them arrives.
     */
    private fun handleLeagueSettingChanges() {
        // A settings result carries no data used here; any unhandled one just triggers
        // RefreshPrivateLeague.
        fantasyViewModel.leagueSettingChangesResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled(TAG)?.let { result ->
                viewModel.setEvent(LeagueHomeUiEvent.RefreshPrivateLeague)
            }
        }

        // Delete and leave outcomes carry a message, shown as a success popup before the private
        // leagues are refreshed.
        fantasyViewModel.deleteLeagueResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                showMessage(MessageData.success(message), null)
                viewModel.setEvent(LeagueHomeUiEvent.RefreshPrivateLeague)
            }
        }

        fantasyViewModel.leaveLeagueResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                showMessage(MessageData.success(message), null)
                viewModel.setEvent(LeagueHomeUiEvent.RefreshPrivateLeague)
            }
        }
    }

    companion object {
        /**
         * Also passed as the argument to getContentIfNotHandled for burst and league setting
         * results.
         */
        const val TAG = "LeagueHomeFragment"
        /**
         * Takes no arguments. All state comes from the injected and shared view models.
         */
        fun newInstance(): Fragment {
            return LeagueHomeFragment()
        }
    }

    /**
     * Recomputed from track on every read, so it needs track to be injected first. It is used by
     * screen tracking, TrackingProvider and every logged event.
     */
    internal val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.LEAGUES)
}
