/*
 * Connects the starting-eleven screen of team creation to its view models. onViewCreated asks the
 * create-team view model to load players in substitution mode, sets up the toolbar, texts, banner
 * and filter popup, then starts the refresh, ui-state and filter-state observers. The filter view
 * model's state drives the popup items, capsule icon and popup visibility, and each selected
 * filter id is saved on the create-team view model for this screen. The create-team ui state in
 * turn hands its saved filter id back as the filter default. Small function classes let the popup
 * helper read and change the filter view model through the fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.SharedSponsorViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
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
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import kotlinx.coroutines.launch

/**
 * Collects only while the view is at least STARTED and restarts the collection each time it
 * returns there, so popup changes are not applied to a stopped view.
 */
fun Playing11Fragment.bindPitchFilterUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            pitchFilterViewModel.state.collect { state ->
                pitchFilterPopupHelper.setPopupItems(state.menuItems)
                setCapsuleIconAndColor(state)
                setFilterPopupVisibility(state.isPopupVisible)
                // Only a selection with a non-null value is saved, so a cleared selection leaves
                // the last saved id in place.
                state.selectedMenuItem?.value?.let {
                    viewModel.setEvent(
                        CreateTeamEvent.SaveSelectedFilterId(
                            screen = CreateTeamPageNameEnum.PLAYING_II,
                            menuId = it
                        )
                    )
                }
            }
        }
    }
}

fun Playing11Fragment.bindUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Unlike the filter collector, this one has no repeatOnLifecycle and runs for the whole
        // view lifecycle, including while stopped.
        viewModel.uiState.collect { state ->
            doSafeBinding {
                loaderPlayer.isVisible = state.squadSelectionPlaceHolderLoader
            }
            setMenuItems(state.user)
            setProgressBar(state.progress)

            // The saved id comes back as the filter's default item, which closes the loop with the
            // SaveSelectedFilterId event sent by the filter collector.
            state.selectedFilterIdPlaying11?.let {
                pitchFilterViewModel.setDefaultMenuItem(it.toInt())
            }
        }
    }
}

fun Playing11Fragment.bindRefreshEvent() {
    doSafeBinding {
        // Observed with the view lifecycle owner so the observer ends with the view; the handler
        // keeps the binding to stop the refresh spinner.
        fantasyViewModel.burstEvent.observe(viewLifecycleOwner, RefreshEventHandler(this, this@bindRefreshEvent))
    }
}

fun Playing11Fragment.applyInset(inset: FantasyInset) {
    doSafeBinding(ApplyInsetAction(inset))
}

/**
 * Stops the swipe-refresh spinner for every burst event, including one whose content was already
 * handled.
 */
private class RefreshEventHandler(
    private val binding: EurofantasyFragmentPlaying11Binding,
    private val fragment: Playing11Fragment
) : (Event<out BurstEvent>) -> Unit {
    override fun invoke(event: Event<out BurstEvent>) {
        binding.srlRefresh.isRefreshing = false
        // Only when the content is still returned for this key is the selected team refreshed; a
        // null result just ends the spinner.
        if (event.getContentIfNotHandled("SquadSelectionFragment") != null) {
            fragment.viewModel.setEvent(CreateTeamEvent.RefreshSelectedTeam)
        }
    }
}

/**
 * Reads currentState at each call rather than keeping a snapshot, so the popup helper always sees
 * the latest selection.
 */
internal class SelectedMenuItemProvider(
    private val fragment: Playing11Fragment
) : () -> TogglerValue? {
    override fun invoke(): TogglerValue? {
        return fragment.pitchFilterViewModel.currentState.selectedMenuItem
    }
}

/**
 * Flips the popup flag in the filter view model, whose next state then reaches
 * setFilterPopupVisibility.
 */
internal class PopupVisibilityToggle(
    private val fragment: Playing11Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }
}

/**
 * Forwards a picked popup item to the filter view model; the resulting state both updates the
 * capsule and saves the id for this screen.
 */
internal class PitchFilterItemSelector(
    private val fragment: Playing11Fragment
) : (TogglerValue) -> Unit {
    override fun invoke(item: TogglerValue) {
        fragment.pitchFilterViewModel.selectMenuItem(item)
    }
}

/**
 * Given to the base fragment constructor as the way to inflate this screen's binding.
 */
internal object InflateBinding : (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentPlaying11Binding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): EurofantasyFragmentPlaying11Binding {
        return EurofantasyFragmentPlaying11Binding.inflate(inflater, container, attachToParent)
    }
}

private class ApplyInsetAction(
    private val inset: FantasyInset
) : (EurofantasyFragmentPlaying11Binding, EurofantasyFragmentPlaying11Binding) -> Unit {
    /**
     * Uses only the first binding. The bottom inset is added to the button's current bottom
     * margin: with an inset of 48 and a margin of 16 the margin becomes 64, and if the layout
     * params are not margin params it is just 48.
     */
    override fun invoke(
        first: EurofantasyFragmentPlaying11Binding,
        second: EurofantasyFragmentPlaying11Binding
    ) {
        // Padding the toolbar by the top inset keeps its content below the system bar area.
        first.incToolbar.toolbar.updatePadding(top = inset.top)
        // Inset is added on top of the button's existing bottom margin
        first.btnNext.updateMargin(
            bottomMargin = inset.bottom + ((first.btnNext.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        )
    }
}

/**
 * The starting eleven of the team being created: the squad on the pitch, with the bench, where
 * players are switched in and out until the eleven is confirmed and the captain is next.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class Playing11Fragment : Hilt_Playing11Fragment<EurofantasyFragmentPlaying11Binding>(InflateBinding) {

    /**
     * Internal because the extension functions above reach this and fantasyViewModel from outside
     * the class.
     */
    internal val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()
    internal val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels()
    /**
     * Only used to load the sponsor pitch banner.
     */
    private val sharedSponsorViewModel: SharedSponsorViewModel by fantasyFragmentViewModels()

    /** Scoped to this fragment, so the filter popup state is not shared beyond this screen. */
    internal val pitchFilterViewModel: PitchFilterViewModel by viewModels()

    @Inject
    lateinit var store: Store

    /**
     * The qualifier selects the create-team TeamManager binding.
     */
    @CreateTeamManager
    @Inject
    lateinit var teamManager: TeamManager

    @Inject
    lateinit var track: Track

    @Inject
    lateinit var playerViewTextFormatter: PlayerViewTextFormatter

    @Inject
    lateinit var pitchFilterPopupHelper: PitchFilterPopupHelper

    @Inject
    lateinit var bottomPopupMessage: BottomPopupMessage

    /**
     * Rebuilt from track on every read, so each tracking call gets its own bundle for the
     * create-team onboarding screen.
     */
    internal val screenParams: Bundle
        get() = track.getScreenParams(TrackConstant.FANTASY_ONBOARDING_CREATE_TEAM)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition stays held until startPostponedEnterTransition is called for this
        // fragment.
        postponeEnterTransition()
        track.trackScreen(requireActivity(), screenParams)
        // Sent before any observer is bound, so the first collected ui state can already reflect
        // this load.
        viewModel.setEvent(CreateTeamEvent.LoadPlayerIntoPitchView(Mode.SUBSTITUTION))
        doSafeBinding(Playing11FragmentSetupToolbar(this))
        doSafeBinding(Playing11FragmentSetListeners(this))
        doSafeBinding {
            tvTopTips.text = store.getTranslation("ct_playing_11_info_text")
            btnNext.text = store.getTranslation("ct_playing_11_confirm_btn")
            ivPitchBanner.loadPitchBannerImage(sharedSponsorViewModel, track, screenParams)
        }
        doSafeBinding {
            pitchFilterPopupHelper.setup(
                requireContext(),
                EventName.CreateTeam,
                screenParams,
                SelectedMenuItemProvider(this@Playing11Fragment),
                PitchFilterItemSelector(this@Playing11Fragment)
            )
            // Two coroutines on the view lifecycle scope, so team view setup and effect handling
            // run side by side and are cancelled with the view.
            viewLifecycleOwner.lifecycleScope.launch { initializeTeamView(this@doSafeBinding) }
            viewLifecycleOwner.lifecycleScope.launch { handleEffects(this@doSafeBinding) }
        }
        // Refresh observation is bound first, then the create-team state, then the filter state.
        bindRefreshEvent()
        bindUiState()
        bindPitchFilterUiState()
    }

    override fun onResume() {
        super.onResume()
        // Back goes to the squad selection once the view model allows it.
        handleBackPress {
            viewModel.setEvent(CreateTeamEvent.CheckIfCanNavigateBackToSquadSelection)
            true
        }
    }

    /**
     * Calls on the fragment resolve to this member rather than the same-named extension above,
     * since Kotlin prefers members; this one also runs the base handling first.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding(ApplyInsetAction(inset))
    }

    /**
     * Progress is passed straight to the binding action that draws it.
     */
    internal fun setProgressBar(progress: Int) = doSafeBinding(Playing11FragmentSetProgressBar(progress))

    /** The toolbar's menu (MenuPopupUtils) comes in with the game's other screens. */
    internal fun setMenuItems(user: User?) = Unit

    /**
     * The popup is anchored to the filter capsule; its callback toggles only when the state still
     * says visible, so a closing already recorded does not flip it back open.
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
     * The capsule background follows the popup state; the icon changes only when the selected
     * item's translation key maps to a resource, otherwise the previous icon stays.
     */
    internal fun setCapsuleIconAndColor(state: PitchFilterState) {
        binding.inclMyTeamFilter.updateBGColorBasedOnPopupState(state.isPopupVisible)
        state.selectedMenuItem?.transKey?.getMyTeamFilterIconResId()?.let {
            binding.inclMyTeamFilter.ivFilterApplied.loadImage(it)
        }
    }

    companion object {
        /**
         * Fixed tag string naming this fragment.
         */
        const val TAG = "Playing11Fragment"
    }
}
