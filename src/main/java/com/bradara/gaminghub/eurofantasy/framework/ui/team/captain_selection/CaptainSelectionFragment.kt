package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage as loadSponsorPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamPreviewView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CaptainSelectionFragment :
    Hilt_CaptainSelectionFragment<EurofantasyFragmentCaptainSelectionBinding>(
        EurofantasyFragmentCaptainSelectionBinding::inflate
    ) {

    private val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    /**
     * Unlike the other view models, the pitch filter state is scoped to this fragment.
     */
    private val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter
    private var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    /**
     * The getter rebuilds the screen params on every access.
     */
    private val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.SELECT_CAPTAIN_SCREEN)

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var adViewHelper: AdViewHelper

    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding { root.updatePadding(top = inset.topInset) }
    }

    override fun getThemeResId(): Int =
        R.style.eurofantasy_FantasyTheme_ToolbarAndButtonTheme

    override fun onResume() {
        super.onResume()
        // This runs on every resume. It always consumes the back press and shows the fantasy popup
        // instead of popping the stack.
        handleBackPress {
            fantasyPopup()
            return@handleBackPress true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = doSafeBinding {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition stays postponed until the pitch has players. Only the non-empty
        // branch in the pitch collector below starts it.
        postponeEnterTransition()
        track.trackScreen(requireActivity(), screenParams)
        viewModel.setEvent(CreateTeamEvent.LoadPlayerIntoPitchView(Mode.CAPTAIN_SELECTION))
        setupToolbar()
        loadPitchBannerImage()
        initializeTeamView()
        bindRefreshEvent()
        setTranslations()
        setListeners()
        bindUiState()
        handleEffects()
        bindPitchFilterState()
    }

    private fun setupToolbar() = doSafeBinding {
        with(incToolbar) {
            imgBtnBack.setOnClickListener {
                findNavController().navigate(
                    fantasyViewModel.getNavigationIdFromKeyFantasy(FantasyViewModel.CREATE),
                    null,
                    returnNavOptions()
                )
            }
        }
        // The menu is built once with no user, so the toolbar has items before the user LiveData
        // first emits. It is rebuilt on each emission.
        setMenuItems(null)
        fantasyViewModel.user.observe(viewLifecycleOwner) {
            setMenuItems(it)
        }
    }

    private fun loadPitchBannerImage() = doSafeBinding {
        ivPitchBanner.loadSponsorPitchBannerImage(sharedSponsorViewModel, track, screenParams)
    }

    private fun initializeTeamView() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pitchViewState.collectLatest {
                // Only a finished load with a non-empty roll hides the spinner and starts the
                // transition. A finished load with an empty roll leaves the previous progress
                // state as it is.
                if (it.isLoading) {
                    setProgressBar(View.VISIBLE)
                } else if (it.playerInfoRoll.isNotEmpty()) {
                    setProgressBar(View.GONE)
                    startPostponedEnterTransition()
                }
                // This runs on every emission, so the captain toggle and earned points follow the
                // latest state. The logged-in flag is read when each event fires.
                teamPreviewView.setup(
                    listener = this@CaptainSelectionFragment,
                    showCaptainSelection = it.haveCaptainOption,
                    viewEvent = { event ->
                        viewModel.onHandleEvent(
                            event,
                            loggedIn = fantasyViewModel.store.isLoggedIn()
                        )
                    },
                    earnedPoints = it.earnedPoint
                )
                // In captain mode, empty slots get no add icon or label.
                teamPreviewView.setPlayerList(
                    players = it.playerInfoRoll,
                    addIcon = null,
                    addText = false
                )
            }
        }
    }

    /**
     * Any value other than View.GONE counts as "show". INVISIBLE behaves like VISIBLE here: the
     * spinner is shown and the body is hidden.
     */
    private fun setProgressBar(visibility: Int) = doSafeBinding {
        progressBar.isGone = visibility == View.GONE
        groupBody.isVisible = visibility == View.GONE
    }

    private fun setMenuItems(user: User?) = doSafeBinding {
        // The team flag is compared to 1. A null user or any other value counts as having no team.
        incToolbar.imgBtnToolbarMenu.setUpMenuItems(
            items = fantasyViewModel.menuItemDataHelper.getMenuItems(
                screen = MenuItemDataHelper.Screens.CaptainSelection,
                isTeamExists = user?.isTeamExists == 1
            ),
            fragment = this@CaptainSelectionFragment,
            store = fantasyViewModel.store,
            teamManager = viewModel.teamManager
        )
    }

    private fun bindRefreshEvent() = doSafeBinding {
        srlRefresh.setOnRefreshListener {
            fantasyViewModel.refreshCreate()
        }
        // Any burst event, whatever its value, ends the pull-to-refresh indicator.
        fantasyViewModel.burstEvent.observe(viewLifecycleOwner) {
            srlRefresh.isRefreshing = false
        }
    }

    private fun setTranslations() = doSafeBinding {
        incToolbar.toolbar.title = store.getTranslation("selectYourCaptain")
        btnNext.text = store.getTranslation("ct_captain_selection_confirm_btn")
        tvTopTips.text = SpannableString(store.getTranslation("ct_captain_info_text")).apply {
            // The last character of the text is replaced by the question mark icon
            val icon = object : ImageSpan(requireContext(), R.drawable.eurofantasy_ic_question_mark_outline_11dp) {}
            setSpan(
                icon,
                length - 1,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setListeners() = doSafeBinding {
        btnNext.setOnClickListener {
            // Navigation only happens inside the ad helper's callback, after it decides whether to
            // show an ad.
            adViewHelper.showAdConditionally(requireActivity()) {
                findNavController().navigate(
                    fantasyViewModel.getNavigationIdFromKeyFantasy(FantasyViewModel.GAMEWEEK_CREATE_NEW_TEAM),
                    null,
                    returnNavOptions()
                )
            }
        }

        teamPreviewView.callback = object : TeamPreviewView.Callback {
            override fun onCaptainToggleClick(
                isCaptain: Boolean,
                playerId: Int?
            ) {
                // Only picking a captain with a known id sends an event. Toggling a player off, or
                // a null id, is ignored.
                if (playerId != null && isCaptain)
                    viewModel.setEvent(CreateTeamEvent.SetPlayerAsCaptain(playerId))
            }
        }
    }

    private fun bindUiState() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not tied to repeatOnLifecycle. It keeps updating the button for as
            // long as the view lifecycle exists.
            viewModel.uiState.collect { state ->
                btnNext.isEnabled = state.isNextButtonEnabled
            }
        }
    }

    private fun handleEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are only collected while the view is STARTED, so captain messages are not
            // shown in the background. The popup gets this block's scope, so its work is cancelled
            // when the view stops.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collectLatest { effect ->
                    when (effect) {
                        is CreateTeamEffect.CaptainMessageEffect -> {
                            bottomPopupMessage.show(
                                requireActivity().window,
                                scope = this,
                                text = effect.text
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The popup reports its own closing back to the view model. This keeps isPopupVisible the
     * single source of truth for whether it is shown.
     */
    private fun setFilterPopupVisibility(show: Boolean) {
        if (show) {
            pitchFilterPopupHelper.show(
                binding.inclMyTeamFilter.root,
                callback = { pitchFilterViewModel.setPopupVisibility(false) }
            )
        } else {
            pitchFilterPopupHelper.dismiss()
        }
    }

    private fun setCapsuleIconAndColor(state: PitchFilterState) {
        binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(state.isPopupVisible)
        // The icon changes only when the selected key maps to an icon resource. Otherwise the
        // current icon is kept.
        state.selectedMenuItem?.transKey?.let { key ->
            key.getMyTeamFilterIconResId()?.let { iconResId ->
                binding.inclMyTeamFilter.ivFilterApplied.loadImage(iconResId)
            }
        }
    }

    private fun bindPitchFilterState() = doSafeBinding {
        pitchFilterPopupHelper.setup(
            context = requireContext(),
            eventName = EventName.CreateTeam,
            screenParams = screenParams,
            callback = { pitchFilterViewModel.onFilterSelected(it) },
            onDismiss = { pitchFilterViewModel.setPopupVisibility(false) }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            pitchFilterViewModel.state.collect { state ->
                setCapsuleIconAndColor(state)
                // The capsule background and icon are updated before the popup is shown or
                // dismissed for the same state.
                setFilterPopupVisibility(state.isPopupVisible)
            }
        }
    }

    companion object {
        const val TAG = "CaptainSelectionFragment"
    }
}
