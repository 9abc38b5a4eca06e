/*
 * Drives the captain-selection step of team creation. On view creation it tracks the screen, sends
 * the MVI view model a request to load players in captain-selection mode, and then wires up the
 * toolbar, sponsor banner, pitch team view, pull-to-refresh, translated texts, listeners, UI-state
 * and effect collectors and the pitch filter, in that order. The UI state and the pitch-filter
 * state are collected for the whole view lifecycle, while one-shot effects are collected only
 * while the view is STARTED. Navigation effects open either the late-onboarding screen or the
 * team-name screen, and a back press shows the fantasy popup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.loadPitchBannerImage as loadSponsorPitchBannerImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.setUpMenuItems
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateBGColorBasedOnPopupState
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.getMyTeamFilterIconResId
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterPopupHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.review.LateOnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class takes the binding's inflate function, so the binding this fragment
 * uses is always an EurofantasyFragmentCaptainSelectionBinding.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class CaptainSelectionFragment :
    Hilt_CaptainSelectionFragment<EurofantasyFragmentCaptainSelectionBinding>(
        EurofantasyFragmentCaptainSelectionBinding::inflate
    ) {

    internal val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()
    /**
     * Unlike the three view models above, this one uses the standard viewModels() delegate, so its
     * instance belongs to this fragment.
     */
    internal val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    /**
     * This is a getter with no cache: each read calls track.getScreenParams again and builds the
     * bundle for the select-captain screen.
     */
    internal val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.SELECT_CAPTAIN_SCREEN)

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var track: Track

    /**
     * Only the top inset is applied, as top padding on the root. The other edges are left to the
     * base class.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding { root.updatePadding(top = inset.top) }
    }

    override val themeResId: Int
        get() = R.style.eurofantasy_FantasyTheme_ToolbarAndButtonTheme

    /**
     * The back handler is registered again on every resume. It shows the fantasy popup and returns
     * true as the handler's result.
     */
    override fun onResume() {
        super.onResume()
        handleBackPress {
            fantasyPopup()
            return@handleBackPress true
        }
    }

    /**
     * postponeEnterTransition must run before initializeTeamView, because that method is what
     * starts the postponed transition. The load event is sent before the state collectors are
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition stays postponed until the team view has had its posted turn.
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

    private fun setupToolbar() = doSafeBinding(SetupToolbarLambda(this))

    private fun loadPitchBannerImage() = doSafeBinding {
        ivPitchBanner.loadSponsorPitchBannerImage(sharedSponsorViewModel, track, screenParams)
    }

    /**
     * The coroutine waits on teamView.post() before starting the transition and initializing the
     * view, so both happen only after the team view has had its posted turn.
     */
    private fun initializeTeamView() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            teamView.post()
            startPostponedEnterTransition()
            // If the fragment's view is gone by the time the coroutine resumes, the team view is
            // not initialized. The selected-item stream drops nulls, so the team view only ever
            // receives a real menu item.
            view?.let {
                teamView.initialize(
                    viewLifecycleOwner,
                    viewModel.teamManager,
                    pitchFilterViewModel.state.map { it.selectedMenuItem }.filterNotNull().asLiveData(),
                    playerViewTextFormatter = playerViewTextFormatter
                )
            }
        }
    }

    /**
     * The progress value is passed unchanged to the binding lambda.
     */
    internal fun setProgressBar(progress: Int) = doSafeBinding(SetProgressBarLambda(progress))

    /** The toolbar's menu: the captain screen's items, whatever the user's team. */
    internal fun setMenuItems(user: User?) = doSafeBinding {
        // The menu items come from the helper for the CaptainSelection screen, and the same team
        // manager as the pitch view is passed along.
        incToolbar.imgBtnToolbarMenu.setUpMenuItems(
            menuItems = fantasyViewModel.menuItemDataHelper.getMenuItems(MenuItemDataHelper.Screens.CaptainSelection),
            fragment = this@CaptainSelectionFragment,
            store = fantasyViewModel.store,
            manager = viewModel.teamManager
        )
    }

    /**
     * A pull-to-refresh asks the fantasy view model to refresh the create flow. Its burst events
     * are observed with the view's lifecycle owner, so the observer is removed when the view is
     * destroyed.
     */
    private fun bindRefreshEvent() = doSafeBinding {
        srlRefresh.setOnRefreshListener {
            fantasyViewModel.refreshCreate()
        }
        fantasyViewModel.burstEvent.observe(viewLifecycleOwner, RefreshEventHandler(this, this@CaptainSelectionFragment))
    }

    private fun setTranslations() = doSafeBinding {
        // All visible texts are read from the store by translation key at view creation and are
        // not updated later.
        incToolbar.toolbar.title = store.getTranslation("selectYourCaptain")
        btnNext.text = store.getTranslation("ct_captain_selection_confirm_btn")
        tvTopTips.text = SpannableString(store.getTranslation("ct_captain_info_text")).apply {
            // The last character of the text is replaced by the question mark icon
            val icon = object : ImageSpan(requireContext(), R.drawable.eurofantasy_ic_question_mark_outline_11dp) {}
            // The translated tip text must have at least one character, because the span starts at
            // length - 1. The INCLUSIVE_EXCLUSIVE flag lets text inserted at the icon's start join
            // the span.
            setSpan(
                icon,
                length - 1,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setListeners() = doSafeBinding(SetListenersLambda(this))

    /**
     * The collector receives the binding that is in scope here, so any UI updates it makes go
     * through this view's binding.
     */
    private fun bindUiState() = doSafeBinding {
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is not tied to repeatOnLifecycle. It keeps updating the screen for as
            // long as the view lifecycle exists.
            collectUiState(this@doSafeBinding)
        }
    }

    /**
     * The coroutine is launched in the view's lifecycle scope, so collection ends for good when
     * the view is destroyed. Within that, it pauses below STARTED and restarts when the view is
     * STARTED again.
     */
    private fun handleEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are only collected while the view is STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is CreateTeamEffect.Navigation -> when (effect.navigation) {
                            // Each destination fragment is created fresh and navigated to with its
                            // class name as the tag.
                            CreateFlowNavigation.NAVIGATE_TO_LATE_ON_BOARDING ->
                                fantasyNavigate(LateOnBoardingFragment(), "LateOnBoardingFragment")
                            // Any other navigation value is ignored here, as are effect types not
                            // listed below.
                            CreateFlowNavigation.NAVIGATE_TO_NAME_YOUR_TEAM ->
                                fantasyNavigate(SaveTeamNameFragment(), "SaveTeamNameFragment")
                            else -> {}
                        }
                        is CreateTeamEffect.ShowBottomSheetPopup ->
                            bottomPopupMessage.showBottomPopup(
                                title = effect.title,
                                desc = effect.subTitle,
                                buttonPrimary = effect.buttonPrimary,
                                buttonSecondary = effect.buttonSecondary,
                                isCloseable = effect.showCloseIcon
                            )
                        is CreateTeamEffect.ShowMessagePopup -> showMessage(effect.messageData, getInset())
                        is CreateTeamEffect.TrackCaptainSelection ->
                            track.event("Pick Captain", EventName.CreateTeam, screenParams = screenParams)
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The lambda passed to show toggles the view model only while its state still reports the
     * popup visible. Calling it when the popup is already hidden therefore never makes it visible
     * again.
     */
    internal fun setFilterPopupVisibility(show: Boolean) {
        if (show) {
            pitchFilterPopupHelper.show(binding.inclMyTeamFilter.root) {
                if (pitchFilterViewModel.currentState.isPopupVisible) pitchFilterViewModel.togglePopupVisibility()
            }
        } else {
            pitchFilterPopupHelper.dismiss()
        }
    }

    /**
     * The background always follows the popup visibility. The icon is loaded only when the
     * selected item has a translation key that maps to an icon resource; otherwise the previously
     * shown icon stays.
     */
    internal fun setCapsuleIconAndColor(state: PitchFilterState) {
        binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(state.isPopupVisible)
        state.selectedMenuItem?.transKey?.let { key ->
            key.getMyTeamFilterIconResId()?.let { iconResId ->
                binding.inclMyTeamFilter.ivFilterApplied.loadImage(iconResId)
            }
        }
    }

    /**
     * The helper is given providers tied to this fragment, which it can use to read the current
     * selection and to report a new one.
     */
    private fun bindPitchFilterState() = doSafeBinding {
        pitchFilterPopupHelper.setup(
            context = requireContext(),
            eventName = EventName.CreateTeam,
            screenParams = screenParams,
            selectedItem = PitchFilterSelectedItemProvider(this@CaptainSelectionFragment),
            itemSelectCallback = PitchFilterItemSelector(this@CaptainSelectionFragment)
        )

        // Like the UI state, this collection is not wrapped in repeatOnLifecycle, so it runs for
        // as long as the view lifecycle scope exists.
        viewLifecycleOwner.lifecycleScope.launch {
            collectPitchFilterState()
        }
    }

    /**
     * TAG holds the class name as a string constant.
     */
    companion object {
        const val TAG = "CaptainSelectionFragment"
    }
}
