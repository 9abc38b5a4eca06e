/*
 * Holds the coefficients screen's selected tab and the load state of its ranking as two state
 * flows. Construction loads the opening tab, which the assisted factory supplies. Each later load
 * first cancels the one still running, then resets uiState to Loading.
 */
package com.bradara.feature.coefficients.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.data.CoefficientsRepository
import com.bradara.feature.coefficients.presentation.model.CoefficientsScreenState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The coefficients screen: loads the ranking of the tab it opens on, and of each tab selected after. */
class CoefficientsScreenViewModel @AssistedInject constructor(
    @Assisted tab: CoefficientsTab,
    private val coefficientsRepository: CoefficientsRepository,
) : ViewModel() {

    private val _selectedTab = MutableStateFlow(tab)
    val selectedTab: StateFlow<CoefficientsTab> = _selectedTab

    private val _uiState = MutableStateFlow<UIState<CoefficientsScreenState>>(UIState.Loading)
    val uiState: StateFlow<UIState<CoefficientsScreenState>> = _uiState

    /**
     * The running load, kept so that the next load can cancel it.
     */
    private var loading: Job? = null

    init {
        load(tab)
    }

    fun onTabSelected(tab: CoefficientsTab) {
        // Reselecting the shown tab keeps the loaded ranking instead of fetching it again.
        if (tab == _selectedTab.value) return
        _selectedTab.value = tab
        load(tab)
    }

    private fun load(tab: CoefficientsTab) {
        loading?.cancel()
        _uiState.value = UIState.Loading
        loading = viewModelScope.launch {
            _uiState.value = try {
                UIState.Success(CoefficientsScreenState(tab, coefficientsRepository.loadCoefficients(tab)))
            } catch (e: Exception) {
                // Cancellation from a newer load or from the cleared view model is rethrown, so it
                // ends the coroutine instead of turning into an Error state.
                if (e is kotlinx.coroutines.CancellationException) throw e
                UIState.Error(message = e.message, throwable = e)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(tab: CoefficientsTab): CoefficientsScreenViewModel
    }
}
