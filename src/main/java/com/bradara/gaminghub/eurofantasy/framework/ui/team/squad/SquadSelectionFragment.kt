/*
 * Runs the squad selection screen, where the user picks players for a team. onCreate sends a
 * default filter event once per fragment instance, and onViewCreated tracks the screen, asks the
 * view model to load players into the pitch in TRANSFER mode, then starts the observers and
 * coroutines that push state back into the UI. Those collectors call the internal setters here,
 * such as setBudget, setProgressBar and setMenuItems. The pitch filter popup's open or closed
 * state lives in PitchFilterViewModel and is mirrored onto the view by the two top-level functions
 * at the end. Back presses are re-registered on each resume.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Transition.TransitionListener
import com.google.android.material.transition.MaterialSharedAxis
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.animation.HorizontalShakeAnimator
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVBFragment::class)
class SquadSelectionFragment :
    Hilt_SquadSelectionFragment<EurofantasyFragmentSquadSelectionBinding>(SquadSelectionInflater()) {
    companion object {
        const val TAG = "SquadSelectionFragment"
    }

    /**
     * Rebuilt through track on every read rather than cached, so it needs track to be injected
     * first.
     */
    internal val screenParams: Bundle
        get() =
            track.getScreenParams(
                TrackConstant.FANTASY_ONBOARDING_CREATE_TEAM,
            )

    @Inject
    lateinit var store: Store

    @CreateTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    internal val viewModel by fantasyFragmentViewModels<MVICreateTeamViewModel>()

    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    private val authViewModel: AuthViewModel by fantasyFragmentViewModels<AuthViewModel>()

    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels<SharedSponsorViewModel>()

    /**
     * Scoped to this fragment with viewModels(), so the popup state is not shared with other
     * screens but does survive a view recreation.
     */
    internal val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter

    @Inject
    lateinit var track: Track

    /**
     * Null until onViewCreated; setBudget reaches it with safe calls, so a budget update before
     * then colours the text without shaking.
     */
    private var horizontalShakeAnimator: HorizontalShakeAnimator? = null

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    private var transitionListener: TransitionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate rather than onViewCreated, so going back to this fragment with a
        // recreated view does not reset the filter.
        viewModel.setEvent(CreateTeamEvent.InitDefaultFilter)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        track.trackScreen(
            requireActivity(),
            screenParams,
        )

        // Rebuilt for each view so that it animates the current binding's budget text, not a
        // destroyed one.
        horizontalShakeAnimator = HorizontalShakeAnimator(binding.tvRemainingBudget)
        // Sent on every view creation, so the pitch is reloaded in TRANSFER mode each time the
        // view comes back.
        viewModel.setEvent(CreateTeamEvent.LoadPlayerIntoPitchView(mode = Mode.TRANSFER))

        setTranslations()
        setListeners()
        postponeEnterTransition()
        showPickPlayerTooltip()
        setupToolbar()
        loadPitchBannerImage()
        initializeTeamView()
        bindRefreshEvent()
        bindLoader()
        bindUiState()
        bindPitchFilterUiState()
        handleEffect()
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered again on every resume, and it always returns true, so the
        // system never handles back itself.
        handleBackPress {
            // While the filter popup is open, the first back press only closes it; navigation
            // happens only when it is already closed.
            if (pitchFilterViewModel.currentState.isPopupVisible) {
                pitchFilterViewModel.togglePopupVisibility()
            } else {
                navigateAfterResume()
            }
            true
        }
    }

    private fun setTranslations() =
        doSafeBinding {
            incToolbar.toolbar.title = store.getTranslation("ct_squad_selection_title")
            binding.tvLabelPlayers.text = store.getTranslation("players")
            binding.tvLabelRemainingBudget.text = store.getTranslation("budget")
            btnAutoComplete.text = store.getTranslation("autoComplete")
            tvTip.text = store.getTranslation("pickPlayer_pitchTip")
        }

    /**
     * Captures the given binding, so the returned block keeps updating that binding even if it is
     * run later.
     */
    internal fun bindUiStateBlock(binding: EurofantasyFragmentSquadSelectionBinding): suspend () -> Unit =
        { collectSquadUiState(binding) }

    private fun bindUiState() =
        doSafeBinding {
            // Launched on the view lifecycle scope, so the collection stops when the view is
            // destroyed and restarts with the next view.
            viewLifecycleOwner.lifecycleScope.launch { BindUiStateLauncher(this@SquadSelectionFragment, this@doSafeBinding).launch() }
        }

    private fun handleEffect() =
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch { HandleEffectLauncher(this@SquadSelectionFragment, this@doSafeBinding).launch() }
        }

    private fun bindLoader() =
        doSafeBinding {
            // Observed with viewLifecycleOwner, so loader updates stop reaching a destroyed view's
            // binding.
            authViewModel.getShowLoader().observe(viewLifecycleOwner, LoaderVisibilityLambda(this))
        }

    private fun bindPitchFilterUiState() =
        doSafeBinding {
            // The helper is set up before the state collector starts, so the popup can already be
            // shown when the first state with a visible popup arrives.
            pitchFilterPopupHelper.setup(
                context = requireContext(),
                eventName = EventName.CreateTeam,
                screenParams = screenParams,
                selectedItem = PitchFilterSelectedItemLambda(this@SquadSelectionFragment),
                itemSelectCallback = PitchFilterSelectLambda(this@SquadSelectionFragment),
            )

            viewLifecycleOwner.lifecycleScope.launch {
                collectPitchFilterStateWhenStarted()
            }
        }

    private fun bindRefreshEvent() =
        doSafeBinding {
            // Tied to viewLifecycleOwner like the loader, so each recreated view registers a fresh
            // observer without stacking old ones.
            fantasyViewModel.burstEvent.observe(viewLifecycleOwner, RefreshEventLambda(this, this@SquadSelectionFragment))
        }

    private fun setListeners() = doSafeBinding(SquadSelectionListeners(this))

    /** The toolbar's menu: the squad screen's items, whatever the user's team. */
    internal fun setMenuItems(
        user: User?,
    ) = doSafeBinding {
        // Items are picked by the SquadSelection screen constant alone, and the manager passed is
        // the view model's teamManager, not this fragment's injected one.
        incToolbar.imgBtnToolbarMenu.setUpMenuItems(
            menuItems = fantasyViewModel.menuItemDataHelper.getMenuItems(MenuItemDataHelper.Screens.SquadSelection),
            fragment = this@SquadSelectionFragment,
            store = fantasyViewModel.store,
            manager = viewModel.teamManager,
        )
    }

    /**
     * The budget is negative only when strictly below zero. For example, -0.5 turns the text red
     * and starts the shake, while 0 or 1.5 turn it white and cancel any running shake.
     */
    internal fun setBudget(remainingBudget: Float) =
        doSafeBinding {
            tvRemainingBudget.text =
                playerViewTextFormatter.formatCurrencyValueString(remainingBudget)
            if (remainingBudget < 0) {
                tvRemainingBudget.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.eurofantasy_negative_budget_color),
                )
                horizontalShakeAnimator?.start(3)
            } else {
                tvRemainingBudget.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.eurofantasy_white,
                    ),
                )
                horizontalShakeAnimator?.cancel()
            }
        }

    /**
     * These setters only wrap their update objects in doSafeBinding, so they are called from the
     * state collectors and not directly from view code.
     */
    internal fun setSearchButtonState(state: CreateTeamViewModel.NextButtonState) =
        doSafeBinding(SearchButtonStateUpdate(state, this))

    internal fun setSelectedPlayerCount(state: CreateTeamState) = doSafeBinding(SelectedPlayerCountUpdate(state))

    internal fun setProgressBar(progress: Int) = doSafeBinding(ProgressBarUpdate(progress))

    private fun setupToolbar() = doSafeBinding(ToolbarSetup(this))

    private fun loadPitchBannerImage() =
        doSafeBinding {
            ivPitchBanner.loadPitchBannerImage(
                sharedSponsorViewModel,
                track,
                screenParams,
            )
        }

    private fun initializeTeamView() =
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch { initializeTeamViewWhenCreated(this@doSafeBinding) }
        }

    /**
     * The listener is kept in a field so onDestroyView can take it off the transition again.
     */
    private fun showPickPlayerTooltip() =
        doSafeBinding {
            // Stays null when the enter transition is not a shared axis transition
            transitionListener =
                (enterTransition as? MaterialSharedAxis)?.let { transition ->
                    PickPlayerTooltipTransitionListener(this@SquadSelectionFragment, this).also(
                        transition::addListener,
                    )
                }
        }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        // Runs after the base class has handled the inset, so the padding set here is applied
        // last.
        doSafeBinding(InsetPaddingLambda(inset))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The enter transition belongs to the fragment, not the view. Without this removal, a
        // listener holding the old binding would stay attached, and another one would be added on
        // every view creation.
        transitionListener?.let { listener ->
            (enterTransition as? MaterialSharedAxis)?.removeListener(listener)
        }
    }
}

/**
 * The popup reports its own closing back to the view model, so the state also stays correct when
 * the popup closes by itself.
 */
internal fun setFilterPopupVisibility(fragment: SquadSelectionFragment, isVisible: Boolean) {
    // The dismiss callback toggles only if the state still says visible. When the view model
    // itself hid the popup, the state is already false, so the callback does nothing instead of
    // flipping it back to visible.
    if (isVisible) {
        fragment.pitchFilterPopupHelper.show(fragment.binding.inclMyTeamFilter.root) {
            if (fragment.pitchFilterViewModel.currentState.isPopupVisible) {
                fragment.pitchFilterViewModel.togglePopupVisibility()
            }
        }
    } else {
        fragment.pitchFilterPopupHelper.dismiss()
    }
}

internal fun setCapsuleIconAndColor(fragment: SquadSelectionFragment, state: PitchFilterState) {
    // The background always follows popup visibility. The icon changes only when a selected item
    // has a translation key that maps to an icon; otherwise the previous icon stays.
    fragment.binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(state.isPopupVisible)

    state.selectedMenuItem?.transKey?.let { transKey ->
        getMyTeamFilterIconResId(transKey)?.let {
            fragment.binding.inclMyTeamFilter.ivFilterApplied.loadImage(resId = it)
        }
    }
}
