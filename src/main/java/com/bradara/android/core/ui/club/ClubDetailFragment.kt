/*
 * Shows a club's detail page: a themed header, a tab pager (club, fixtures, table, squad,
 * statistics) and a favourite/follow toolbar action. Arguments parsed in onCreate supply teamId
 * and competitionId, which onViewCreated passes to the activity-scoped view model. Each Success
 * state then refreshes the stored team data, restyles the header and tabs, and builds the pager
 * adapter once. The page listener and trackCurrentTab report a screen-view for the visible tab.
 * The menu action chooses a dialog or a direct change from the team's favourite and follow state,
 * then writes preferences and invalidates the menu so the icon is redrawn.
 */
package com.bradara.android.core.ui.club

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.extensions.getCountryName
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.club.ClubHeader
import com.bradara.android.core.component.ui.compose.club.ClubHeaderModel
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData
import com.bradara.android.core.databinding.FragmentClubDetailBinding
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.helper.Competition
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.TrackingUtil
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.ui.base.AppBarLayoutProvider
import com.bradara.android.core.ui.base.BaseFragment
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter.Tab
import com.bradara.android.core.ui.club.stats.ClubStatsState
import com.bradara.android.core.ui.club.stats.ClubStatsViewModel
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.bradara.feature.common.datamodels.clublogo.ClubLogoDataBuilder
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.navigation.StatsComparisonOpener
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.core.tracking.profile.FavFollowingTrackingContext
import com.bradara.feature.core.tracking.profile.FavouriteTrackerHelper
import com.bradara.feature.core.tracking.profile.FollowingTrackerHelper
import com.bradara.feature.stats.comparison.components.StatsComparisonOutlineButtonComponent
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import com.google.gson.Gson
import timber.log.Timber

@FragmentWithArgs
@AndroidEntryPoint(BaseFragment::class)
class ClubDetailFragment : Hilt_ClubDetailFragment(), AppBarLayout.OnOffsetChangedListener, AppBarLayoutProvider {

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var settingsHelper: SettingsHelperV2

    @Inject
    lateinit var rsRepository: RSRepository

    @Inject
    lateinit var statsComparisonOpener: StatsComparisonOpener

    private lateinit var binding: FragmentClubDetailBinding

    fun isBottomNavigationVisible(): Boolean = false

    /**
     * Built on the first Success state and cleared in onDestroyView, so a recreated view builds a
     * new one against the new child fragment manager.
     */
    var viewPagerAdapter: ClubDetailViewPagerAdapter? = null

    lateinit var competitionId: String

    lateinit var teamId: String

    /**
     * Optional tab read from the arguments; every Success emission selects it again.
     */
    var startTab: ClubDetailViewPagerAdapter.Tab? = null

    @Inject
    lateinit var uiResource: UefaUiResourcesProvider
    /**
     * Both view models are activity-scoped, so they outlive this fragment's view and are shared
     * with other fragments of the same activity.
     */
    private val viewModel: ClubDetailFragmentViewModel by activityViewModels()
    private val statsViewModel: ClubStatsViewModel by activityViewModels()

    /**
     * Set on each page selection to whether the selected tab is STATISTICS.
     */
    private val isStatisticsTab = MutableStateFlow(false)

    /**
     * Reports one tracked screen per selected page; a null adapter counts as zero pages, so
     * nothing is tracked before the first Success state.
     */
    private val trackingListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Ignore positions the adapter no longer has
            if ((viewPagerAdapter?.count ?: 0) > position) {
                isStatisticsTab.value = viewPagerAdapter?.tabs?.get(position) == Tab.STATISTICS
                viewPagerAdapter?.let { adapter ->
                    val tab = adapter.tabs[position]
                    val teamId = adapter.team.id
                    val teamName = adapter.team.internationalName

                    // The when is exhaustive over Tab, so adding a tab forces a tracking screen to
                    // be chosen here.
                    val definition = when (tab) {
                        Tab.CLUB -> TrackingScreen.TEAM_OVERVIEW
                        Tab.FIXTURES -> TrackingScreen.TEAM_MATCHES
                        Tab.TABLE -> TrackingScreen.STANDINGS
                        Tab.SQUAD -> TrackingScreen.TEAM_SQUAD
                        Tab.STATISTICS -> TrackingScreen.TEAM_STATISTICS
                    }
                    // The Bundle copy means the tracker gets its own bundle rather than the
                    // adapter's shared trackingArgs instance.
                    GlobalTrackerHelper.trackScreen(requireActivity(), definition, adapter.competition, Bundle(adapter.trackingArgs))
                }
            }
        }
    }

    /**
     * Registered in onViewCreated tied to the view lifecycle and RESUMED state, so the action
     * exists only while the page is resumed.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_favourite_follow, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Leaves the item untouched when the fragment is detached, since the checks below need
            // a context.
            if (!isAdded) {
                return
            }

            val favouriteMenuItem = menu.findItem(R.id.actionFollowTeam)
            // A missing TEAM_DETAIL content entry counts as allowed, so the item shows by default.
            val displayFavouriteTeamItem = settingsHelper
                .getContent(CoreContent.Type.TEAM_DETAIL, competitionId)
                ?.allowSettingFavouriteFollowedTeam ?: true

            if (favouriteMenuItem != null && activity != null && displayFavouriteTeamItem) {
                val following = preferences().getFollowedTeamsAsStringList()
                val favourites = preferences().getFavouriteTeamIds()

                val isFavourite = favourites.contains(teamId)
                val isFollowing = following?.contains(teamId) == true

                // Favourite takes priority over following: a team that is both shows the filled
                // star.
                favouriteMenuItem.icon = when {
                    isFavourite -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_filled)
                    isFollowing -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_following)
                    else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_star_outlined)
                }

                favouriteMenuItem.isVisible = true
            } else {
                favouriteMenuItem?.isVisible = false
            }
        }

        // Returns false until the team has loaded, so onFavouriteClick, which casts the state to
        // Success, never runs without data.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.actionFollowTeam -> {
                    val state = viewModel.uiState.value
                    if (state is UIState.Success<*>) {
                        onFavouriteClick()
                        return true
                    }
                    return false
                }

                else -> false
            }
        }

        override fun onMenuClosed(menu: Menu) {}
    }

    /**
     * Requires uiState to be Success holding a ClubDetailState; the cast throws otherwise. Order
     * of checks: favourite offers removal of the favourite, followed offers removal of the follow,
     * a stored favourite of the same team type makes the team followed at once, and otherwise a
     * dialog lets the user pick favourite (index 0) or follow (index 1).
     */
    fun onFavouriteClick() {
        (viewModel.uiState.value as UIState.Success<*>).let { state ->
            val team = (state.data as ClubDetailState).team

            // favouriteTeams maps team types to the stored favourite; null values are empty slots,
            // dropped before collecting ids.
            val favouriteTeams = preferences().favouriteTeams()
            val userFavourites = favouriteTeams
                .values
                .filterNotNull()
                .map { it.id }

            val following = preferences().getFollowedTeamsAsStringList()

            val alreadyFavourite = userFavourites.contains(team.id)
            val isFollowing = following?.contains(team.id) == true

            // Check if a favourite of the same team type is already stored
            val clubStored = favouriteTeams[Gender.parseTeamTypeDetail(team.teamTypeDetail)] != null

            if (alreadyFavourite) {
                showRemoveDialog(team, true)
            } else if (isFollowing) {
                showRemoveDialog(team, false)
            } else if (clubStored) {
                addFavourite(team)
            } else {
                dialogState.value = AlertDialogComposeData(
                    message = ComposeStringBuilder(id = R.string.favourite_alertDialog_correct_message),
                    actions = listOf(
                        ComposeStringBuilder(id = R.string.favourite_alertDialog_add_button),
                        ComposeStringBuilder(id = R.string.settings_follow_dialog_button)
                    ),
                    dismissAction = AlertDialogComposeData.Action(text = ComposeStringBuilder(id = android.R.string.cancel)) {
                        dialogState.value = null
                    },
                    selectionAction = AlertDialogComposeData.SelectionAction(
                        text = ComposeStringBuilder(id = R.string.favourite_alertDialog_title)
                    ) { index ->
                        when (index) {
                            0 -> {
                                // When PreferencesTeam.fromTeam yields null nothing is stored, yet
                                // the changed flag and menu refresh below still run.
                                val prefTeam = PreferencesTeam.fromTeam(team)
                                prefTeam?.let {
                                    preferences().setFavouriteTeam(it)
                                    snackbarHost().showSnackbar(
                                        SnackbarData(
                                            message = ComposeStringBuilder(id = R.string.favourite_changed),
                                        )
                                    )
                                    FavouriteTrackerHelper.trackSelectFavourite(it.internationalName, FavFollowingTrackingContext.TEAM_DETAIL)
                                }
                            }

                            1 -> addFavourite(team)
                        }
                        // Runs for either choice so readers of this flag see the change, and the
                        // menu icon is recomputed.
                        preferences().setFavFollowedChanged(true)
                        requireActivity().invalidateMenu()
                        dialogState.value = null
                    },
                    onDismissRequest = { dialogState.value = null }
                )
            }
        }
    }

    /**
     * Despite its name, appends the team to the followed list rather than setting a favourite; the
     * contains check keeps an equal entry from being added twice.
     */
    private fun addFavourite(team: Team) {
        val prefTeam = PreferencesTeam.fromTeam(team)
        prefTeam?.let {
            val preferences = preferences()
            preferences.getFollowedTeams().toMutableList().let { actualList ->
                if (!actualList.contains(it)) {
                    actualList.add(it)
                    preferences.setFollowedTeams(actualList)
                }
            }
            preferences().setFavFollowedChanged(true)

            snackbarHost().showSnackbar(
                SnackbarData(
                    message = ComposeStringBuilder(id = R.string.favourite_added)
                )
            )
            FollowingTrackerHelper.trackSelectFollowing(it.internationalName, FavFollowingTrackingContext.TEAM_DETAIL)
        }
        // Outside the let, so the menu is refreshed even when the team could not be converted.
        requireActivity().invalidateMenu()
    }

    // favorite: True -> remove favorite, False -> remove follow
    private fun showRemoveDialog(team: Team, favorite: Boolean) {
        // Remove dialog following/remove favorite
        val teamName = team.displayName
        val removeTitle: String
        val confirmText: String
        if (favorite) {
            removeTitle = getString(R.string.favorite_removeTitle).format(teamName)
            confirmText = getString(R.string.favourite_removeMessage)
        } else {
            removeTitle = getString(R.string.favourite_removeFollowingTitle).format(teamName)
            confirmText = getString(R.string.favourite_removeFollwoingMessage)
        }

        dialogState.value = AlertDialogComposeData(
            title = ComposeStringBuilder(removeTitle),
            selectionAction = AlertDialogComposeData.SelectionAction(
                text = ComposeStringBuilder(confirmText)
            ) {
                dialogState.value = null
                // Only throws if binding is null; lateinit binding is otherwise already set by
                // onCreateView.
                checkNotNull(binding)

                // Follow or Favorite
                if (favorite) {
                    PreferencesTeam.fromTeam(team)?.let {
                        // The favourite is cleared only when the team converts to a
                        // PreferencesTeam, which the tracking name also needs.
                        preferences().setFavouriteTeam(null)

                        snackbarHost().showSnackbar(
                            SnackbarData(
                                message = ComposeStringBuilder(id = R.string.favorite_removed)
                            )
                        )
                        FavouriteTrackerHelper.trackRemoveFavourite(it.internationalName, FavFollowingTrackingContext.TEAM_DETAIL)
                    }
                } else {
                    // The followed entry is removed by team id, with no conversion needed.
                    preferences().removeFollowedTeam(team.id)

                    snackbarHost().showSnackbar(
                        SnackbarData(
                            message = ComposeStringBuilder(id = R.string.favorite_removedFollowing)
                        )
                    )
                    // Falls back to displayName when the international name is null.
                    FollowingTrackerHelper.trackRemoveFollowing(
                        team.internationalName ?: team.displayName,
                        FavFollowingTrackingContext.TEAM_DETAIL
                    )
                }
                preferences().setFavFollowedChanged(true)
                requireActivity().invalidateMenu()
            },
            dismissAction = AlertDialogComposeData.Action(
                text = ComposeStringBuilder(id = R.string.favorite_removeNo_ok),
            ) {
                dialogState.value = null
            },
            onDismissRequest = { dialogState.value = null }
        )
    }

    /** Shows the page of [tab] where the page has that tab. */
    fun setActiveTab(tab: Tab) {
        // indexOf returns -1 for a tab the adapter lacks, and takeIf drops it so the pager keeps
        // its page.
        viewPagerAdapter?.tabs?.indexOf(tab)?.takeIf { it >= 0 }?.let { binding.viewPager.currentItem = it }
    }

    /**
     * Replays the listener for the current item, so a screen is tracked even when no page change
     * fires, such as on resume or after the adapter is set.
     */
    fun trackCurrentTab() {
        val viewPager = binding.viewPager
        trackingListener.onPageSelected(viewPager.currentItem)
    }

    override fun getAppBarLayout(): AppBarLayout {
        return binding.appBarLayout
    }

    /**
     * Only Success and Error states do anything; any other state is ignored.
     */
    private fun onStateChanged(state: UIState<*>) {
        (state as? UIState.Success<*>)?.let {
            (state.data as ClubDetailState).let { detailState ->
                val team = detailState.team

                // Keeps the stored favourite or followed copy in step with freshly loaded team
                // data; a favourite is rewritten on each load.
                preferences().apply {
                    val following = getFollowedTeamsAsStringList()

                    // Refresh the stored favourite or followed team with the loaded data
                    if (getFavouriteTeamIds().contains(team.id)) {
                        PreferencesTeam.fromTeam(team)?.let { preText ->
                            setFavouriteTeam(preText)
                        }
                    } else if (following?.contains(team.id) == true) {
                        PreferencesTeam.fromTeam(team)?.let { preText ->
                            val followingList = getFollowedTeams().toMutableList()
                            // contains and indexOf use the entries' equality, and the JSON
                            // comparison then limits the write to when the serialized form
                            // differs.
                            if (followingList.contains(preText)) {
                                // Only save when the stored data differs
                                val modifyPosition = followingList.indexOf(preText)
                                val storedTeam = followingList[modifyPosition]
                                if (Gson().toJson(storedTeam) != Gson().toJson(preText)
                                ) {
                                    followingList[modifyPosition] = preText
                                    setFollowedTeams(followingList)
                                }
                            }
                        }
                    }
                }

                // Theme comes from the competition code alone; the other two resolve arguments are
                // passed as null.
                val themeParams = themeProvider.getCompetitionParams()
                    .resolveOptional(detailState.competitionCode, null, null)
                val theme = themeProvider.resolve(themeParams)

                // Header background from the team's theme, if it fails get the default one.
                val logoIcon = try {
                    ContextCompat.getDrawable(
                        requireContext(),
                        (uiResource.getResources(themeParams.tags) as CoreUiResources)
                            .clubHeaderBackground()
                    )
                } catch (e: Exception) {
                    ContextCompat.getDrawable(
                        requireContext(),
                        (uiResource.getDefaultResources() as CoreUiResources).clubHeaderBackground()
                    )
                }

                ClubDetailHeaderBackgroundProvider.loadBackground(
                    logoIcon,
                    team.isNationalTeam,
                    team.countryCode,
                    settingsHelper,
                    binding.backgroundHeader
                )

                // activityTabLayout and activityTabBackground may be null, and the safe calls then
                // skip the styling.
                activityTabLayout?.setBackgroundColor(theme.colors.background.secondary.toArgb())
                activityTabLayout?.setSelectedTabIndicatorColor(theme.colors.brand.accent01.toArgb())
                activityTabLayout?.setTabTextColors(
                    theme.colors.text.primary.toArgb(),
                    theme.colors.brand.accent01.toArgb()
                )
                activityTabBackground?.setBackgroundColor(theme.colors.background.primary.toArgb())

                // The season is the round of the first active participant entry; with none active,
                // seasonYear and phase stay null and the logo path is looked up without them.
                val season = detailState.roundParticipants.firstOrNull { it.round.active }?.round
                val seasonYear = season?.let { detailState.seasonYear }
                val phase = season?.phase?.name

                binding.toolbarTitle.text = team.displayName

                val imagePath = rsRepository.getClubLogoPath(
                    detailState.competitionCode,
                    seasonYear,
                    phase
                )

                // Recomposed content is replaced on every Success state so header and button pick
                // up the current theme and team.
                binding.clubHeader.setContent {
                    UefaTheme(theme = theme) {
                        ClubHeader(
                            model = ClubHeaderModel(
                                logoData = ClubLogoDataBuilder.buildDataModel(
                                    team.logoUrl,
                                    team.mediumLogoUrl,
                                    team.bigLogoUrl,
                                    team.countryCode,
                                    imagePath
                                ),
                                title = team.displayName,
                                subtitle = settingsHelper.getContent(
                                    CoreContent.Type.TEAM_DETAIL,
                                    null
                                ).takeIf { it?.displayHeaderTeamSubtitle == true }
                                    ?.let {
                                        if (team.getCountryName().isNotEmpty())
                                            team.getCountryName()
                                        else
                                            null
                                    }
                            )
                        )
                    }
                }
                binding.statsComparisonButton.setContent {
                    UefaTheme(theme = theme) {
                        StatsComparisonOutlineButtonComponent(0, ::compareStats)
                    }
                }

                // Triggers onPrepareMenu again now that the team is known.
                activity?.invalidateOptionsMenu()

                // Only If adapter not yet created (first time)
                if (viewPagerAdapter == null && context != null) {
                    team.let { teamDataModel ->
                        val args = TrackingUtil.buildExtrasBundleForClubDetailTabs(teamDataModel)
                        viewPagerAdapter = ClubDetailViewPagerAdapter(
                            context = requireContext(),
                            state = detailState,
                            trackingArgs = args,
                            fragmentManager = childFragmentManager,
                            team = teamDataModel,
                            statsViewPagerCallback = { trackCurrentTab() }
                        )
                    }
                }

                binding.viewPager.apply {
                    adapter = viewPagerAdapter
                    // This runs on every Success emission, so each reload moves the pager back to
                    // startTab, at its position among the tabs shown.
                    startTab?.let { setActiveTab(it) }
                }
                // Re-linking after each adapter assignment keeps the tab titles in step with the
                // pager.
                binding.tabLayout.setupWithViewPager(binding.viewPager)

                // Tracks the tab that is visible after startTab was applied.
                trackCurrentTab()
            }
        }
        (state as? UIState.Error)?.let {
            // Errors are only logged; the page keeps whatever it showed before.
            Timber.e(it.throwable, "Loading failed for team %s", teamId)
        }
    }

    /**
     * Reads arguments by hand with the same keys as the generated builder; a missing bundle,
     * competitionId or teamId key throws, so a fragment built without them fails at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
            ?: throw IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ")
        if (args.containsKey("hasBottomNavigation")) {
            hasBottomNavigation = args.getBoolean("hasBottomNavigation")
        }
        if (!args.containsKey("competitionId")) {
            throw IllegalStateException("required argument competitionId is not set")
        }
        args.getString("competitionId")?.let { competitionId = it }
        if (!args.containsKey("teamId")) {
            throw IllegalStateException("required argument teamId is not set")
        }
        args.getString("teamId")?.let { teamId = it }
        if (args.containsKey("startTab")) {
            startTab = args.getParcelable<Tab>("startTab")
        }
        // Marks for the base class that arguments were read.
        argumentsInjected = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before the base teardown so the next view builds a fresh adapter.
        viewPagerAdapter = null
        super.onDestroyView()
    }

    /**
     * Offset runs from 0 (expanded) to minus totalScrollRange (collapsed), so alpha equals minus
     * offset over totalScrollRange. Example: range 400, offset -200 gives maxOffset 4 and alpha
     * 200 / 4 / 100 = 0.5, so title and header are both half visible.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // Fade the toolbar title in and the header out while collapsing
        val maxOffset: Float = (appBarLayout.totalScrollRange / 100f)
        val alpha = (offset * -1 / maxOffset / 100)
        binding.toolbarTitle.alpha = alpha
        binding.clubHeader.alpha = 1f - alpha
    }

    /**
     * Listeners are removed here and added in onResume, so each pair stays balanced and no
     * duplicate listeners build up across pause and resume.
     */
    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        binding.viewPager.removeOnPageChangeListener(trackingListener)
    }

    override fun onResume() {
        super.onResume()
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.viewPager.addOnPageChangeListener(trackingListener)
        // Counts a return to this page as a new screen-view of the current tab.
        trackCurrentTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)

        // Observed before loadData so the state produced by the load reaches onStateChanged; an
        // activity-scoped view model may also replay an earlier state at once.
        viewModel.uiState.observe(viewLifecycleOwner) { state -> onStateChanged(state) }
        viewModel.loadData(teamId, competitionId)

        // Returns the insets untouched, which replaces the view's default inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> insets }
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Does nothing until the club has loaded. Uses the competition from a loaded stats state when
     * there is one, else the page's own competitionId.
     */
    private fun compareStats() {
        val team = ((viewModel.uiState.value as? UIState.Success<*>)?.data as ClubDetailState?)?.team ?: return
        val statsCompetitionId = ((statsViewModel.uiStateFlow.value as? UIState.Success<*>)?.data as ClubStatsState?)
            ?.competitionId
            ?: competitionId
        statsComparisonOpener.open(
            StatsComparisonArgs.StatsComparisonTeamArgs(
                statsCompetitionId,
                team.id,
                team.displayName,
                team.mediumLogoUrl,
                team.getCountryName(),
                team.isWomenTeam
            )
        )
    }

    companion object {
        /**
         * Opens the club page of [team] in [competition] (the app's current competition when none is given) over the
         * content of the activity that [context] belongs to.
         */
        @JvmStatic
        fun show(context: Context?, competition: Competition?, team: TeamDataModel) {
            // Returns silently when the context has no base activity.
            val activity = ContextHelper.getBaseActivity(context) ?: return
            val builder = ClubDetailFragmentBuilder(team.id)
            // competitionId is given to the builder only when a competition is passed.
            competition?.let { builder.competitionId(it.competitionId) }
            activity.addContentFragment(builder.build())
        }

        /** A tap on [clubView] opens the club page of [team] in [competition]. */
        @JvmStatic
        fun setUpClickListener(context: Context?, competition: Competition?, clubView: View, team: TeamDataModel) {
            clubView.setOnClickListener { show(context, competition, team) }
        }
    }
}
