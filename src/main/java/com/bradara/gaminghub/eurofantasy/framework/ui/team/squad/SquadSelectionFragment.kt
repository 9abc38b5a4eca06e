package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Transition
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
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.helper.animation.HorizontalShakeAnimator
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.refreshBadge
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setOnThrottledClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setSocialBGColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setVisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.common.withCurrentFocus
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SquadSelectionFragment :
    BaseVBFragment<EurofantasyFragmentSquadSelectionBinding>(EurofantasyFragmentSquadSelectionBinding::inflate) {
    companion object {
        const val TAG = "SquadSelectionFragment"
    }

    /**
     * Rebuilt on every read, so screen tracking and the filter popup each get a fresh Bundle.
     */
    private val screenParams: Bundle
        get() =
            track.getScreenParams(
                TrackConstant.FANTASY_ONBOARDING_CREATE_TEAM,
            )

    @Inject
    lateinit var store: Store

    @CreateTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    private val viewModel by fantasyFragmentViewModels<MVICreateTeamViewModel>()

    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()

    private val authViewModel: AuthViewModel by fantasyFragmentViewModels<AuthViewModel>()

    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels<SharedSponsorViewModel>()

    /**
     * Scoped to this fragment through viewModels(), unlike the other view models, so the filter
     * popup state is not shared beyond this screen.
     */
    private val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter

    @Inject
    lateinit var track: Track

    private var horizontalShakeAnimator: HorizontalShakeAnimator? = null

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    private var transitionListener: TransitionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated from the back stack.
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

        // The animator is bound to the current view's budget text, so it is created again with
        // every new view.
        horizontalShakeAnimator = HorizontalShakeAnimator(binding.tvRemainingBudget)
        // The pitch is loaded in TRANSFER mode.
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
        // system never handles back itself. The decision runs in a coroutine launched on the view
        // lifecycle, after the callback has already returned.
        handleBackPress {
            viewLifecycleOwner.lifecycleScope.launch {
                // An open filter popup takes priority: back only closes it and does nothing else.
                if (pitchFilterViewModel.uiState.value.isPopupVisible) {
                    pitchFilterViewModel.handleEvent(PitchFilterEvent.DismissPopup)
                    return@launch
                }

                val selectedPlayerCount = viewModel.uiState.value.selectedPlayerCount

                // With at least one player picked, leaving would lose that selection, so the quit
                // confirmation is routed through the view model. With zero picked, back goes to
                // the returning-user flow.
                if (selectedPlayerCount >= 1) {
                    viewModel.setEvent(CreateTeamEvent.NavigateToQuitCreateTeam)
                } else {
                    authViewModel.backPressedOnReturningUserFlow()
                }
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

    private fun bindUiState() =
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                    if (state.shouldNavigateToMyTeam) {
                        viewModel.setEvent(CreateTeamEvent.NavigateToMyTeam)
                    }
                    setSelectedPlayerCount(state)
                    setProgressBar(state.selectedPlayerCount)
                    setSearchButtonState(state.getNextButtonState())
                    setBudget(state.budget)
                    setMenuItems(state.user)

                    // This reads the container's current height, which is 0 until the view has
                    // been laid out.
                    rlRemainingBudgetContainer.setSocialBGColor(
                        state.selectedPlayerCount,
                        MAX_PLAYER,
                        viewHeightInPx = rlRemainingBudgetContainer.height,
                    )
                }
            }
        }

    private fun handleEffect() =
        doSafeBinding {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.uiEffect.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { effect ->
                    when (effect) {
                        CreateTeamEffect.ShowBottomPopup ->
                            bottomPopupMessage.show(
                                clMain,
                                messageTranslationKey = TranslationKeys.CT_NO_PLAYERS_VALID_POSITION,
                                iconResource = R.drawable.ic_exclamation_circled,
                                iconTint = R.color.eurofantasy_secondary_fixed_dim,
                                downloadTeamEvent = null,
                            )

                        CreateTeamEffect.HideKeyboard ->
                            requireActivity().withCurrentFocus(
                                action = { view: View ->
                                    view.hideKeyboard()
                                },
                                onFocusNull = { window ->
                                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                                },
                            )

                        else -> {
                            // This returns only from the lambda for this one effect, so collection
                            // continues and later effects are still handled.
                            return@collect
                        }
                    }
                }
            }
        }

    private fun bindLoader() =
        doSafeBinding {
            authViewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
                viewLoader.setVisible(isLoading)
            }
        }

    private fun bindPitchFilterUiState() =
        doSafeBinding {
            fun setFilterPopupVisibility(isVisible: Boolean) {
                if (isVisible) {
                    // The popup reports its own visibility changes back to the view model, so the
                    // state also stays correct when the popup closes by itself.
                    pitchFilterPopupHelper.show(
                        anchor = binding.inclMyTeamFilter.root,
                    ) { isPopupVisible ->
                        pitchFilterViewModel.handleEvent(PitchFilterEvent.PopupVisibilityChanged(isPopupVisible))
                    }
                } else {
                    pitchFilterPopupHelper.dismiss()
                }
            }

            fun setCapsuleIconAndColor(state: PitchFilterState) {
                binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(isExpended = state.isPopupVisible)

                // The capsule icon changes only when the selected item has a translation key with
                // a known icon. Otherwise the previous icon stays.
                state.selectedMenuItem?.transKey?.let { transKey ->
                    getMyTeamFilterIconResId(transKey)?.let {
                        binding.inclMyTeamFilter.ivFilterApplied.loadImage(resId = it)
                    }
                }
            }

            pitchFilterPopupHelper.setup(
                context = requireContext(),
                eventName = EventName.CreateTeam,
                screenParams = screenParams,
                onSelection =
                    { position ->
                        viewModel.setEvent(CreateTeamEvent.PitchFilterSelected(position))
                        pitchFilterViewModel.handleEvent(PitchFilterEvent.DismissPopup)
                    },
                onDismiss =
                    {
                        pitchFilterViewModel.handleEvent(PitchFilterEvent.DismissPopup)
                    },
            )

            viewLifecycleOwner.lifecycleScope.launch {
                pitchFilterViewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { state ->
                        setFilterPopupVisibility(state.isPopupVisible)
                        setCapsuleIconAndColor(state)
                    }
            }
        }

    private fun bindRefreshEvent() =
        doSafeBinding {
            fantasyViewModel.burstEvent.observe(viewLifecycleOwner) { burstEvent ->
                when (burstEvent.peekContent()) {
                    BurstEvent.KeyValueUpdate.SharpUserDetail -> {
                        incToolbar.imgBtnToolbarMenu.refreshBadge(
                            store = store,
                            user = viewModel.uiState.value.user,
                        )
                        viewModel.setEvent(CreateTeamEvent.LoggedIn)
                    }

                    BurstEvent.KeyValueUpdate.FantasyUserDetail -> {
                        incToolbar.imgBtnToolbarMenu.refreshBadge(
                            store = store,
                            user = viewModel.uiState.value.user,
                        )
                    }

                    // A change in key-mapped values or a full update can change translations, so
                    // every translated label is set again.
                    BurstEvent.KeyValueUpdate.KeyMappedValue,
                    BurstEvent.KeyValueUpdate.All,
                    -> {
                        setTranslations()
                    }

                    else -> {
                        // No-op
                    }
                }
            }
        }

    private fun setListeners() =
        doSafeBinding {
            binding.btnAutoComplete.setOnThrottledClickListener {
                viewModel.setEvent(CreateTeamEvent.OnAutoCompleteClicked)
            }

            binding.fabSearch.setOnThrottledClickListener {
                viewModel.setEvent(CreateTeamEvent.OnNextClicked)
            }
        }

    private fun setMenuItems(
        user: User?,
    ) = doSafeBinding {
        incToolbar.imgBtnToolbarMenu.setUpMenuItems(
            menuItems =
                fantasyViewModel.menuItemDataHelper.getMenuItems(
                    screen = MenuItemDataHelper.Screens.SquadSelection,
                    isViewTeamVisible = user?.isTeamExists == 1,
                ),
            fragment = this@SquadSelectionFragment,
            store = fantasyViewModel.store,
            teamManager = viewModel.teamManager,
        ) {
            when (it) {
                R.id.menu_my_team -> {
                    viewModel.setEvent(CreateTeamEvent.OnViewTeamClicked(fromPitchView = true))
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun setBudget(remainingBudget: Float) =
        doSafeBinding {
            tvRemainingBudget.text =
                playerViewTextFormatter.formatCurrencyValueString(remainingBudget)
            // A remaining budget of exactly zero still counts as within budget. Only a negative
            // value turns the text to the negative colour and starts the shake.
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
                // Stops any shake that is still running once the budget is back to zero or above.
                horizontalShakeAnimator?.cancel()
            }
        }

    private fun setSearchButtonState(state: CreateTeamViewModel.NextButtonState) =
        doSafeBinding {
            binding.fabSearch.isEnabled = state.isEnabled
            // Alpha is set together with isEnabled, so a disabled button also looks disabled.
            binding.fabSearch.alpha = if (state.isEnabled) ENABLED_ALPHA_FULL else DISABLED_ALPHA_LOW
            binding.fabSearch.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), state.iconResId),
            )
            binding.fabSearch.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), state.backgroundColorResId),
                )
            binding.fabSearch.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), state.iconTintResId),
                )
        }

    private fun setSelectedPlayerCount(state: CreateTeamState) =
        doSafeBinding {
            tvSelectedPlayers.text =
                root.context.getString(R.string.ed_fantasy_percentage, state.selectedPlayerCount, MAX_PLAYER)
        }

    private fun setProgressBar(selectedPlayerCount: Int) =
        doSafeBinding {
            // The player count is turned into a 0–100 percentage. Float division is used so the
            // result is not truncated to 0. For example, with a maximum of 20, 5 selected gives
            // 25, and 7 gives 35.
            ObjectAnimator
                .ofInt(
                    mpbSelectedPlayer,
                    "progress",
                    mpbSelectedPlayer.progress,
                    (selectedPlayerCount / MAX_PLAYER.toFloat() * 100).toInt(),
                ).apply {
                    // A zero duration makes the bar jump to the target value straight away, while
                    // still starting from the current progress.
                    duration = 0L
                    start()
                }
        }

    private fun setupToolbar() =
        doSafeBinding {
            binding.incToolbar.imgBtnToolbarNavigationIcon.setOnThrottledClickListener {
                viewModel.setEvent(CreateTeamEvent.OnBackClicked)
            }
        }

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
            viewLifecycleOwner.lifecycleScope.launch {
                // The team view is initialised again each time the view reaches RESUMED. The block
                // is cancelled when the view drops below RESUMED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.initializeTeamView(teamManager)
                }
            }
        }

    /**
     * Asks for the pick-player tooltip only after the shared-axis enter transition has finished,
     * so the tooltip does not appear while the screen is still moving in.
     */
    private fun showPickPlayerTooltip() =
        doSafeBinding {
            // Stays null when the enter transition is not a shared axis transition
            transitionListener =
                (enterTransition as? MaterialSharedAxis)?.let { transition ->
                    object : TransitionListener {
                        override fun onTransitionEnd(transition: Transition) {
                            viewModel.setEvent(CreateTeamEvent.ShowPickPlayerTooltip)
                        }

                        override fun onTransitionResume(transition: Transition) = Unit

                        override fun onTransitionPause(transition: Transition) = Unit

                        override fun onTransitionCancel(transition: Transition) = Unit

                        override fun onTransitionStart(transition: Transition) = Unit
                    }.also(
                        transition::addListener,
                    )
                }
        }

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding {
            with(inset) {
                val params = fabSearch.layoutParams as ViewGroup.MarginLayoutParams
                params.apply {
                    // The FAB is lifted above the bottom safe inset, plus the size_16 dimension as
                    // a fixed gap.
                    bottomMargin = safeInsetBottom + root.resources.getDimensionPixelSize(R.dimen.size_16)
                }
                // Only horizontal insets are applied. Top and bottom padding are reset to 0 on
                // each call.
                tvSelectedPlayers.setPadding(safeInsetLeft, 0, safeInsetRight, 0)
                tvRemainingBudget.setPadding(safeInsetLeft, 0, safeInsetRight, 0)
                llCountersContainer.setPadding(safeInsetLeft, 0, safeInsetRight, 0)
                btnAutoComplete.setPadding(safeInsetLeft, 0, safeInsetRight, 0)
            }
        }
    }

    override fun onDestroyView() {
        doSafeBinding {
            super.onDestroyView()
            // The enter transition belongs to the fragment and outlives the view. Removing the
            // listener here stops another listener being added each time the view is recreated.
            transitionListener?.let { listener ->
                (enterTransition as? MaterialSharedAxis)?.removeListener(listener)
            }
        }
    }
}
