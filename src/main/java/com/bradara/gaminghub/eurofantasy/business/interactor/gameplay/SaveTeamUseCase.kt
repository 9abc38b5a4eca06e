/*
 * Validates a 15-player squad and, if it passes, builds a UserTeamModel and submits it through the
 * gameplay data source as a new team. invoke moves the work onto the IO dispatcher and delegates
 * to saveTeam. saveTeam checks squad size, bench layout and captain, then reads config and
 * constraints from the shared Store and the user from PreferenceManager. Each failed check or
 * missing input returns early with a Failure message, so the repository is called only after all
 * of them pass.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveTeamUseCase @Inject constructor(
    private val gameplayRepository: GameplayDataSource,
    private val store: Store,
    private val preferenceManager: PreferenceManager
) {

    suspend operator fun invoke(
        players: List<Player>,
        teamName: String
    ): SaveTeamResult = withContext(Dispatchers.IO) {
        saveTeam(players, teamName)
    }

    private suspend fun saveTeam(
        players: List<Player>,
        teamName: String
    ): SaveTeamResult {

        // Size is checked first, so the bench check below can rely on exactly 15 entries.
        if (players.size != 15) {
            return SaveTeamResult.Failure("There should be 15 players in the team")
        }

        // This passes only when 11 players have benchPosition 0 and the other four hold 1, 2, 3
        // and 4 once each; for example bench values 1, 1, 2, 3 collapse to the set {1, 2, 3} and
        // fail.
        val benchPlayerSelectedPositions =
            players.map { plyer -> plyer.benchPosition }
                .isPlayerPositionValid()

        if (!benchPlayerSelectedPositions) {
            return SaveTeamResult.Failure("Bench positions are not valid, try to re-add players")
        }

        // A null isCaptain falls back to 2, so only players whose isCaptain is exactly 1 qualify;
        // if several do, the first in list order wins.
        val captain = players.find { it.isCaptain ?: 2 == 1 } ?: return SaveTeamResult.Failure(
            "Please select a captain"
        )

        val playerId = players.map { it.id }

        val config =
            store.config ?: return SaveTeamResult.Failure(
                "Config cannot be null"
            )
        val constraints =
            store.constraints ?: return SaveTeamResult.Failure(
                "Constraint cannot be null"
            )

        // Only the first value of the user flow is taken; an empty flow or a null user fails the
        // save.
        val userData = preferenceManager.user.firstOrNull()
            ?: return SaveTeamResult.Failure("Fantasy user not logged in")

        when (val compositionId = config.maxFormationCompId) {
            null -> {
                return SaveTeamResult.Failure("Formation cannot be null")
            }

            else -> {
                // Missing ids default to 0 and a missing Android platform id to 3, so only a null
                // composition id blocks the save here.
                val userTeamModel =
                    UserTeamModel(
                        0,
                        captain.id,
                        userData.favTeamId.toIntOrNull() ?: 0,
                        constraints.gamedayId ?: 0,
                        compositionId,
                        players.map { it.benchPosition },
                        playerId,
                        0,
                        FantasyGamingHubConstant.languageCode,
                        constraints.matchdayId ?: 0,
                        players.findFormationId(store.composition) ?: 0,
                        1,
                        constraints.phaseId ?: 0,
                        config.platformIdAndroid ?: 3,
                        teamName
                    )
                // Any result other than Resource.Success, including null, becomes a Failure with
                // the error message or an empty string.
                gameplayRepository.createTeam(userTeamModel).firstOrNullNonLoading().let {
                    when (it) {
                        is Resource.Success<*> -> {
                            return SaveTeamResult.Success(it.message ?: "")
                        }
                        else -> {
                            return SaveTeamResult.Failure(it?.error?.message ?: "")
                        }

                    }
                }
            }
        }
    }


    sealed class SaveTeamResult {
        data class Success(val message: String) : SaveTeamResult()
        data class Failure(val message: String) : SaveTeamResult()
    }

    // Eleven starters at position 0 and four bench players covering positions 1 to 4.
    private fun List<Int>.isPlayerPositionValid(): Boolean {
        val hasElevenStarters = count { it == 0 } == 11
        val benchPositions = toMutableSet().apply { remove(0) }
        return benchPositions.size == 4 && benchPositions.all { it in 1..4 } && hasElevenStarters
    }
}
