/*
 * Holds the pitch filter popup's state as a StateFlow: the menu items are built once, at
 * construction, from the store config's visible toggler values, and callers then change the
 * selected item and popup visibility. Every change goes through setState, which applies a
 * copy-based reducer to the current value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter

import androidx.lifecycle.ViewModel
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.toToggleValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PitchFilterViewModel @Inject constructor(private val store: Store) : ViewModel() {

    private val _state = MutableStateFlow(PitchFilterState())
    val state: StateFlow<PitchFilterState> = _state.asStateFlow()

    val currentState: PitchFilterState get() = state.value

    /**
     * The reducer runs on the current state and its returned copy replaces the flow's value, which
     * emits it to collectors.
     */
    private fun setState(reduce: PitchFilterState.() -> PitchFilterState) {
        val newState = currentState.reduce()
        _state.value = newState
    }

    init {
        setupFilterPopup()
    }

    private fun setupFilterPopup() {
        // Without a config, the menu items keep their initial value.
        val config = store.config ?: return
        val togglerValues = config.filterTogglerValues.filter { it.isVisible }.map { it.toToggleValue(store) }
        setState { copy(menuItems = togglerValues) }
    }

    fun selectMenuItem(menuItem: TogglerValue) {
        setState { copy(selectedMenuItem = menuItem) }
    }

    /**
     * If the menu items are empty, first() throws NoSuchElementException.
     */
    fun setDefaultMenuItem(defaultValue: Int) {
        // Falls back to the first item when no item has the given value
        val item = currentState.menuItems.find { it.value == defaultValue } ?: currentState.menuItems.first()
        setState { copy(selectedMenuItem = item) }
    }

    fun togglePopupVisibility() {
        // Each call flips visibility, so two calls restore the original state.
        setState { copy(isPopupVisible = !isPopupVisible) }
    }
}
