/*
 * Runs the screen where a user reorders their fantasy team's starters and bench, driving a
 * TeamManager owned by SubstituteTeamViewModel. onViewCreated wires everything in a fixed order,
 * but the team itself is set up only after two layout posts, once the pitch view has been
 * measured. Tapping a pitch position opens a player profile sheet, whose callbacks start,
 * complete, switch or cancel substitutions on the manager. The confirm button checks connectivity,
 * warns when a moved player has already scored, and then asks the view model to submit. Success
 * and error results are handed to FantasyViewModel before the screen leaves for HomeFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSubstituteTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.BudgetTooltipMessageUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCompatDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.common.shouldShowNoInternetPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBFragment::class)
class SubstituteTeamFragment :
    Hilt_SubstituteTeamFragment<EurofantasyFragmentSubstituteTeamBinding>(EurofantasyFragmentSubstituteTeamBinding::inflate) {

    /**
     * The getter runs on every access, so each tracking call asks Track for a fresh bundle for the
     * substitutions screen.
     */
    private val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.FANTASY_SUBSTITUTIONS_MODE)

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    @ManageTeamManager
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var budgetTooltipMessageUtils: BudgetTooltipMessageUtils

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * This view model is scoped to this fragment. Its teamManager is the one every method below
     * reads and changes, and it keeps its state when the view is recreated.
     */
    internal val viewModel: SubstituteTeamViewModel by viewModels()
    /**
     * Substitution results are written here, and shareTeamViewModel and sharedSponsorViewModel
     * come from the same delegate, just before the screen hands control to HomeFragment.
     */
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    private val shareTeamViewModel: ShareTeamViewModel by fantasyFragmentViewModels()
    private var warningPopupDialog: Dialog? = null

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Its state flow feeds the pitch's toggle values (see postTeamView) and the filter popup's
     * selected item.
     */
    internal val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    /**
     * The top inset replaces the toolbar's top padding. The bottom inset is added to the controls'
     * current bottom padding, so 16 px of padding with a 48 px inset gives 64 px.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)

        // Toolbar
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            inset.top,
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom
        )

        // Bottom controls
        binding.llCreateTeamBottomControls.setPadding(
            binding.llCreateTeamBottomControls.paddingLeft,
            binding.llCreateTeamBottomControls.paddingTop,
            binding.llCreateTeamBottomControls.paddingRight,
            binding.llCreateTeamBottomControls.paddingBottom + inset.bottom
        )
    }

    /**
     * The team view is cleared before super.onDestroyView(), while the binding is still reachable.
     */
    override fun onDestroyView() {
        binding.teamView.clear()
        warningPopupDialog?.cancel()
        super.onDestroyView()
    }

    /**
     * The back handler is registered again on each resume. It asks for confirmation only when
     * there are pending substitutions or a changed captain.
     */
    override fun onResume() {
        super.onResume()
        handleBackPress {
            if (viewModel.teamManager.hasSubstitutions() || viewModel.teamManager.isCaptainChanged()) {
                // The primary button, labelled with the cancel text, runs ClearSubstitutionAction.
                // The secondary button, labelled with the confirm text, has an empty action.
                bottomPopupMessage.showBottomPopup(
                    R.drawable.eurofantasy_ic_gaming_toast_warning,
                    viewModel.store.getTranslation("confirmTitleMessage"),
                    viewModel.store.getTranslation("confirmMessage"),
                    buttonPrimary = PopupButton(
                        viewModel.store.getTranslation("cancelLabel"),
                        ClearSubstitutionAction(this)
                    ),
                    buttonSecondary = PopupButton(
                        viewModel.store.getTranslation("confirmLabel")
                    ) {
                    }
                )
            } else {
                fantasyPopup()
            }
            // Both branches return true from the handler.
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with startPostponedEnterTransition in postTeamView, so the enter transition waits
        // until the pitch has been laid out.
        postponeEnterTransition()
        track.trackScreen(requireActivity(), screenParams)
        setUpToolbar()
        loadPitchBannerImage()
        bindBottomToggles()
        // This only queues work. Team setup therefore runs after every call below, including the
        // positionClicked observer set up in handleTeamView.
        setPitchViewHeight()
        handleTeamView()
        handleNextButton()
        setupAndBindPitchFilterState()
        handleMyTeamFilterClick()
    }

    private fun bindBottomToggles() {

    }

    // Waits for the root and the pitch to be laid out before setting up the team
    private fun setPitchViewHeight() {
        doSafeBinding {
            root.post {
                teamView.post {
                    postTeamView()
                }
            }
        }
    }

    /**
     * Runs on the UI thread after layout. The enter transition is started first, so it still runs
     * when composition or constraints are missing and the method returns early.
     */
    private fun postTeamView() {
        doSafeBinding {
            startPostponedEnterTransition()
            // If either value is null, the manager is never set up and the pitch stays
            // uninitialised.
            val composition = viewModel.store.composition ?: return@doSafeBinding
            val constraints = viewModel.store.constraints ?: return@doSafeBinding
            // The user team's own player limit and max value replace the store defaults when
            // present.
            viewModel.teamManager.initiateSetup(
                constraints.copy(
                    maxTeamPlayers = viewModel.userTeam?.maxTeamPlayers
                        ?: constraints.maxTeamPlayers,
                    maxTeamValue = viewModel.userTeam?.teamMaxValue
                        ?: constraints.maxTeamValue
                )
                , composition
            )
            // The pitch filter's state flow drops nulls and is turned into LiveData tied to this
            // view's lifecycle, so the team view stops receiving toggle values when the view is
            // destroyed.
            teamView.initialize(
                viewLifecycleOwner,
                teamManager = viewModel.teamManager,
                toggleValueLiveData = PostTeamViewFlow(pitchFilterViewModel.state).filterNotNull().asLiveData(),
                playerViewTextFormatter = viewModel.playerViewTextFormatter
            )

            // Runs only when a user team is loaded. The formation is found by matching compId
            // against the formation id worked out from the team's players, or from an empty list
            // when players is null. The inner composition shadows the list, and it may be null
            // when no formation matches.
            viewModel.userTeam?.let {
                val composition = composition.firstOrNull{ composition ->
                    composition.compId == (it.players ?: listOf()).findFormationId(viewModel.store.composition)
                }
                viewModel.teamManager.setMode(Mode.MANAGE_SUBS)
                    .setFormation(composition)
                    .updateFixtureState(it.fixtureState)
                    .triggerReloadViews()
                // Must run after triggerReloadViews, because it looks the player up in
                // selectedPositionsByPlayer, which the manager fills from the loaded team.
                handleToBeSubsPlayerFromExtra()
            }
        }
    }

    /**
     * The flag lives in the view model, so a player passed in from outside starts a substitution
     * only once, even when the view is recreated. If no selected player has the id playerId,
     * nothing starts, but the flag is still set.
     */
    private fun handleToBeSubsPlayerFromExtra() {
        if (!viewModel.isExtraPlayerSubs) {
            viewModel.isExtraPlayerSubs = true
            viewModel.teamManager.selectedPositionsByPlayer?.entries?.firstOrNull { it.key.id == viewModel.playerId }
                ?.let {
                    viewModel.teamManager.initiateSubstitution(it.key, it.value, Mode.MANAGE_SUBS)
                }
        }
    }

    /**
     * Each click event is consumed once. The pair holds the clicked position and the player in it,
     * and a click on an empty position (null player) opens nothing.
     */
    private fun handleTeamView() {
        viewModel.teamManager.positionClicked.observe(viewLifecycleOwner) { selectedPlayer ->
            selectedPlayer?.getContentIfNotHandled()?.let {
                it.second?.let { selectedPlayer ->
                    showPlayerProfilePopup(it.first, selectedPlayer)
                }
            }
        }
    }

    private fun handleNextButton() {
        // The lambda supplies fallback text for when the translation key is absent.
        binding.btnNext.text = viewModel.store.getTranslation("confirmSubs") { "Confirm subs" }
        binding.btnNext.setOnClickListener {
            if (shouldShowNoInternetPopup(bottomPopupMessage, fantasyViewModel)) return@setOnClickListener
            // Only players whose bench position differs from their original one count as moved.
            val selectedPlayers = viewModel.teamManager.selectedPlayers.filter {
                it.benchPosition != it.getOriginalBenchPosition()
            }
            if (selectedPlayers.isNotEmpty()) {
                selectedPlayers.forEach {
                    // overallPoint is truncated by toInt(), so 0.5 counts as 0 and gives no
                    // warning. The first moved player with points shows the popup and ends the
                    // click handling. Submission then waits for SubstituteAction.
                    if ((it.overallPoint?.toInt() ?: 0) > 0) {
                        bottomPopupMessage.showBottomPopup(
                            R.drawable.eurofantasy_ic_gaming_toast_warning,
                            viewModel.store.getTranslation("subsHeading") { "Substitutions" },
                            viewModel.store.getTranslation("subsPointLost") { "Points already scored will be lost" },
                            buttonPrimary = PopupButton(
                                viewModel.store.getTranslation("lgDeleteYes") { "Yes" },
                                SubstituteAction(this)
                            ),
                            buttonSecondary = PopupButton(
                                viewModel.store.getTranslation("subsCancel") { "Cancel" }
                            ) {
                            }
                        )
                        return@setOnClickListener
                    }
                }
            }
            // Reached when nothing was moved, or when no moved player has points above zero.
            viewModel.substitute()
        }
        // Each result event is handled once. cancelSubstitution is called on the manager before
        // the Success result is passed to FantasyViewModel.
        viewModel.makeSubsSuccess.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                viewModel.teamManager.cancelSubstitution()
                fantasyViewModel.setSubstitutionResult(
                    FantasyViewModel.SubstitutionResult.Success(message)
                )
                track.event(
                    eventAction = "Substitute - Confirm",
                    eventName = EventName.Substitution,
                    screenParams = screenParams
                )

                // The match day is recorded for the share-team flow only when the arguments bundle
                // carries one.
                viewModel.subsBundle?.selectedMatchDayId?.let {
                    shareTeamViewModel.setTeamChangeMdId(it)
                }

                fantasyPopup("HomeFragment", false)
            }
        }
        // Failure and the more-than-four-players error are handled the same way: an Error result
        // is set and the screen leaves for HomeFragment.
        viewModel.makeSubsFailure.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                fantasyViewModel.setSubstitutionResult(
                    FantasyViewModel.SubstitutionResult.Error(it)
                )
                fantasyPopup("HomeFragment", false)
            }
        }
        viewModel.moreThan4PlayerError.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                fantasyViewModel.setSubstitutionResult(
                    FantasyViewModel.SubstitutionResult.Error(it)
                )
                fantasyPopup("HomeFragment", false)
            }
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.navigationIcon = getCompatDrawable(R.drawable.eurofantasy_ic_back_arrow)
        // The arrow goes through the activity's back handling instead of leaving directly.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.subsMadeButtonEnabled.observe(viewLifecycleOwner) {
            binding.btnNext.setEnabledWithAlpha(
                isEnabled = it
            )
        }

        // For example, subsCount 3 gives "3 Subs made", 1 gives "1 Sub made", and 0 shows the
        // "Pick a replacement" prompt. The translated label is joined onto the "%s " format string
        // before formatting.
        viewModel.teamManager.substituted.observe(viewLifecycleOwner) {
            val subsMade = viewModel.teamManager.subsCount
            binding.toolbar.title = if (subsMade > 0) {
                String.format(
                    "%s " + (if (subsMade >= 2) viewModel.store.getTranslation("subsMade") { "Subs made" }
                    else viewModel.store.getTranslation("subMade") { "Sub made" }),
                    subsMade.toString()
                )
            } else viewModel.store.getTranslation("pickReplacement") { "Pick a replacement" }
        }

        // The toolbar's menu follows the kept game day (whether the team name may still be edited).
        preferenceManager.gameDaysData.asLiveData().observe(viewLifecycleOwner) { gameDay: GameDay? ->
            gameDay?.let { doSafeBinding(SetUpToolbarMenu(this, it)) }
        }
    }

    /**
     * The helper is set up before its state is collected in viewLifecycleOwner's scope. The
     * configured default menu item is applied last, when the config supplies one.
     */
    private fun setupAndBindPitchFilterState() = doSafeBinding {
        pitchFilterPopupHelper.setup(
            requireContext(),
            EventName.Substitution,
            screenParams,
            selectedItem = SelectedPitchFilterItem(this@SubstituteTeamFragment),
            itemSelectCallback = SelectPitchFilterItemAction(this@SubstituteTeamFragment),
        )
        viewLifecycleOwner.lifecycleScope.launch(block = PitchFilterStateLifecycleBlock(this@SubstituteTeamFragment))

        viewModel.store.config?.subsDefaultToggler?.let {
            pitchFilterViewModel.setDefaultMenuItem(it)
        }
    }

    private fun handleMyTeamFilterClick() = doSafeBinding(HandleMyTeamFilterClick(this))

    /**
     * Each sheet button is shown only when the manager answers ActionAvailability.YES. Any other
     * answer hides it.
     */
    private fun showPlayerProfilePopup(
        playerPosition: PlayerPosition?,
        player: Player
    ) {
        val buttonStates = with(viewModel.teamManager) {
            ButtonVisibility(
                isAvailableForCaptain = isAvailableForCaptain(player) == ActionAvailability.YES,
                isAvailableForSubsIn = isAvailableForSubsIn(player) == ActionAvailability.YES,
                isAvailableForSubsOut = isAvailableForSubsOut(player) == ActionAvailability.YES,
                isAvailableForTransferIn = isAvailableToBeAdded(player) == ActionAvailability.YES,
                isAvailableForTransferOut = isAvailableToBeRemoved(player) == ActionAvailability.YES,
                isAvailableForCancelSubs = isAvailableForCancelSubs(player) == ActionAvailability.YES,
                isAvailableForSwitchOrder = isAvailableForSwitchOrder(player) == ActionAvailability.YES,
            )
        }
        PlayerProfileBottomSheetDialog.show(
            playerId = player.id,
            mode = viewModel.teamManager.mode.value,
            matchDayId = viewModel.selectedMatchDayId,
            buttonVisibility = buttonStates,
            buttonCallbacks = object :
                PlayerProfileBottomSheetDialog.ButtonCallbacks {
                override fun omSubstituteIn() {
                    track.event(
                        eventAction = "Substitute - Player Card",
                        eventName = EventName.Substitution,
                        screenParams = screenParams
                    )
                    // A pending substitution means the tapped player is the one coming in. The
                    // outgoing player is whoever holds toBeSubstitutedPlayerPosition. If any of
                    // the three lookups is null, the tap does nothing.
                    if (viewModel.teamManager.initiatedSubstitution.value != null) {
                        val toBeSubsOutPlayerPosition =
                            viewModel.teamManager.toBeSubstitutedPlayerPosition
                        val toBeSubsOutPlayer =
                            viewModel.teamManager.selectedPlayersByPosition
                                ?.get(toBeSubsOutPlayerPosition)
                        val toBeSubsInPlayer = player
                        val toBeSubsInPlayerPosition =
                            viewModel.teamManager.selectedPositionsByPlayer
                                ?.get(toBeSubsInPlayer)
                        if (toBeSubsOutPlayerPosition != null && toBeSubsInPlayerPosition != null && toBeSubsOutPlayer != null) {
                            viewModel.teamManager.substitute(
                                toBeSubsOutPlayer,
                                toBeSubsOutPlayerPosition,
                                toBeSubsInPlayer,
                                toBeSubsInPlayerPosition
                            )
                        }
                    } else {
                        // With no pending substitution, this tap starts one from the player's own
                        // position. It is skipped when the sheet was opened without a position.
                        if (playerPosition != null) {
                            viewModel.teamManager.initiateSubstitution(
                                player,
                                playerPosition,
                                Mode.MANAGE_SUBS
                            )
                        }
                    }
                }

                override fun onSubstituteOut() {
                    track.event(
                        eventAction = "Substitute - Player Card",
                        eventName = EventName.Substitution,
                        screenParams = screenParams
                    )
                    // Like omSubstituteIn, substitute receives the pending player's pair first and
                    // the tapped player's pair second, whatever the local names suggest.
                    if (viewModel.teamManager.initiatedSubstitution.value != null) {
                        val subsInPlayerPosition =
                            viewModel.teamManager.toBeSubstitutedPlayerPosition
                        val subsInPlayer =
                            viewModel.teamManager.selectedPlayersByPosition
                                ?.get(subsInPlayerPosition)
                        val subsOutPlayer = player
                        val subsOutPlayerPosition =
                            viewModel.teamManager.selectedPositionsByPlayer
                                ?.get(subsOutPlayer)

                        if (subsInPlayerPosition != null && subsOutPlayerPosition != null && subsInPlayer != null) {
                            viewModel.teamManager.substitute(
                                subsInPlayer,
                                subsInPlayerPosition,
                                subsOutPlayer,
                                subsOutPlayerPosition
                            )
                        }
                    } else {
                        if (playerPosition != null) {
                            viewModel.teamManager.initiateSubstitution(
                                player,
                                playerPosition,
                                Mode.MANAGE_SUBS
                            )
                        }
                    }
                }

                override fun onSwitchOrder() {
                    track.event(
                        eventAction = "Substitute Switch - Player Card",
                        eventName = EventName.Substitution,
                        screenParams = screenParams
                    )
                    // There is no check for a pending substitution here. The swap happens only
                    // when toBeSubstitutedPlayerPosition and both lookups are non-null.
                    val subsInPlayerPosition =
                        viewModel.teamManager.toBeSubstitutedPlayerPosition
                    val subsInPlayer =
                        viewModel.teamManager.selectedPlayersByPosition
                            ?.get(subsInPlayerPosition)
                    val subsOutPlayer = player
                    val subsOutPlayerPosition =
                        viewModel.teamManager.selectedPositionsByPlayer
                            ?.get(subsOutPlayer)
                    if (subsInPlayerPosition != null && subsOutPlayerPosition != null && subsInPlayer != null) {
                        viewModel.teamManager.substitute(
                            subsInPlayer,
                            subsInPlayerPosition,
                            subsOutPlayer,
                            subsOutPlayerPosition
                        )
                    }
                }

                override fun onMakeCaptain() {
                    // The captain change goes through the lost-points message. When
                    // ogCaptainPlayer is null, nothing happens.
                    viewModel.teamManager.ogCaptainPlayer?.let {
                        bottomPopupMessage.showLooseCaptainPointMessage(
                            it,
                            viewModel.store,
                            MakeCaptainAction(this@SubstituteTeamFragment, player)
                        )
                    }
                }

                override fun onTransferIn() {
                    viewModel.teamManager.transferInPlayer(player)
                }

                override fun onTransferOut() {
                    viewModel.teamManager.removePlayer(player)
                }

                override fun onCancelSub() {
                    track.event(
                        eventAction = "Cancel Substitute - Player Card",
                        eventName = EventName.Substitution,
                        screenParams = screenParams
                    )
                    viewModel.teamManager.cancelSubstitution()
                }

                override fun onRecover() {
                }

            },
            fragmentManager = childFragmentManager,
            showLineupStatus = viewModel.subsBundle?.showLineUpStatus ?: false
        )
    }

    private fun loadPitchBannerImage() {
        doSafeBinding {
            ivPitchBanner.loadPitchBannerImage(
                sharedSponsorViewModel,
                track,
                screenParams
            )
        }
    }

    companion object {
        const val TAG = "SubstituteTeamFragment"

        private const val BUNDLE_DATA = "subs_bundle_model"

        @JvmStatic
        fun newInstance(subsBundleModel: SubsBundleModel): SubstituteTeamFragment {
            return SubstituteTeamFragment().apply {
                // bundleOf accepts the model only if it is a type a Bundle can hold, such as
                // Parcelable or Serializable, and throws IllegalArgumentException otherwise. The
                // model is stored under BUNDLE_DATA.
                arguments = bundleOf(BUNDLE_DATA to subsBundleModel)
            }
        }
    }
}
