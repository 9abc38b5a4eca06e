/*
 * Holds the state of the edit-team-name screen. On creation it reads the stored user's decoded
 * team name and the game days. If any match day detail is live, the name is locked with the
 * "editTeamNameLocked" message; otherwise it is editable with "editTeamNameInfo". updateTeamName
 * sends the change with the user's guid. On success it also stores the new name in the user kept
 * by PreferenceManager. The outcome goes to one of two LiveData values for the screen to observe.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.UpdateTeamName
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The saved team's name, changed from the game's menu: the name may be changed while no match day
 * is being played, and the game answers each change.
 */
@HiltViewModel
class EditTeamNameViewModel @Inject constructor(
    val store: Store,
    private val preferenceManager: PreferenceManager,
    @ManageTeamManager val teamManager: TeamManager,
    private val updateTeamName: UpdateTeamName,
    private val getGameDays: GetGameDays,
) : ViewModel() {

    /**
     * Pairs the info or lock message with whether the name field may be edited.
     */
    data class EditNameState(val message: String, val isEditable: Boolean)

    val user: Flow<User?> get() = preferenceManager.user

    /** The name the team had when the screen opened. */
    var ogTeamName: String? = null
        /**
         * Only this view model sets it: at start from the stored user, and after each successful
         * change.
         */
        private set

    private val _editNameState = MutableLiveData<EditNameState>()
    val editNameState: LiveData<EditNameState> get() = _editNameState

    private val _successUpdateTeamName = MutableLiveData<String?>()
    val successUpdateTeamName: LiveData<String?> get() = _successUpdateTeamName

    private val _failedUpdateTeamName = MutableLiveData<String?>()
    val failedUpdateTeamName: LiveData<String?> get() = _failedUpdateTeamName

    init {
        viewModelScope.launch {
            ogTeamName = user.first()?.decodedTeamName
            // With no game-day data, gameDay is null and the check below yields false, so the name
            // stays editable.
            val gameDay = getGameDays(false).firstOrNullNonLoading()?.data
            // For example, one live match day among ten makes isLive true, which locks the name.
            val isLive = gameDay?.mdDetails?.values?.any { it.isLive() } == true
            _editNameState.value = EditNameState(
                message = store.getTranslation(if (isLive) "editTeamNameLocked" else "editTeamNameInfo"),
                isEditable = !isLive
            )
        }
    }

    fun updateTeamName(teamName: String) {
        viewModelScope.launch {
            // Without a stored user the call ends without posting to either LiveData.
            val user = user.first() ?: return@launch
            when (val result = updateTeamName(user.guid, 1, teamName)) {
                is Resource.Success -> {
                    ogTeamName = teamName
                    preferenceManager.setUser(user.copy(teamName = teamName))
                    // Success posts the returned data when it is a String, and an empty string
                    // otherwise. Any other result posts the error message, or an empty string when
                    // there is none.
                    _successUpdateTeamName.value = result.data as? String ?: ""
                }
                else -> _failedUpdateTeamName.value = result.error?.message ?: ""
            }
        }
    }
}
