/*
 * Holds the state for the substitution screen. It reads a SubsBundleModel from saved state and
 * enables the confirm button from the substituted and captainChanged signals of the shared
 * TeamManager. On substitute() it builds a UserTeamModel from the selected players, the stored
 * config and the signed-in user. It then sends that model either to the captain call or to the
 * substitution call, and reports each outcome once through Event LiveData.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPitchToggles
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.MakeCaptain
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.Substitution
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SubstituteTeamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ManageTeamManager val teamManager: TeamManager,
    private val getPitchToggles: GetPitchToggles,
    private val dataStoreManagerImpl: DataStoreManagerImpl,
    private val substitution: Substitution,
    private val makeCaptain: MakeCaptain,
    val store: Store,
    val playerViewTextFormatter: PlayerViewTextFormatter
) : ViewModel() {

    /**
     * Reads the same key as EXTRA_SUBS_BUNDLE_MODEL; when the bundle is absent every field derived
     * from it below is null.
     */
    val subsBundle = savedStateHandle.get<SubsBundleModel>("subs_bundle_model")
    val userTeam = subsBundle?.userTeam
    val playerId = subsBundle?.selectedPlayer
    private val selectedPhaseId = subsBundle?.selectedPhaseId
    val selectedMatchDayId = subsBundle?.selectedMatchDayId

    private val _makeSubsSuccess = MutableLiveData<Event<String>>()
    val makeSubsSuccess: LiveData<Event<String>>
        get() = _makeSubsSuccess

    private val _makeSubsFailure = MutableLiveData<Event<String>>()
    val makeSubsFailure: LiveData<Event<String>>
        get() = _makeSubsFailure

    private val _moreThan4PlayerError = MutableLiveData<Event<String>>()
    val moreThan4PlayerError: LiveData<Event<String>>
        get() = _moreThan4PlayerError

    var isExtraPlayerSubs = false

    /**
     * Has no value until teamManager emits on one of the two sources; each emission recomputes the
     * flag from scratch.
     */
    val subsMadeButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(teamManager.substituted) {
            value = shouldEnabledButton(this@SubstituteTeamViewModel)
        }

        addSource(teamManager.captainChanged) {
            value = shouldEnabledButton(this@SubstituteTeamViewModel)
        }
    }


    // Enabled only after a change, and never when a new captain already has non-zero points
    private fun shouldEnabledButton(model: SubstituteTeamViewModel): Boolean {
        // subsCount and the captain's identity are read fresh on every call, so the result
        // reflects the latest TeamManager state.
        val subsCount = model.teamManager.subsCount
        val player = model.teamManager.selectedPlayers.find {
            it.isCaptain == 1
        }
        // Despite its name, this is true when the current captain differs from the original and
        // has points other than zero. For example, if original captain A is replaced by B with
        // overallPoint 6.0, it is true and the button stays disabled even with substitutions; if B
        // has 0.0 or null points, it is false.
        var captainSame =
            model.teamManager.ogCaptainPlayer != player && ((player?.overallPoint ?: 0.0) < 0.0 ||
                    (player?.overallPoint ?: 0.0) > 0.0)
        val captainChanged = model.teamManager.isCaptainChanged()
        // Enabled only when at least one substitution or a captain change exists and captainSame
        // is false.
        return if (subsCount > 0 || captainChanged) !captainSame
        else false

    }


    fun substitute() {
        viewModelScope.launch {
            val captain = teamManager.selectedPlayers.find {
                it.isCaptain == 1
            }

            // A captain change without substitutions goes through the captain call
            val captainSwapMade =
                teamManager.ogCaptainPlayer?.id != captain?.id && teamManager.subsCount == 0

            // Both lists follow selectedPlayers order, so index i of benchPositions belongs to
            // index i of playerIds.
            val benchPositions = teamManager.selectedPlayers.map { it.benchPosition }
            val playerIds = teamManager.selectedPlayers.map { it.id }

            val config = store.config
            // Suspends until the data store emits; a null user ends the coroutine without posting
            // any event.
            val user = dataStoreManagerImpl.user.first()
                ?: return@launch

            // With no captain flagged, nothing is sent and no event reaches observers.
            captain ?: return@launch

            // A missing config or maxFormationCompId also aborts silently.
            if (config == null || config.maxFormationCompId == null) {
                return@launch
            }


            // Missing ids fall back to 0 and a missing team name to an empty string; favTeamId is
            // 0 when the stored string is not an integer.
            val userTeamModel = UserTeamModel(
                boosterActive = 0,
                captainId = captain.id,
                favTeamId = user.favTeamId.toIntOrNull() ?: 0,
                gamedayId = store.constraints?.gamedayId ?: 0,
                maxFormationCompId = config.maxFormationCompId,
                benchPositions = benchPositions,
                playerIds = playerIds,
                wildcardActive = 0,
                languageCode = FantasyGamingHubConstant.languageCode,
                mdId = selectedMatchDayId ?: 0,
                formationId = teamManager.selectedPlayers.findFormationId(store.composition),
                optType = 1,
                phaseId = selectedPhaseId ?: 0,
                platformId = config.platformIdAndroid ?: 3,
                teamName = userTeam?.teamName ?: "",
            )

            // For example, a captain change with zero substitutions calls makeCaptain, while the
            // same change plus one substitution goes through substitution with the new captainId.
            if (captainSwapMade) {

                makeCaptain(userTeamModel).collect {
                    when (it) {
                        is Resource.Loading -> {}

                        is Resource.Success -> {
                            _makeSubsSuccess.value = Event(it.message.orEmpty())
                        }

                        else -> {
                            // Only Generic and MoreThan4PlayerSameTeam errors raise an event;
                            // other error states finish without notifying observers, and Loading
                            // is ignored.
                            if (it.data == GameplayErrorState.Generic) {
                                _makeSubsFailure.value = Event(it.error?.message.orEmpty())
                            } else if (it.data == GameplayErrorState.MoreThan4PlayerSameTeam) {
                                _moreThan4PlayerError.value = Event(it.error?.message.orEmpty())

                            }
                        }
                    }
                }

            } else {
                // filterNotNull drops null emissions before the same result mapping as the captain
                // branch.
                substitution.invoke(userTeamModel).filterNotNull().collect {
                    when (it) {
                        is Resource.Loading -> {}

                        is Resource.Success -> {
                            _makeSubsSuccess.value = Event(it.message.orEmpty())
                        }

                        else -> {
                            if (it.data == GameplayErrorState.Generic) {
                                _makeSubsFailure.value = Event(it.error?.message.orEmpty())
                            } else if (it.data == GameplayErrorState.MoreThan4PlayerSameTeam) {
                                _moreThan4PlayerError.value = Event(it.error?.message.orEmpty())

                            }
                        }
                    }
                }
            }


        }

    }


}

/**
 * Same literal as the key read into subsBundle.
 */
const val EXTRA_SUBS_BUNDLE_MODEL = "subs_bundle_model"
