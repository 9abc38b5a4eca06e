/*
 * Drives the transfers pitch screen. onViewCreated starts screen tracking and holds the enter
 * transition. It then wires the toolbar, the wildcard and limitless controls, the team view, the
 * budget tooltip and the next button, and binds the view model's LiveData for budget, transfers
 * remaining and next-button state. After that it sets up the pitch filter, starts collecting the
 * team view and sets the tip text. Team data and transfer rules live in the view model's
 * teamManager. The player profile sheet turns that manager's ActionAvailability answers into
 * visible buttons, and its callbacks either change the team or open a skill-filtered search.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.BudgetTooltipMessageUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferSearchFilterFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A Fragment for display pitch view in transfers screen
 */
@AndroidEntryPoint(BaseVBFragment::class)
class TransferTeamFragment :
    Hilt_TransferTeamFragment<EurofantasyFragmentTransferTeamBinding>(EurofantasyFragmentTransferTeamBinding::inflate) {

    /**
     * Set up in setupAndBindPitchFilterState, where this fragment supplies both the selected-item
     * provider and the item-select listener.
     */
    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var budgetTooltipMessageUtils: BudgetTooltipMessageUtils

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    @ManageTeamManager
    lateinit var teamManager: TeamManager

    /**
     * Fragment-scoped view model; it supplies the store translations, bundleModel, teamManager and
     * the isExtraPlayerTransferOut flag that this fragment reads and mutates.
     */
    internal val viewModel by viewModels<TransferTeamViewModel>()

    internal val filterViewModel: FilterViewModel by viewModels()
    /**
     * Obtained through fantasyFragmentViewModels rather than viewModels, so its owner may differ
     * from the fragment-scoped models around it.
     */
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel by fantasyFragmentViewModels<SharedSponsorViewModel>()
    internal val pitchFilterViewModel by viewModels<PitchFilterViewModel>()

    /**
     * Both Boolean flags are ignored, so every player click is handled the same way: a new
     * ItemClickCallback for that player is built and run through doSafeBinding.
     */
    val itemClickCallback: (Player, isFromPlayerPopup: Boolean, isFromPlayerProfileBottomPopup: Boolean) -> Unit =
        { player, _, _ -> doSafeBinding(ItemClickCallback(this, player)) }

    /**
     * A getter rather than a stored value, so each access asks track again; the same parameters
     * feed screen tracking, the banner image and the pitch filter setup.
     */
    internal val screenParams get() = track.getScreenParams(TrackConstant.FANTASY_TRANSFERS_MODE)

    companion object {
        const val TAG = "TransferTeamFragment"

        // The model is stored under "trans_bundle_model"; whatever reads the arguments back must
        // use exactly that key.
        @JvmStatic
        fun newInstance(
            transferBundleModel: TransferBundleModel,
        ): TransferTeamFragment = TransferTeamFragment().apply {
            this.arguments = bundleOf("trans_bundle_model" to transferBundleModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        track.trackScreen(requireActivity(), screenParams)
        // Held until startPostponedEnterTransition is called; nothing in this method resumes it.
        postponeEnterTransition()
        loadPitchBannerImage()
        setUpToolbar()
        setTopControlTextLabels()
        setUpTopControls()
        handleTeamView()
        handleBudgetToolTip()
        handleNextButtonClick()
        bindBudgetRemaining()
        bindTransferRemaining()
        bindNextButtonState()
        setupAndBindPitchFilterState()
        handleMyTeamFilterClick()
        // Runs after the LiveData observers, the filter and the button handlers are attached, so
        // the team view is collected once the screen is wired.
        postTeamView()
        setTipText()
    }

    /**
     * Uses binding directly instead of doSafeBinding, so it assumes the view binding already
     * exists.
     */
    private fun setTipText() = with(binding) {
        tvTip.text = viewModel.store.getTranslation("transferTips")
    }

    private fun bindNextButtonState() = doSafeBinding {
        // Observing with viewLifecycleOwner ties the observer to the view, not the fragment, and a
        // new NextButtonStateUpdater is built for every emitted value.
        viewModel.nextButtonData.observe(viewLifecycleOwner) {
            NextButtonStateUpdater(this)(it)
        }
    }

    private fun bindTransferRemaining() = doSafeBinding {
        viewModel.transferRemainingTextData.observe(viewLifecycleOwner) {
            TransferRemainingUpdater(this, this@TransferTeamFragment)(it)
        }
    }

    private fun bindBudgetRemaining() = doSafeBinding {
        viewModel.budgetRemainingTextData.observe(viewLifecycleOwner) {
            BudgetRemainingUpdater(this, this@TransferTeamFragment)(it)
        }
    }

    private fun setUpToolbar() = doSafeBinding(toolbarSetup())

    private fun setTopControlTextLabels() = doSafeBinding {
        tvLabelTransfers.text = viewModel.store.getTranslation("transfer")
        tvLabelRemainingBudget.text = viewModel.store.getTranslation("budget")
    }

    private fun setUpTopControls() = doSafeBinding {

        btnLimitless.text = viewModel.store.getTranslation("limitless")
        btnWildcard.text = viewModel.store.getTranslation("wildcard")
        btnWildcard.setOnSingleClickListener(wildcardButtonClickHandler())
        btnLimitless.setOnSingleClickListener(limitlessButtonClickHandler())
        // Popup messages for wildcard and limitless are observed with a handler built once for
        // this view.
        viewModel.wildCardAndLimitlessMessagePopups.observe(
            viewLifecycleOwner,
            wildcardLimitlessMessageHandler()
        )
        // Each chip binder is created once and reused for every emission, and null states are
        // skipped by the ?.let calls below.
        val wildCardChipObserver = wildcardChipStateBinder(this)
        val limitlessChipObserver = TransferLimitlessChipBinder(this)
        viewModel.wildCardChipButtonState.observe(viewLifecycleOwner) { it?.let(wildCardChipObserver) }
        viewModel.limitlessChipButtonState.observe(viewLifecycleOwner) { it?.let(limitlessChipObserver) }
    }

    private fun loadPitchBannerImage() = doSafeBinding {
        this.ivPitchBanner.loadPitchBannerImage(sharedSponsorViewModel, track, screenParams)
    }

    private fun handleTeamView() = doSafeBinding {
        // TeamViewEventAction receives every position click from the pitch and holds a reference
        // to this fragment.
        viewModel.teamManager.positionClicked.observe(viewLifecycleOwner, TeamViewEventAction(this@TransferTeamFragment))

    }

    private fun handleBudgetToolTip() = doSafeBinding(BudgetToolTipAction(this))

    private fun handleNextButtonClick() = doSafeBinding(NextButtonAction(this))

    private fun postTeamView() = doSafeBinding {
        // The collector from postTeamViewCollector runs in the view lifecycle scope, so it stops
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = postTeamViewCollector(this))
    }

    private fun setupAndBindPitchFilterState() = doSafeBinding {
        pitchFilterPopupHelper.setup(
            requireContext(),
            EventName.Transfer,
            screenParams,
            selectedItem = PitchFilterSelectedItemProvider(this@TransferTeamFragment),
            itemSelectCallback = PitchFilterItemSelectListener(this@TransferTeamFragment),
        )
        // Collection runs in its own coroutine, so the default menu item below is set without
        // waiting for it.
        viewLifecycleOwner.lifecycleScope.launch { observePitchFilterState() }

        // A default filter item is applied only when both the config and its
        // transferDefaultToggler are non-null.
        viewModel.store.config?.transferDefaultToggler?.let {
            pitchFilterViewModel.setDefaultMenuItem(it)
        }
    }

    private fun handleMyTeamFilterClick() = doSafeBinding(MyTeamFilterAction(this))

    internal fun showPlayerProfilePopup(
        playerPosition: PlayerPosition?,
        player: Player,
    ) {

        // Inside run, bare calls such as mode and isAvailableToBeAdded resolve against the team
        // manager.
        viewModel.teamManager.run {
            val playerId = player.id
            val selectedMode = mode.value
            // Null when no bundle model was passed, and it is handed to the sheet as such.
            val selectedGwId = viewModel.bundleModel?.selectedMatchDayId

            // Each check returns an ActionAvailability; only YES makes the matching button
            // visible, and any other value hides it.
            val addToTeamDisability = isAvailableForCaptain(player)

            val transferInDisability = isAvailableToBeAdded(player)

            val transferOutDisability = isAvailableToBeRemoved(player)

            val recoverDisability = isAvailableToBeRecovered(player)

            // One check per skill id; a true result shows the button that opens a search filtered
            // to that skill.
            val showDefendersDisabilityStatus = shouldShowSkillButton(player, Skill.DEFENDER.id) == ActionAvailability.YES

            val showForwardersDisabilityStatus = shouldShowSkillButton(player, Skill.FORWARD.id) == ActionAvailability.YES

            val showGoalKeepersDisabilityStatus =
                shouldShowSkillButton(player, Skill.GOALKEEPER.id) == ActionAvailability.YES

            val showMidFieldersDisabilityStatus =
                shouldShowSkillButton(player, Skill.MIDFIELDER.id) == ActionAvailability.YES

            // For example, if only isAvailableToBeRemoved answers YES, only the transfer-out
            // button is shown and every other flag is false.
            val btnVisibility = ButtonVisibility(
                isAvailableForCaptain = addToTeamDisability == ActionAvailability.YES,
                isAvailableForTransferIn = transferInDisability == ActionAvailability.YES,
                isAvailableForTransferOut = transferOutDisability == ActionAvailability.YES,
                isAvailableForRecovery = recoverDisability == ActionAvailability.YES,
                showForwarders = showForwardersDisabilityStatus,
                showMidFielders = showMidFieldersDisabilityStatus,
                showDefenders = showDefendersDisabilityStatus,
                showGoalKeepers = showGoalKeepersDisabilityStatus,
            )

            /* --- Handlers for each buttons / action --- */

            val callbacks = object : PlayerProfileBottomSheetDialog.ButtonCallbacks {

                // Each of the four show callbacks opens the transfer search with a single-skill
                // filter, the current bundle model and this player's id.
                override fun showDefenders() {
                    fantasyNavigate(
                        TransferSearchFilterFragment.newInstance(
                            viewModel.bundleModel,
                            FilterOptions(skill = listOf(Skill.DEFENDER)),
                            player.id,
                        ),
                        TransferSearchFilterFragment.TAG,
                    )
                }

                override fun showForwarders() {
                    fantasyNavigate(
                        TransferSearchFilterFragment.newInstance(
                            viewModel.bundleModel,
                            FilterOptions(skill = listOf(Skill.FORWARD)),
                            player.id,
                        ),
                        TransferSearchFilterFragment.TAG,
                    )
                }

                override fun showGoalKeepers() {
                    fantasyNavigate(
                        TransferSearchFilterFragment.newInstance(
                            viewModel.bundleModel,
                            FilterOptions(skill = listOf(Skill.GOALKEEPER)),
                            player.id,
                        ),
                        TransferSearchFilterFragment.TAG,
                    )
                }

                override fun showMidFielders() {
                    fantasyNavigate(
                        TransferSearchFilterFragment.newInstance(
                            viewModel.bundleModel,
                            FilterOptions(skill = listOf(Skill.MIDFIELDER)),
                            player.id,
                        ),
                        TransferSearchFilterFragment.TAG,
                    )
                }

                // onAddPlayer and onTransferIn behave identically: both add the player with no
                // target slot.
                override fun onAddPlayer() {
                    addPlayer(player)
                }

                // Goes straight to the team manager, and no error result is checked here.
                override fun onMakeCaptain() {
                    viewModel.teamManager.changeCaptain(player)
                }

                override fun onTransferIn() {
                    addPlayer(player)
                }

                override fun onTransferOut() {
                    viewModel.teamManager.removePlayer(player)
                }

                // Re-adds the player at the clicked slot's index; when playerPosition is null the
                // index is null, as in a plain add.
                override fun onRecover() {
                    addPlayer(player, playerPosition?.index)
                }
            }

            // Uses childFragmentManager, so the sheet belongs to this fragment; line-up status is
            // hidden unless the bundle model asks for it.
            PlayerProfileBottomSheetDialog.show(
                playerId = playerId,
                mode = selectedMode,
                matchDayId = selectedGwId,
                buttonVisibility = btnVisibility,
                buttonCallbacks = callbacks,
                fragmentManager = childFragmentManager,
                showLineupStatus = viewModel.bundleModel?.showLineUpStatus ?: false,
            )
        }
    }

    /**
     * transferInPlayer reports its outcome through a result object. A non-null error is shown from
     * a coroutine in the view lifecycle scope, and success needs no handling here.
     */
    private fun addPlayer(player: Player, index: Int? = null) {
        viewModel.teamManager.transferInPlayer(player, index).error?.let { error ->
            viewLifecycleOwner.lifecycleScope.launch {
                showAddPlayerError(error, player)
            }
        }
    }

    /**
     * Removes the player selected in the bundle model from the team, only once.
     */
    internal fun handleToBeTransPlayerFromExtra() = doSafeBinding {
        // The flag is set before the lookup, so the removal is attempted once per view model even
        // when no matching player is found.
        if (!viewModel.isExtraPlayerTransferOut) {
            viewModel.isExtraPlayerTransferOut = true
            // Entries are turned into pairs and matched on the key player's id against
            // bundleModel.selectedPlayer; the destructuring keeps only that player. A null map or
            // no match removes nothing.
            viewModel.teamManager.selectedPositionsByPlayer?.let { playerMap ->
                playerMap
                    .asIterable()
                    .map { it.key to it.value }
                    .firstOrNull { it.first.id == viewModel.bundleModel?.selectedPlayer }
                    ?.let { (player) ->
                        viewModel.teamManager.removePlayer(player)
                    }
            }
        }
    }

    /**
     * Runs inside doSafeBinding, which is why toolbar and tvTip resolve against the binding after
     * the base inset handling.
     */
    override fun applyInset(inset: FantasyInset) = doSafeBinding {
        super.applyInset(inset)
        // The toolbar's top padding is replaced by the inset, so its existing top padding is
        // discarded.
        toolbar.setPadding(
            toolbar.paddingLeft,
            inset.top,
            toolbar.paddingRight,
            toolbar.paddingBottom,
        )

        // The tip's bottom padding is increased by the inset rather than set to it, so each call
        // adds inset.bottom to the current value.
        tvTip.setPadding(
            tvTip.paddingLeft,
            tvTip.paddingTop,
            tvTip.paddingRight,
            tvTip.paddingBottom + inset.bottom,
        )
    }

    override fun onDestroyView() = doSafeBinding {
        // The team view is cleared before the base class tears down the view, while the binding
        // can still reach it.
        teamView.clear()
        super.onDestroyView()
    }

    override fun onResume() = doSafeBinding {
        super.onResume()
        // The back-press handler is registered again on every resume, each time with a new
        // ResumePopupCheck for this fragment.
        handleBackPress(ResumePopupCheck(this@TransferTeamFragment))
    }

}
