/*
 * Shows the user's fantasy team on a pitch for a match day picked from a carousel, and sends the
 * user's actions on to the transfer, substitution, captain, share, filter and point-summary
 * screens. MyTeamViewModel and HomeViewModel come from the parent fragment's view-model store, so
 * this fragment must be hosted as a child fragment. onViewCreated wires every listener and
 * observer once. bindUserTeam is held back until the pitch has been measured, because
 * teamView.initialize reads that measurement from FantasyViewModel. Results of transfers,
 * substitutions, captain saves and team-name edits come back through LiveData events, and each is
 * consumed once to refresh the toolbar menu and the bound views. Live player-point polling follows
 * FragmentPollingHelper, which is given the fragment's hidden state and the store's game-live
 * flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Transition
import com.skydoves.balloon.Balloon
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.isAnyMatchInLineup
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import com.bradara.gaminghub.eurofantasy.framework.ui.DeeplinkViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.FragmentPollingHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doOnPost
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scrollToCenter
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.adapter.MatchDayCarouselAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.ComposePointSummaryFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamBottomDialogFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubsBundleModel
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.showLooseCaptainPointMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamFragment
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt entry point; the generated Hilt_MyTeamFragment base is built on BaseVBFragment and receives
 * the binding inflater passed here.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class MyTeamFragment :
    Hilt_MyTeamFragment<EurofantasyFragmentMyTeamBinding>(EurofantasyFragmentMyTeamBinding::inflate) {

    internal val shareTeamViewModel: ShareTeamViewModel by fantasyFragmentViewModels()
    val deeplinkViewModel: DeeplinkViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    /**
     * Opens the point summary screen and ignores the clicked view; bindTotPoints attaches it to
     * the total-points tile.
     */
    internal val totalPointClickCallback: (View) -> Unit = {
        fantasyNavigate(ComposePointSummaryFragment(), "ComposePointSummaryFragment")
    }

    /**
     * Set inside the posted scroll in autoScrollToDefaultMd and never reset in this class, so the
     * carousel auto-centres at most once per fragment instance, even after the view is recreated.
     */
    private var autoScrolledToDefaultMD = false

    /**
     * Created lazily on first use. Tapping an item only updates the view model; the
     * selectedMatchDay observer in bindMatchDayCarousel then pushes the selection back into the
     * adapter.
     */
    internal val matchDayCarouselAdapter: MatchDayCarouselAdapter by lazy {
        // The carousel callback ignores its position argument.
        MatchDayCarouselAdapter { _, matchDayUiModel ->
            myTeamViewModel.setSelectedMatchDay(matchDayUiModel)
        }
    }

    /**
     * The click does nothing while no match day is selected.
     */
    private fun handleShareTeamButtonClick() {
        binding.ivShareTeam.setOnClickListener {
            myTeamViewModel.selectedMatchDay.value?.let {
                val matchDay = it.matchDay
                // The sheet shares to apps or Instagram itself; its save button opens the save
                // sheet for this match day.
                ShareTeamBottomDialogFragment.show(
                    matchDay, childFragmentManager, MyTeamFragmentShareTeamAction(matchDay, this)
                )
            }
        }
    }

    /**
     * Injected with the ManageTeamManager qualifier; this class reads only its mode, in
     * showPlayerProfilePopup, and asks myTeamViewModel.teamManager for everything else.
     */
    @ManageTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var fantasyRelativeTimeFormatter: FantasyRelativeTimeFormatter

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    /**
     * Taken from requireParentFragment's store, so the instance is shared with the parent;
     * requireParentFragment throws if the fragment has no parent fragment.
     */
    val myTeamViewModel: MyTeamViewModel by createViewModelLazy(
        MyTeamViewModel::class,
        { requireParentFragment().viewModelStore }
    )
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { requireParentFragment().viewModelStore }
    )
    private var popupTransition: Transition? = null
    /**
     * Kept so onDestroyView can dismiss a tooltip that is still showing.
     */
    private var filterTipBalloon: Balloon? = null
    /**
     * Created in onCreate; the gamePlayState observer and onHiddenChanged tell it whether the
     * fragment is visible.
     */
    internal var fragmentPollingHelper: FragmentPollingHelper? = null

    @Inject
    lateinit var track: Track

    /**
     * Analytics parameters, empty until onResume picks the locked or unlocked screen.
     * setupFilterPopup hands over the bundle that is current in onViewCreated, so a later
     * reassignment does not reach the popup helper.
     */
    internal var screenParams = bundleOf()

    @Inject
    lateinit var store: Store
    /**
     * The tab bar is hidden first. Navigation needs both a selected match day and a loaded team.
     * Missing match-day or phase ids become 0, a missing first-match gdId becomes "0", and the
     * empty string takes the slot where onTransferOut passes a player id.
     */
    private fun handleTransferButtonClick() {
        doSafeBinding {
            btnTransfer.setOnClickListener {
                FantasyGamingHub.showTabBar(false)
                myTeamViewModel.selectedMatchDay.value?.let { model ->
                    myTeamViewModel.userTeam.value?.copy()?.let { team ->
                        fantasyNavigate(
                            TransferTeamFragment.newInstance(
                                TransferBundleModel(
                                    team,
                                    model.fixture.mdId ?: 0,
                                    model.fixture.phId ?: 0,
                                    "",
                                    model.fixture.deadlineLocalWithOffset,
                                    model.fixture.match?.firstOrNull()?.gdId?.toString() ?: "0",
                                    model.fixture.isAnyMatchInLineup(),
                                    myTeamViewModel.isPreTour()
                                )
                            ),
                            "TransferTeamFragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * Clicks arrive wrapped in events, and getContentIfNotHandled hands each one out once, so a
     * re-delivered value does not open the sheet again. Positions with no player are ignored.
     */
    private fun handlePlayerClick() {
        myTeamViewModel.teamManager.positionClicked.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { (position, player) ->
                if (player != null)
                    showPlayerProfilePopup(
                        position,
                        player
                    )
            }
        }
    }

    /**
     * Each button flag is true only when the matching TeamManager check returns
     * ActionAvailability.YES; any other value hides that button. The callbacks below read the view
     * model's current team and match day when tapped, not when the sheet opens.
     */
    private fun showPlayerProfilePopup(
        position: PlayerPosition,
        player: Player
    ) {
        val playerId = player.id
        val teamMode = teamManager.mode.value
        val matchDayFixture = myTeamViewModel.selectedMatchDay.value
        val currentMatchDayId = matchDayFixture?.matchDay
        val buttonVisibility = ButtonVisibility(
            isAvailableForCaptain = myTeamViewModel.teamManager.isAvailableForCaptain(player) == ActionAvailability.YES,
            isAvailableForSubsIn = myTeamViewModel.teamManager.isAvailableForSubsIn(player) == ActionAvailability.YES,
            isAvailableForSubsOut = myTeamViewModel.teamManager.isAvailableForSubsOut(player) == ActionAvailability.YES,
            isAvailableForTransferIn = myTeamViewModel.teamManager.isAvailableToBeAdded(player) == ActionAvailability.YES,
            isAvailableForTransferOut = myTeamViewModel.teamManager.isAvailableToBeRemoved(player) == ActionAvailability.YES,
            isAvailableForCancelSubs = myTeamViewModel.teamManager.isAvailableForCancelSubs(player) == ActionAvailability.YES,
            isAvailableForRecovery = myTeamViewModel.teamManager.isRecoverablePlayer(player) == ActionAvailability.YES
        )

        val buttonCallbacks = object : PlayerProfileBottomSheetDialog.ButtonCallbacks {
            override fun onMakeCaptain() {
                // The current captain is the player whose isCaptain equals 1.
                val oldCaptain = myTeamViewModel.userTeam.value?.players?.find {
                    it.isCaptain == 1
                }
                if (oldCaptain != null) {
                    // The new captain is set only from the confirm callback of the message warning
                    // that the old captain's points will be lost.
                    bottomPopupMessage.showLooseCaptainPointMessage(
                        oldCaptain,
                        myTeamViewModel.store
                    ) {
                        myTeamViewModel.makeCaptain(player)
                    }
                }
            }

            // Both substitution callbacks build the same SubsBundleModel, preselecting this
            // player's id, and navigate through the parent fragment. Their isAnyMatchInLineup call
            // works on a fixture that may be null.
            override fun omSubstituteIn() {
                myTeamViewModel.userTeam.value?.let { userTeam ->
                    myTeamViewModel.selectedMatchDay.value?.let { model ->
                        track.event(
                            "Start Substitutes - Player Card",
                            EventName.Transfer,
                            screenParams = screenParams
                        )
                        FantasyGamingHub.showTabBar(false)
                        requireParentFragment().fantasyNavigate(
                            SubstituteTeamFragment.newInstance(
                                SubsBundleModel(
                                    userTeam.copy(),
                                    model.fixture.mdId ?: 0,
                                    model.fixture.phId ?: 0,
                                    player.id,
                                    myTeamViewModel.selectedMatchDay.value?.fixture.isAnyMatchInLineup()
                                )
                            ),
                            "SubstituteTeamFragment"
                        )
                    }
                }
            }

            override fun onSubstituteOut() {
                myTeamViewModel.userTeam.value?.let { userTeam ->
                    myTeamViewModel.selectedMatchDay.value?.let { model ->
                        track.event(
                            "Start Substitutes - Player Card",
                            EventName.Transfer,
                            screenParams = screenParams
                        )
                        FantasyGamingHub.showTabBar(false)
                        requireParentFragment().fantasyNavigate(
                            SubstituteTeamFragment.newInstance(
                                SubsBundleModel(
                                    userTeam.copy(),
                                    model.fixture.mdId ?: 0,
                                    model.fixture.phId ?: 0,
                                    player.id,
                                    myTeamViewModel.selectedMatchDay.value?.fixture.isAnyMatchInLineup()
                                )
                            ),
                            "SubstituteTeamFragment"
                        )
                    }
                }
            }

            // Opens transfers with this player's id preselected; if parentFragment is null, the
            // call is skipped after the tab bar has already been hidden.
            override fun onTransferOut() {
                myTeamViewModel.userTeam.value?.let { userTeam ->
                    myTeamViewModel.selectedMatchDay.value?.let { model ->
                        track.event(
                            "Start Transfers - Player Card",
                            EventName.Transfer,
                            screenParams = screenParams
                        )
                        FantasyGamingHub.showTabBar(false)
                        parentFragment?.fantasyNavigate(
                            TransferTeamFragment.newInstance(
                                TransferBundleModel(
                                    userTeam.copy(),
                                    model.fixture.mdId ?: 0,
                                    model.fixture.phId ?: 0,
                                    player.id,
                                    model.fixture.deadlineLocalWithOffset,
                                    model.fixture.match?.firstOrNull()?.gdId?.toString() ?: "0",
                                    model.fixture.isAnyMatchInLineup(),
                                    myTeamViewModel.isPreTour()
                                )
                            ),
                            "TransferTeamFragment"
                        )
                    }
                }
            }
        }

        // Shown on the child fragment manager; the lineup status is off when no match day is
        // selected.
        PlayerProfileBottomSheetDialog.show(
            playerId = playerId,
            mode = teamMode,
            matchDayId = currentMatchDayId,
            buttonVisibility = buttonVisibility,
            buttonCallbacks = buttonCallbacks,
            fragmentManager = childFragmentManager,
            showLineupStatus = myTeamViewModel.selectedMatchDay.value?.fixture?.isAnyMatchInLineup()
                ?: false
        )
    }

    /**
     * Switches the team manager to SUBSTITUTES mode in place and hides the tab bar; this handler
     * does not navigate.
     */
    private fun handleSubsLockClick() {
        doSafeBinding {
            inclTeamSubsLocked.startButton.setOnClickListener {
                myTeamViewModel.teamManager.setMode(Mode.SUBSTITUTES)
                FantasyGamingHub.showTabBar(false)
            }
        }
    }

    /**
     * doOnPost defers the work until after layout so the measured sizes are real. Pitch height is
     * root height minus the match-day header and the carousel; for example 1800 - 120 - 200 = 1480
     * px. It is stored as (teamView width, pitch height) before the callback runs.
     */
    private fun setPitchViewHeight(onPitchHeightSet: () -> Unit) {
        doSafeBinding {
            doOnPost(root) {
                val pitchHeight = root.measuredHeight - llMatchDay.height - rvMatchDayCarousel.height
                fantasyViewModel.myTeamPitchMeasurement = teamView.measuredWidth to pitchHeight
                onPitchHeightSet()
            }
        }
    }

    /**
     * The spinner is stopped only when burstEvent delivers an event that has not been handled yet;
     * no other path here clears it.
     */
    private fun handleSwipeToRefresh() {
        doSafeBinding {
            srl.setOnRefreshListener {
                fantasyViewModel.refreshManage()
            }
            fantasyViewModel.burstEvent.observe(viewLifecycleOwner) { burst ->
                burst.getContentIfNotHandled()?.let {
                    srl.isRefreshing = false
                }
            }
        }
    }

    private fun setUpToolbar() {
        doSafeBinding {
            toolbar.refreshMenuItems()
        }
    }

    /**
     * The button only raises the view model's flag; setupFilterPopup observes that flag and
     * actually shows the popup.
     */
    private fun setupFilterButton() {
        doSafeBinding {
            inclFilterButton.btnTitle.text = store.getTranslation("filters")
            inclFilterButton.root.setOnClickListener {
                myTeamViewModel.setFilterPopupVisible(true)
            }
        }
    }

    /**
     * The selected-item provider, the select callback and the dismisser wrap this fragment. The
     * popup's items and visibility come only from view-model LiveData, and showing it also rotates
     * the arrow to 180 degrees over 200 ms.
     */
    private fun setupFilterPopup() {
        doSafeBinding {
            pitchFilterPopupHelper.setup(
                context = requireContext(),
                eventName = EventName.Transfer,
                screenParams = screenParams,
                selectedItem = SelectedFilterProvider(this@MyTeamFragment),
                itemSelectCallback = BottomToggleSetter(this@MyTeamFragment)
            )

            myTeamViewModel.filterPopupMenuItems.observe(viewLifecycleOwner) { items ->
                pitchFilterPopupHelper.setPopupItems(items)
            }
            myTeamViewModel.filterPopupVisible.observe(viewLifecycleOwner) { isVisible ->
                if (isVisible) {
                    pitchFilterPopupHelper.show(inclFilterButton.root, FilterPopupDismisser(this@MyTeamFragment))
                    inclFilterButton.tvArrowDown.animate().rotation(180f)
                        .setDuration(200).start()
                } else {
                    pitchFilterPopupHelper.dismiss()
                }
            }
        }
    }

    private fun setupShareTeamButton() {
        doSafeBinding {
            ivShareTeam.loadImage(
                R.drawable.eurofantasy_ic_fantasy_share_pitch_view
            )
            myTeamViewModel.shareButtonView.observe(viewLifecycleOwner) { buttonView ->
                ivShareTeam.isVisible = buttonView.isVisible
            }
        }
    }


    /**
     * The filter LiveData is cast without a check. Because of type erasure the cast itself cannot
     * fail, so any non-TogglerValue would only fail where teamView reads it. Each team emission
     * reruns the four bindings below, and a null team hides the footer, the history link and the
     * auto-subs banner.
     */
    private fun bindUserTeam() {
        doSafeBinding {
            teamView.initialize(
                viewLifecycleOwner,
                myTeamViewModel.teamManager,
                @Suppress("UNCHECKED_CAST")
                (myTeamViewModel.selectedFilterMenuItem as LiveData<TogglerValue>),
                fantasyViewModel.myTeamPitchMeasurement,
                playerViewTextFormatter = myTeamViewModel.playerViewTextFormatter
            )

            myTeamViewModel.userTeam.observe(viewLifecycleOwner) { userTeam ->
                handleBottomViewVisibility(userTeam)
                bindTotPoints()
                bindCaptainChangeViewData(userTeam)
                bindTransferHistoryLink(userTeam)
                bindAutoSubsViewData(userTeam)
            }
        }
    }

    internal fun handleBottomViewVisibility(userTeam: UserTeam?) {
        doSafeBinding {
            inclFooterCtas.root.isVisible = userTeam != null
        }
    }

    internal fun bindTransferHistoryLink(userTeam: UserTeam?) {
        doSafeBinding {
            tvTransferHistory.isVisible = userTeam != null
        }
    }

    internal fun bindAutoSubsViewData(userTeam: UserTeam?) {
        doSafeBinding {
            inclAutoSubsBanner.clAutoSubsBanner.isVisible = userTeam != null
        }
    }

    /**
     * Players leaving the captaincy are listed by descending skill and those coming in by
     * ascending skill, one name per line. For example, flag-1 players A (skill 3) and B (skill 1)
     * give "A\nB". With a null team both texts are set to null.
     */
    internal fun bindCaptainChangeViewData(userTeam: UserTeam?) {
        doSafeBinding {
            inclChangeCaptain.tvTitleChangeLabel.text =
                myTeamViewModel.store.getTranslation("captain_changes")
            inclChangeCaptain.ivOutIcon.loadImage(R.drawable.eurofantasy_ic_cap_out_outline)
            inclChangeCaptain.tvOutLabel.text = myTeamViewModel.store.getTranslation("out")
            // capChgFlag 1 marks the captain taken out, 2 the captain brought in
            inclChangeCaptain.tvOutPlayers.text = userTeam?.players
                ?.sortedByDescending { it.skill }
                ?.filter { it.capChgFlag == 1 }
                ?.joinToString("\n") { it.pDName }
            inclChangeCaptain.ivInIcon.loadImage(R.drawable.eurofantasy_ic_cap_in_outline)
            inclChangeCaptain.tvInLabel.text = myTeamViewModel.store.getTranslation("in")
            inclChangeCaptain.tvInPlayers.text = userTeam?.players
                ?.sortedBy { it.skill }
                ?.filter { it.capChgFlag == 2 }
                ?.joinToString("\n") { it.pDName }
        }
    }

    private fun loadPitchBannerImage() {
        doSafeBinding {
            ivPitchBanner.loadPitchBannerImage(sharedSponsorViewModel, track, screenParams)
        }
    }

    /**
     * The loader group and the pitch group are always shown opposite to each other.
     */
    private fun bindLoader() {
        doSafeBinding {
            myTeamViewModel.showLoader.observe(viewLifecycleOwner) { loader ->
                groupLoader.isVisible = loader
                groupPitchView.isVisible = loader.not()
            }
        }
    }

    /**
     * The menu is refreshed after both success and failure. A failure message is shown only the
     * first time its event is read.
     */
    private fun bindChangeCaptain() {
        doSafeBinding {
            myTeamViewModel.successCaptainSaved.observe(viewLifecycleOwner) {
                toolbar.refreshMenuItems()
            }

            myTeamViewModel.failedCaptainSaved.observe(viewLifecycleOwner) { event ->
                toolbar.refreshMenuItems()
                event.getContentIfNotHandled()?.let { message ->
                    showMessage(MessageData.warning(message), null)
                }
            }
        }
    }

    /**
     * A gamePlayState change redraws every carousel item through notifyDataSetChanged and
     * re-checks polling for the current visibility. A null selection is ignored; otherwise the
     * observer highlights the item, refreshes the menu after a delay, rebinds the auto-subs
     * banner, starts round-summary observation again and may show the filter tip.
     */
    internal fun bindMatchDayCarousel() {
        doSafeBinding {
            rvMatchDayCarousel.adapter = matchDayCarouselAdapter

            myTeamViewModel.matchDayUiModels.observe(viewLifecycleOwner) { list ->
                matchDayCarouselAdapter.submitList(list)
                autoScrollToDefaultMd(list)

            }
            myTeamViewModel.gamePlayState.observe(viewLifecycleOwner) { gamePlayState ->
                matchDayCarouselAdapter.gamePlayState = gamePlayState
                matchDayCarouselAdapter.notifyDataSetChanged()
                fragmentPollingHelper?.updatePollingState(!isHidden)
            }

            myTeamViewModel.selectedMatchDay.observe(viewLifecycleOwner) { model ->
                if (model == null) return@observe
                matchDayCarouselAdapter.setSelectedMatchDayUiModel(model)
                refreshMenuItems()
                bindAutoSubsViewData(myTeamViewModel.userTeam.value)
                bindRoundSummary()
                showNewFilterTipBalloon()
            }
        }
    }

    /**
     * Nothing happens if the list is empty or has no current match day. The scroll is posted so it
     * runs after the submitted list has had a chance to lay out. The flag is set only inside the
     * posted block, so emissions that arrive before it runs each post a scroll. Any exception from
     * the scroll is swallowed by runCatching. Example: five items with the current one at index 2
     * centre index 2.
     */
    internal fun autoScrollToDefaultMd(list: List<MatchDayUiModel>) {
        doSafeBinding {
            if (autoScrolledToDefaultMD || list.isEmpty()) return@doSafeBinding
            if (list.none { it.isCurrentMatchDay }) return@doSafeBinding
            binding.rvMatchDayCarousel.post {
                autoScrolledToDefaultMD = true
                runCatching {
                    val selectedMatchDayIndex = list.indexOfFirst { it.isCurrentMatchDay }
                    selectedMatchDayIndex
                        .takeIf { it in list.indices }
                        ?.let { index ->
                            binding.rvMatchDayCarousel.scrollToCenter(index)
                        }
                }
            }
        }
    }

    /**
     * Waits 500 ms before rebuilding the menu. The coroutine runs in the view's lifecycle scope,
     * so it is cancelled if the view is destroyed first.
     */
    internal fun refreshMenuItems() {
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                toolbar.refreshMenuItems()
            }
        }
    }

    /**
     * Holds the latest menu refresh so the next call can cancel it; at most one runs at a time.
     */
    private var menuItemsJob: Job? = null

    /**
     * Sets the toolbar's menu up again from the stored game days ([MenuItemsRefresher]); the
     * collection of an earlier call is cancelled first.
     */
    private fun MaterialToolbar.refreshMenuItems() {
        menuItemsJob?.cancel()
        menuItemsJob = viewLifecycleOwner.lifecycleScope.launch {
            MenuItemsRefresher(this@MyTeamFragment, binding).refresh()
        }
    }

    /**
     * NoChanges results are ignored. A transfer success reloads the team through refreshUserTeam,
     * and the userTeam observer then rebinds the views. A substitution success rebinds the menu,
     * captain changes, auto-subs banner and history link from the team value already held.
     */
    private fun setSubsAndTransResultListeners() {
        fantasyViewModel.transferResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is FantasyViewModel.TransferResult.Error -> {
                        showMessage(MessageData.warning(event.message), null)
                    }

                    FantasyViewModel.TransferResult.NoChanges -> {
                    }

                    is FantasyViewModel.TransferResult.Success -> {
                        myTeamViewModel.refreshUserTeam()
                        showMessage(MessageData.success(event.message), null)
                    }
                }
            }
        }

        fantasyViewModel.subsResult.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is FantasyViewModel.SubstitutionResult.Error -> {
                        showMessage(MessageData.warning(event.message), null)
                    }

                    FantasyViewModel.SubstitutionResult.NoChanges -> {
                    }

                    is FantasyViewModel.SubstitutionResult.Success -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            refreshMenuItems()
                            bindCaptainChangeViewData(myTeamViewModel.userTeam.value)
                            bindAutoSubsViewData(myTeamViewModel.userTeam.value)
                            bindTransferHistoryLink(myTeamViewModel.userTeam.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * After a successful rename the menu is rebuilt after 200 ms; false results and
     * already-handled events do nothing.
     */
    private fun handleUpdateTeamNameResult() {
        fantasyViewModel.updateTeamNameResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isUpdated ->
                if (isUpdated) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200)
                        binding.toolbar.refreshMenuItems()
                    }
                }
            }
        }
    }

    /**
     * Runs from onViewCreated and again on every team emission. The tile is made visible and
     * clickable, then TotalPointsBinding runs as a second block on the binding.
     */
    private fun bindTotPoints() {
        doSafeBinding {
            clTotTeamPoints.root.isVisible = true
            clTotTeamPoints.root.setOnClickListener { totalPointClickCallback(it) }
        }
        doSafeBinding(TotalPointsBinding(this))
    }

    /**
     * Each call, from onViewCreated and from every match-day selection, starts another coroutine
     * in the view lifecycle scope that runs observeRoundSummary.
     */
    private fun bindRoundSummary() {
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch {
                observeRoundSummary()
            }
        }
    }

    /**
     * Tracks the pending filter tip so overlapping match-day selections cannot start a second one.
     */
    private var filterTipJob: Job? = null

    /**
     * Skips if a tip job is still running or the preference says the tip was already shown.
     * Otherwise it waits 800 ms, shows the tooltip under the filter button and then records it as
     * shown. If the view goes away during the delay, nothing is recorded and a later selection can
     * try again. The tooltip is tied to the view's lifecycle.
     */
    internal fun showNewFilterTipBalloon() {
        doSafeBinding {
            if (filterTipJob?.isActive == true) return@doSafeBinding
            filterTipJob = viewLifecycleOwner.lifecycleScope.launch {
                if (myTeamViewModel.preferenceManager.isMyTeamFilterPopupShown()) return@launch
                delay(800)
                filterTipBalloon = Balloon.Builder(requireContext())
                    .setText(store.getTranslation("filter_tooltip_description").orEmpty())
                    .setLifecycleOwner(viewLifecycleOwner)
                    .build()
                filterTipBalloon?.showAlignBottom(binding.inclFilterButton.root)
                myTeamViewModel.preferenceManager.setMyTeamFilterPopupShown(true)
            }
        }
    }


    /**
     * Becoming visible again refetches the carousel. Polling is allowed only while the fragment is
     * not hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        doSafeBinding {
            super.onHiddenChanged(hidden)
            if (hidden.not()) myTeamViewModel.fetchMatchDayCarousel()
            fragmentPollingHelper?.updatePollingState(!hidden)
        }
    }

    /**
     * Footer bottom padding is the window's bottom inset plus the bottom-nav height; for example
     * 48 + 168 = 216 px.
     */
    override fun applyInset(inset: FantasyInset) {
        doSafeBinding {
            inclFooterCtas.topGradient.isVisible = true
            val bottomNavHeight =
                root.resources.getDimensionPixelSize(R.dimen.fantasy_layout_bottom_nav_height)
            layoutFooterCta.root.updatePaddingRelative(
                bottom = inset.bottom + bottomNavHeight
            )
        }
    }

    /**
     * An opening from a card preselects its match day; -1 marks a missing matchDayId and is
     * skipped. The polling helper polls only while store.isGameLive is true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.getBoolean("from_card", false)) {
                val rawId = bundle.getInt("matchDayId", -1)
                if (rawId != -1) {
                    myTeamViewModel.selectDefaultMatchDayFromCarousel(rawId)
                }
            }
        }

        fragmentPollingHelper = FragmentPollingHelper(
            fragment = this,
            isCondition = { store.isGameLive.value },
            startPolling = { fantasyViewModel.startLivePlayerPointPolling() },
            stopPolling = { fantasyViewModel.stopLivePlayerPointPolling() }
        )
    }


    /**
     * The adapter is a fragment field that outlives the view, so it is detached from the
     * RecyclerView here. Any tooltip still showing is dismissed.
     */
    override fun onDestroyView() {
        doSafeBinding {
            rvMatchDayCarousel.adapter = null
            popupTransition = null
            filterTipBalloon?.dismiss()
            filterTipBalloon = null
            super.onDestroyView()
        }
    }

    /**
     * Tracks the screen only when the fragment is visible and a match day with details is
     * selected, and otherwise returns early. A live match day is tracked as the locked screen.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            val matchDayFixture =
                myTeamViewModel.selectedMatchDay.value?.matchDayDetail ?: return
            screenParams =
                if (matchDayFixture.isLive()) track.getScreenParams(TrackConstant.FANTASY_MY_TEAM_LOCKED) else
                    track.getScreenParams(TrackConstant.FANTASY_MY_TEAM)
            track.trackScreen(requireActivity(), screenParams)
        }

    }

    companion object {
        const val TAG = "MyTeamFragment"
    }

    /**
     * bindUserTeam runs only after the pitch has been measured; every other step runs directly, in
     * this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        loadPitchBannerImage()
        bindLoader()
        setPitchViewHeight { bindUserTeam() }
        handleTransferButtonClick()
        handlePlayerClick()
        setSubsAndTransResultListeners()
        bindChangeCaptain()
        bindTotPoints()
        bindRoundSummary()
        handleSwipeToRefresh()
        handleUpdateTeamNameResult()
        setupShareTeamButton()
        handleShareTeamButtonClick()
        setupFilterButton()
        setupFilterPopup()
        handleSubsLockClick()
        handleSelectionOfMdBasedOnDeeplink()
    }

    /**
     * Collection stops when the view drops below STARTED and restarts when it is started again;
     * collectLatest drops the work for a value once a newer one arrives, and null values are
     * ignored.
     */
    private fun handleSelectionOfMdBasedOnDeeplink() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deeplinkViewModel.selectMAtchDay.collectLatest {
                    if (it == null) return@collectLatest
                    myTeamViewModel.selectDefaultMatchDayFromCarousel(it)
                }
            }
        }
    }
}
