/*
 * Loads the player-of-the-match list for a chosen matchday and exposes it as LiveData, along with
 * an error flag and the matchday chips. The chips are built once at construction from the saved
 * matchday id. Each fetch records the selection, cancels any request still running and posts its
 * results from the view model's scope. refreshPOTM repeats the fetch for the last selected
 * matchday.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.potm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPOTMByMD
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class POTMViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPOTMByMD: GetPOTMByMD,
    val store: Store
) : ViewModel() {

    private var job: Job? = null
    var isAppBarExpanded = true
    /**
     * Read from saved state with a default of 1, this value is both the initial selection and the
     * highest chip offered.
     */
    private val ptCalMDId: Int = savedStateHandle.get<Int>("pt_cal_md_id") ?: 1
    var selectedMdId: Int = ptCalMDId

    private val _potmPlayerList = MutableLiveData<List<POTMPlayer>>()
    val potmPlayerList: LiveData<List<POTMPlayer>> get() = _potmPlayerList

    private val _potmPlayerListError = MutableLiveData<Boolean>()
    val potmPlayerListError: LiveData<Boolean> get() = _potmPlayerListError

    private val _chipMatchDays = MutableLiveData<List<ChipMDUiModel>>()
    val chipMatchDays: LiveData<List<ChipMDUiModel>> get() = _chipMatchDays

    init {
        // One chip is made per matchday up to the saved id: for example, 3 gives chips 1, 2 and 3,
        // labelled from the keys ls_rd1 to ls_rd3.
        _chipMatchDays.value = (1..ptCalMDId).map {
            ChipMDUiModel(
                mdId = it,
                label = store.getTranslation("ls_rd$it")
            )
        }
    }

    fun fetchPOTMPlayers(selectedMdId: Int) {
        this.selectedMdId = selectedMdId
        // Cancelling first keeps a slower response for an earlier matchday from overwriting the
        // newest one.
        job?.cancel()
        job = viewModelScope.launch {
            val result =
                getPOTMByMD.invoke(
                    store.config?.TOURID.toString(),
                    selectedMdId,
                    FantasyGamingHubConstant.languageCode
                )
            // The flag is true when the result is not a Success, or is a Success whose data is
            // null or empty.
            _potmPlayerListError.value = (result as? Resource.Success)?.data.isNullOrEmpty()
            // Whatever data the result carries is posted, even when the result is not a Success.
            _potmPlayerList.value = result.data
        }
    }

    fun refreshPOTM() {
        fetchPOTMPlayers(selectedMdId)
    }

}
