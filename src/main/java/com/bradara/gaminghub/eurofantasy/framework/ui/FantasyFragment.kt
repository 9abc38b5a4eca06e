/*
 * Hosts the fantasy game screens and ties them to app-wide state. onCreate stores any deeplink
 * found in the arguments; onViewCreated then initializes the store and game state, starts auth
 * collection, saves the screen insets, adds an offline banner, initializes ads and starts
 * observers for sponsor clicks, auth events and deeplinks, and opens the splash once per view
 * model. A lifecycle callback on the nav fragment's child manager shows or hides the host tab bar
 * for each child view created. onDestroyView and onDestroy undo this setup, and restartGame swaps
 * in a fresh instance with the same arguments.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.MobileAds
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.MaintenanceDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.DeeplinkRoute
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.parseDeeplink
import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.toDeeplinkRoute
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentFantasyBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutNoInternetBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.delayOnLifecycle
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toBoolean
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticlesFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.LeagueDashboardComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.LeagueMDStatsPlayerFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.settings.LeagueSettingsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.LeagueStandingComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailComposeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.ComposePointSummaryFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.potm.POTMFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.rules.WebViewFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.stats.PlayerStatsFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.review.LateOnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team.SaveTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.ComposableTransferHistoryFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary.TransferSummaryFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBFragment::class)
class FantasyFragment : Hilt_FantasyFragment<EurofantasyFragmentFantasyBinding>(
        EurofantasyFragmentFantasyBinding::inflate
) {

  /**
   * Kept so that onDestroyView can unregister the same instance that handleShowHideOfUclBottomBar
   * registered; it stays null until the view is created.
   */
  private var bottomBarFragmentLifecycleCallback: FragmentManager.FragmentLifecycleCallbacks? = null

  /**
   * Two TeamManager instances told apart by qualifier; both are cleared in onDestroy, and the
   * manage-flow one is also cleared on login with an existing team and on logout.
   */
  @CreateTeamManager @Inject lateinit var teamManagerCreateFlow: TeamManager

  @ManageTeamManager @Inject lateinit var teamManagerManageFlow: TeamManager

  @Inject lateinit var store: Store

  @Inject lateinit var gameState: GameState

  @Inject lateinit var maintenanceHelper: MaintenanceDataSource

  @Inject lateinit var dataStoreManager: PreferenceManager

  private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

  private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()

  private val authViewModel: AuthViewModel by fantasyFragmentViewModels()

  private val deeplinkViewModel: DeeplinkViewModel by fantasyFragmentViewModels()

  /**
   * Assigned in onCreate and used in onDestroy to turn the light status bar appearance off again.
   */
  private lateinit var windowInsetsController: WindowInsetsControllerCompat

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(null)
    adjustFontScale(requireActivity())
    fantasyViewModel.ingestDefaultTranslations("1.1.9")
    windowInsetsController =
            WindowInsetsControllerCompat(
                    requireActivity().window,
                    requireActivity().window.decorView
            )
    // Runs in onCreate, so the deeplink is already in the view model when the collectors started
    // in onViewCreated begin reading it.
    setDeeplinkIfExists()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Store and game state live as long as the view: they are set up here and cleared in
    // onDestroyView.
    store.init()
    gameState.init()
    authViewModel.startCollectionJobs()
    // Insets are read once per view creation; the same value is persisted and used as the offline
    // banner's top margin.
    val screenInsets = getScreenInsets()
    saveScreenInset(screenInsets)
    handleNetworkChanges(screenInsets)
    initMobileAds()
    observerSponsorClickEvent()
    handleShowHideOfUclBottomBar()
    observeAuthEvents()
    popupToDesiredScreenBasedOnDeeplink()

    // The flag is kept in the view model, so a recreated view whose view model survived does not
    // open the splash a second time.
    if (!fantasyViewModel.isNavigatedToSplash()) {
      navigateToSplash()
      fantasyViewModel.setNavigatedToSplash(true)
    }
  }

  // Insets passed in the arguments take precedence over the window's own insets.
  private fun getScreenInsets(): FantasyInset {
    // Root insets can be null when the decor view is not yet attached, and both fallbacks then
    // become 0.
    val screenInsets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
    val topInset = screenInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    // The window's navigation bar height is used only for the host checked by isGHHost; otherwise
    // the window fallback is 0.
    val bottomInset =
            if (FantasyGamingHubConstant.isGHHost())
                    screenInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            else 0
    // Bundle.getInt returns 0 for a missing key, so a "statusBars" bundle without "top" yields 0
    // and not the window value. For example, a non-GH host with a 48 px navigation bar and no
    // "systemBars" bundle gets bottom 0.
    return FantasyInset(
            arguments?.getBundle("data")?.getBundle("insets")?.getBundle(
                            "statusBars"
                    )?.getInt("top") ?: topInset,
            if (FantasyGamingHubConstant.isGHHost())
                    arguments?.getBundle("data")?.getBundle("insets")
                            ?.getBundle("systemBars")
                            ?.getInt("bottom") ?: bottomInset
            else
                    arguments?.getBundle("data")?.getBundle("insets")
                            ?.getBundle("systemBars")
                            ?.getInt("bottom") ?: 0
    )
  }

  override fun onStart() {
    super.onStart()
    // The sponsor is fetched again on every start, not only once.
    sharedSponsorViewModel.fetchSponsor()
  }

  override fun onResume() {
    super.onResume()
    // Network status callbacks are registered only between onResume and onPause.
    fantasyViewModel.registerNetworkStatusCallback()
  }

  override fun onPause() {
    fantasyViewModel.unregisterNetworkStatusCallback()
    super.onPause()
  }

  override fun onDestroyView() {
    // Unregisters from the same nav fragment child manager used for registration; after that the
    // tab bar is shown again and the per-view state is cleared.
    bottomBarFragmentLifecycleCallback?.let {
      getNavFragment().childFragmentManager.unregisterFragmentLifecycleCallbacks(it)
    }
    super.onDestroyView()
    FantasyGamingHub.showTabBar(true)
    authViewModel.stopCollectionJobs()
    store.clear()
    gameState.clear()
  }

  override fun onDestroy() {
    // stopCollectionJobs is called here as well as in onDestroyView.
    authViewModel.stopCollectionJobs()
    super.onDestroy()
    teamManagerCreateFlow.clear()
    teamManagerManageFlow.clear()
    windowInsetsController.isAppearanceLightStatusBars = false
    Logger.i("onDestroy: ")
  }

  private fun handleLoginSuccessEvent(state: AuthViewModel.AuthEvent.LoginSuccess) {
    // Nothing happens at end of tournament (isEot). Otherwise the branches are tried in order: an
    // existing team wins over the type of the top fragment, and if no branch matches, the event is
    // ignored.
    if (store.isEot) {
      return
    }
    else {
      // The top fragment is taken from the nav fragment's child manager; null when it has no
      // children, and then only the team check can match.
      val fr =
              getNavFragment().childFragmentManager.fragments.lastOrNull()
      if (state.user?.isTeamExists.toBoolean()) {
        teamManagerManageFlow.clear()
        fantasyNavigate(HomeFragment(), "HomeFragment")
      }
      else if (fr is SaveTeamFragment) {
        authViewModel.emitAutoCreateTeam()
      }
      else if (FantasyGamingHubConstant.isGHHost() && fr is OnBoardingFragment) {
        fantasyNavigate(SquadSelectionFragment(), "SquadSelectionFragment")
      }
    }
  }

  private fun observeAuthEvents() {
    authViewModel.authEvent.observe(viewLifecycleOwner) { event ->
      val state = event?.getContentIfNotHandled() ?: return@observe
      // Each handled event resets the login event afterwards; events falling into the else branch
      // are not reset.
      when (state) {
        is AuthViewModel.AuthEvent.LoginSuccess -> {
          handleLoginSuccessEvent(state)
          authViewModel.resetLoginEvent()
        }
        AuthViewModel.AuthEvent.LogoutSuccess -> {
          handleSuccessLogoutEvent()
          authViewModel.resetLoginEvent()
        }
        is AuthViewModel.AuthEvent.LoginError -> {
          // An empty warning is shown when the error or its message is null.
          showMessage(
                  MessageData.warning(state.error?.message ?: ""),
                  getInset(),
          )
          authViewModel.resetLoginEvent()
        }
        is AuthViewModel.AuthEvent.LogoutError -> {
          showMessage(
                  MessageData.warning(state.error.message ?: ""),
                  getInset(),
          )
          authViewModel.resetLoginEvent()
        }
        else -> {}
      }
    }
  }

  private fun handleSuccessLogoutEvent() {
    if (store.isEot) {
      return
    }
    else {
      // The manage-flow team is dropped before the decision whether to restart.
      teamManagerManageFlow.clear()
      val fr =
              getNavFragment().childFragmentManager.fragments.lastOrNull()
      // Unlike the login handler, this check uses the fragment tag and not its type; a null top
      // fragment has a null tag, so the game restarts.
      if (fr?.tag != "SquadSelectionFragment")
              restartGame()
    }
  }

  private fun handleNetworkChanges(inset: FantasyInset) {
    // The banner is inflated without attaching and then added with explicit params. In a
    // ConstraintLayout it is pinned to the parent top; in both cases it sits one status-bar inset
    // down.
    val rootView = binding.root as ViewGroup
    val networkBinding = EurofantasyLayoutNoInternetBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    rootView,
                    false
            )
    // The texts are read once when the view is created, with English texts given as defaults.
    val youAreOffline = fantasyViewModel.store.getTranslation(
            "no_internet_connection_message"
    ) { "You are offline." }
    val youAreBack = fantasyViewModel.store.getTranslation(
            "internet_connection_back_message"
    ) { "You are back online" }
    networkBinding.tvMessage.text = youAreOffline
    val params = if (rootView is ConstraintLayout) {
      ConstraintLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        topMargin = inset.top
      }
    } else {
      ViewGroup.MarginLayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
      ).apply { topMargin = inset.top }
    }

    // The banner starts hidden, so an initial Available status only updates a hidden view and
    // never shows it.
    networkBinding.root.hide()
    rootView.removeView(networkBinding.root)
    rootView.addView(networkBinding.root, params)

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collected only while the view is at least STARTED. Available switches to the "back
        // online" color and text and hides the banner about 2000 ms later; every other status
        // shows the offline banner.
        fantasyViewModel.networkStatus.collect { status ->
          TransitionManager.beginDelayedTransition(binding.clFantasyRoot)
          when (status) {
            NetworkStatus.Available -> {
              networkBinding.root.setBackgroundColor(
                      requireContext().getContextCompactColor(R.color.eurofantasy_bg_back_internet)
              )
              networkBinding.tvMessage.text = youAreBack

              // Hide the banner again shortly after the connection is back.
              networkBinding.tvMessage.delayOnLifecycle(2000L) {
                TransitionManager.beginDelayedTransition(binding.clFantasyRoot)
                networkBinding.root.hide()
              }
            }

            else -> {
              networkBinding.root.setBackgroundColor(
                      requireContext().getContextCompactColor(R.color.eurofantasy_bg_no_internet)
              )
              networkBinding.tvMessage.text = youAreOffline
              networkBinding.root.show()
            }
          }
        }
      }
    }
  }

  private fun initMobileAds() {
    try {
      // Processes other than the main one need their own WebView data directory.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // WebView.setDataDirectorySuffix throws if a WebView was already used in this process; the
        // catch absorbs that and the finally block still initializes ads.
        val processName = Application.getProcessName()
        val packageName = requireContext().packageName
        if (packageName != processName) {
          WebView.setDataDirectorySuffix(processName)
        }
      }
    }
    catch (e: Exception) {
      // Ads are initialized in any case.
    }
    finally {
      MobileAds.initialize(requireContext()) { Logger.i("onViewCreated: ads initialized") }
    }
  }

  private fun observerSponsorClickEvent() {
    // Collected in the view lifecycle scope without repeatOnLifecycle, so clicks are handled until
    // the view is destroyed, even while stopped.
    viewLifecycleOwner.lifecycleScope.launch {
      sharedSponsorViewModel.sponsorClickEvent.collect {
        // A click is ignored when no sponsor has been loaded yet; a null name or link becomes an
        // empty string.
        val sponsor = sharedSponsorViewModel.sponsor.value ?: return@collect
        binding.root.hideKeyboard()
        fantasyNavigate(
                WebViewFragment(sponsor.name ?: "", sponsor.hyperLink.orEmpty()),
                "RulesFragment"
        )
      }
    }
  }

  private fun handleShowHideOfUclBottomBar() {
    bottomBarFragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentViewCreated(
              fm: FragmentManager,
              f: Fragment,
              v: View,
              savedInstanceState: Bundle?
      ) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState)
        Logger.i("onFragmentViewCreated:" + f.tag)
        // In the GH host the tab bar is always hidden. Otherwise it is shown unless the new view
        // belongs to a listed screen: a HomeFragment view gives true and a PlayerStatsFragment
        // view gives false.
        val shouldShowTabBar = !FantasyGamingHubConstant.isGHHost() &&
                (f is SplashFragment
                        || f is OnBoardingFragment
                        || f is HomeFragment
                        ||
                        (f !is TransferTeamFragment
                                && f !is TransferSummaryFragment
                                && f !is TransferSearchFilterFragment
                                && f !is LeagueSettingsFragment
                                && f !is OtherUserTeamFragment
                                && f !is SquadSelectionFragment
                                && f !is Playing11Fragment
                                && f !is LateOnBoardingFragment
                                && f !is CaptainSelectionFragment
                                && f !is SaveTeamNameFragment
                                && f !is SaveTeamFragment
                                && f !is EditTeamNameFragment
                                && f !is WebViewFragment
                                && f !is SubstituteTeamFragment
                                && f !is ComposableTransferHistoryFragment
                                && f !is ComposePointSummaryFragment
                                && f !is MatchDetailComposeFragment
                                && f !is POTMFragment
                                && f !is PlayerStatsFragment
                                && f !is CreatePlayerFilterFragment
                                && f !is ArticlesFragment
                                && f !is ArticleFragment
                                && f !is LeagueStandingComposableFragment
                                && f !is LeagueDashboardComposableFragment
                                && f !is LeagueMDStatsPlayerFragment)
                )
        FantasyGamingHub.showTabBar(shouldShowTabBar)
      }
    }
    bottomBarFragmentLifecycleCallback?.let {
      // Registered non-recursively, so only direct children of the nav fragment's child manager
      // trigger the toggle.
      getNavFragment().childFragmentManager.registerFragmentLifecycleCallbacks(it,false)
    }
  }

  companion object {
    const val SAVED_FRAGMENT_TAG: String = "saved_fragment_tag"
    /**
     * Used as the consumer key when reading deeplink events.
     */
    const val TAG: String = "EuroFantasyFragment"
  }

  private fun popupToDesiredScreenBasedOnDeeplink() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Home-family routes (manage team, matches, leagues, home) pop back to the "HomeFragment"
        // entry unless a HomeFragment is already on top of this fragment's child manager; other
        // routes are not handled here.
        deeplinkViewModel.deeplinkData.collect { event ->
          val data = event.getContentIfNotHandled(TAG) ?: return@collect

          val currentFragment = childFragmentManager.fragments.lastOrNull()
          when(data.route.toDeeplinkRoute()) {
            DeeplinkRoute.MANAGE_TEAM,
            DeeplinkRoute.MATCHES,
            DeeplinkRoute.LEAGUES,
            DeeplinkRoute.HOME -> {
              if (currentFragment !is HomeFragment) {
                this@FantasyFragment.fantasyPopup("HomeFragment", false)
              }
            }
            else -> {}
          }
        }
      }
    }
  }

  private fun setDeeplinkIfExists() {
    // Missing arguments or an unparsable deeplink leave the view model untouched.
    val data = arguments ?: return
    val deeplinkData = parseDeeplink(data) ?: return
    deeplinkViewModel.setDeeplinkData(deeplinkData)
  }

  private fun saveScreenInset(inset: FantasyInset) {
    // Launched in the view lifecycle scope, so the save is cancelled if the view is destroyed
    // first.
    viewLifecycleOwner.lifecycleScope.launch { dataStoreManager.setInset(inset) }
  }

  private fun navigateToSplash() {
    SplashFragment().apply {
      // apply returns the same bundle, so the splash shares this fragment's arguments object, with
      // "deeplink_data" added to it when a deeplink parses; null arguments give the splash null
      // arguments.
      arguments = this@FantasyFragment.arguments?.apply {
        this@FantasyFragment.arguments?.let {
          val deeplinkData = parseDeeplink(it)
          deeplinkData?.let {
            putSerializable("deeplink_data", it)
          }
        }
      }
      this@FantasyFragment.fantasyNavigate(this, "SplashFragment")
    }
  }
}

/**
 * Starts the game again from its splash: the fantasy fragment is replaced in its container by a new
 * one with the same arguments and tag.
 */
private fun Fragment.restartGame() {
    val game = getNavFragment()
    val manager = game.parentFragmentManager
    // A replace after the state is saved is skipped entirely, not queued.
    if (manager.isStateSaved) return
    // The container id is the id of the nav fragment's view parent; a view not attached to a
    // parent View stops the restart.
    val container = (game.view?.parent as? android.view.View)?.id ?: return
    manager.beginTransaction()
        .replace(container, FantasyFragment().also { it.arguments = game.arguments }, game.tag)
        .commitAllowingStateLoss()
}
