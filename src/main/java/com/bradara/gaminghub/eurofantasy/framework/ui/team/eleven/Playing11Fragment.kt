package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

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

fun Playing11Fragment.bindPitchFilterUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts on return, so the latest pitch filter state
        // is applied again after the fragment comes back.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            pitchFilterViewModel.state.collect { state ->
                pitchFilterPopupHelper.setPopupItems(state.menuItems)
                setCapsuleIconAndColor(state)
                setFilterPopupVisibility(state.isPopupVisible)
                // The selection is saved on every emission that carries a value, not only when it
                // changes.
                state.selectedMenuItem?.value?.let {
                    viewModel.setEvent(
                        CreateTeamEvent.SaveSelectedFilterId(
                            createTeamPageNameEnum = CreateTeamPageNameEnum.PLAYING_II,
                            filterId = it
                        )
                    )
                }
            }
        }
    }
}

fun Playing11Fragment.bindUiState() {
    // This collector runs for the whole view lifecycle, including while stopped.
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.uiState.collect { state ->
            doSafeBinding {
                loaderPlayer.isVisible = state.squadSelectionPlaceHolderLoader
            }
            setMenuItems(state.user)
            setProgressBar(state.progress)

            state.selectedFilterIdPlaying11?.let {
                pitchFilterViewModel.setDefaultMenuItem(it.toInt())
            }
        }
    }
}

fun Playing11Fragment.bindRefreshEvent() {
    doSafeBinding {
        viewModel.onRefreshObserve.observe(viewLifecycleOwner, RefreshEventHandler(this, this@bindRefreshEvent))
    }
}

fun Playing11Fragment.applyInset(inset: FantasyInset) {
    doSafeBinding(ApplyInsetAction(inset))
}

private class RefreshEventHandler(
    private val binding: EurofantasyFragmentPlaying11Binding,
    private val fragment: Playing11Fragment
) : (Event<out BurstEvent>) -> Unit {
    override fun invoke(event: Event<out BurstEvent>) {
        // The spinner is stopped on every delivery, even when the event was already handled and no
        // refresh follows.
        binding.srlRefresh.isRefreshing = false
        // The selected team is refreshed only when getContentIfNotHandled returns content for this
        // key, so a repeated delivery of the same event does not refresh again.
        if (event.getContentIfNotHandled("SquadSelectionFragment") != null) {
            fragment.viewModel.setEvent(CreateTeamEvent.RefreshSelectedTeam)
        }
    }
}

internal class SelectedMenuItemProvider(
    private val fragment: Playing11Fragment
) : () -> TogglerValue? {
    override fun invoke(): TogglerValue? {
        // The current state is read on each call, so callers always get the latest selection.
        return fragment.pitchFilterViewModel.currentState.selectedMenuItem
    }
}

internal class PopupVisibilityToggle(
    private val fragment: Playing11Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.pitchFilterViewModel.togglePopupVisibility()
    }
}

internal class PitchFilterItemSelector(
    private val fragment: Playing11Fragment
) : (TogglerValue) -> Unit {
    override fun invoke(item: TogglerValue) {
        fragment.pitchFilterViewModel.selectMenuItem(item)
    }
}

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
    override fun invoke(
        first: EurofantasyFragmentPlaying11Binding,
        second: EurofantasyFragmentPlaying11Binding
    ) {
        // The top padding is replaced by the inset, not added to it.
        first.incToolbar.toolbar.updatePadding(top = inset.top)
        // Inset is added on top of the button's existing bottom margin
        first.btnNext.updateMargin(
            bottom = inset.bottom + ((first.btnNext.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        )
    }
}
