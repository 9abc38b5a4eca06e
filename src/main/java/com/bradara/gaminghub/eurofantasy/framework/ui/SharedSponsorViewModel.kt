/*
 * Shares sponsor data between screens. fetchSponsor loads the sponsor into a StateFlow, and
 * sponsorClick sends a link through a channel as a one-time click event for the UI to collect.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.interactor.sponsors.FetchSponsorsDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SharedSponsorViewModel @Inject constructor(
    private val fetchSponsorsDataUseCase: FetchSponsorsDataUseCase
) :
    ViewModel() {

    private val _sponsor = MutableStateFlow<Sponsor?>(null)
    val sponsor: StateFlow<Sponsor?> = _sponsor

    /**
     * The channel is built without a capacity argument, so each send waits until a collector takes
     * the link. receiveAsFlow hands each link to a single collector rather than replaying it.
     */
    private val _sponsorClickEvent = Channel<String>()
    val sponsorClickEvent: Flow<String> = _sponsorClickEvent.receiveAsFlow()

    fun fetchSponsor() {
        viewModelScope.launch {
            // Any result other than Success is ignored, so the last loaded sponsor stays in place.
            when (val result = fetchSponsorsDataUseCase.invoke()) {
                is FetchSponsorsDataUseCase.UseCaseResult.Success -> {
                    _sponsor.value = result.sponsor
                }
                else -> Unit
            }
        }
    }

    /**
     * An explicit link wins; otherwise the loaded sponsor's hyperLink is sent, and nothing is sent
     * if neither exists.
     */
    fun sponsorClick(link: String? = null) {
        viewModelScope.launch {
            if (link != null) {
                _sponsorClickEvent.send(link)
            } else {
                sponsor.value?.hyperLink?.let {
                    _sponsorClickEvent.send(it)
                }
            }
        }
    }

    companion object {
        private const val TAG = "SharedSponsorViewModel"
    }
}
