/*
 * Starts leaderboard loads on the view model's coroutine scope, gated by loadingState: a refresh
 * sets it to 1, and a request launches only while the state is above zero.
 */
package com.bradara.hospitality.moreorless.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.hospitality.moreorless.api.BackendInterface
import kotlinx.coroutines.launch

class LeaderboardViewModel : ViewModel() {

    private val fanSource by lazy { MutableLiveData<Any?>() }

    val loadingState by lazy { MutableLiveData<Int?>() }

    fun loadMdData(api: BackendInterface, refresh: Boolean) {
        if (refresh) loadingState.value = 1
        // Without refresh, a load launches only if loadingState already holds a positive value
        // from an earlier step.
        if (loadingState.value!! > 0) {
            viewModelScope.launch {
                loadMdDataRequest(api, this@LeaderboardViewModel)
            }
        }
    }

    fun loadVenueData(api: BackendInterface, refresh: Boolean) {
        if (refresh) loadingState.value = 1
        if (loadingState.value!! > 0) {
            viewModelScope.launch {
                loadVenueDataRequest(api, this@LeaderboardViewModel)
            }
        }
    }
}
