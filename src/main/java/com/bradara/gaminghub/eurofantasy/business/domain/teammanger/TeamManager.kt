/*
 * Declares the contract for building and editing a fantasy team: mode, formation, selected players
 * and their pitch or bench positions, captain, budget, transfers and substitutions. Callers change
 * state through methods, and the results are exposed as androidx LiveData, often wrapped in Event.
 * Original ("og") copies of the players, position maps and captain are the baseline for
 * isTeamChanged and isCaptainChanged. Setup runs through initiateSetup, whose completion
 * initialSetupDone reports. A substitution starts with initiateSubstitution and ends with
 * substitute or cancelSubstitution.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

import androidx.lifecycle.LiveData
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferredPlayers
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.view.team.AutoCompleteResult
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamManagerImpl

interface TeamManager {

    /**
     * Returns a TeamManager, as do setFormation, insertAllPlayers, the reset, delete and clear
     * methods, so calls can be chained.
     */
    fun setMode(mode: Mode): TeamManager

    /**
     * Accepts null, matching the nullable teamName LiveData.
     */
    fun setTeamName(name: String?)

    fun setTeam(players: List<Player>)

    /**
     * Read this value with the Mode extensions isCreate, isTransferMode and isSubstitutionMode.
     */
    val mode: LiveData<Mode>

    val autocompleted: LiveData<Boolean>

    val budget: LiveData<Double>

    /**
     * Maps a bench slot number to a pitch position; PlayerPosition's equals and hashCode on skill
     * and index let the reverse map below use it as a key.
     */
    val playerPositionsFromBenchPositions:HashMap<Int, PlayerPosition>

    val benchPositionsFromPlayerPositions:HashMap<PlayerPosition, Int>

    /**
     * previousMatchScore is required while the display limit defaults to null; the result is a
     * Float, unlike the Double budget values.
     */
    fun getAffordableValue(
        displaySkillValuesLimitValue: Double? = null,
        previousMatchScore: Float
    ): Float

    fun setFormation(formationNew: Composition? = null): TeamManager

    fun isPlayerSelected(player: Player): Boolean

    /**
     * Accepts a list with nullable entries; isReadyOnly defaults to false.
     */
    fun insertAllPlayers(players: List<Player?>, isReadyOnly: Boolean = false): TeamManager

    /**
     * index defaults to null; the AddPlayerReturn result type is shared with addPlayer.
     */
    fun transferInPlayer(
        player: Player,
        index: Int? = null
    ): AddPlayerReturn

    fun changeCaptain(currentCaptain: Player?): TeamManager

    /**
     * The result type is nested in TeamManagerImpl, so users of this interface depend on that
     * class.
     */
    fun removePlayer(player: Player): TeamManagerImpl.RemovePlayerReturn

    /**
     * Returns ActionAvailability, where toBoolean maps only YES to true;
     * isPlayerRemovedAndRecoverable answers as a plain Boolean instead.
     */
    fun isRecoverablePlayer(player: Player): ActionAvailability

    fun isPlayerRemovedAndRecoverable(player: Player): Boolean

    fun deleteAllPlayers(): TeamManager

    fun resetTeam(): TeamManager

    fun resetCreateTeam(): TeamManager

    /**
     * Notify about teams change
     */
    val reloadViews: LiveData<Event<Unit>>

    fun triggerReloadViews(): TeamManager

     fun transferredOutAndIn(): TransferredPlayers

    fun availableBudget(userFriendlyValueFromBudget: Double?=null): Double

    /**
     * Unlike transferInPlayer, it also takes an updateBalance flag, defaulting to false.
     */
    fun addPlayer(
        player: Player,
        index: Int?=null,
        updateBalance: Boolean = false
    ): AddPlayerReturn

    fun removeAllPlayers()

    val constraints: TConstraints

    fun clear(): TeamManager

    val selectedPlayers: MutableList<Player>

    /**
     * Nullable, unlike selectedPlayers; selectedPositionsByPlayer keys the same pairs in the
     * opposite direction.
     */
    val selectedPlayersByPosition: HashMap<PlayerPosition, Player>?

    val selectedPositionsByPlayer: HashMap<Player, PlayerPosition>?


    val ogCaptainPlayer: Player?

    /**
     * It will return true, if
     * the selected captain differs from [ogCaptainPlayer]
     */
    fun isCaptainChanged(): Boolean

    /***
     * keeps record of number of substitutions available to user
     */
     val subsCount: Int

    /**
     * Kick-off substitution process
     */
    fun initiateSubstitution(
        playerOut:Player,
        positionOut:PlayerPosition,
        mode:Mode
    )


    /**
     * Cancel substitution process
     */
    fun cancelSubstitution()

    /**
     * Complete the substitution process
     */
    fun substitute(
        playerOut: Player,
        playerOutPosition:PlayerPosition,
        playerIn: Player,
        playerInPosition:PlayerPosition
    )

    /**
     * clear substitution
     */
    fun clearSubstitution(done:()->Unit)

    /**
     * Unlike clearSubstitution, it takes no completion callback.
     */
    fun clearTransfer()


    /**
     * Clicks surface through positionClicked as the position paired with a nullable player.
     */
    fun onClickPosition(position: PlayerPosition)

    /**
     * right after successful substitution,
     * a notify is sent out to gain attention
     */
    val substituted: LiveData<Player?>

    /**
     * phase before substitution,
     * that represents invocation of substitution mode
     */
    val initiatedSubstitution: LiveData<Player?>

    /**
     * The outcome is reported through initialSetupDone, a nullable Boolean.
     */
    fun initiateSetup(
        constraints: Constraints,
        compositions: List<Composition>
    )

    val initialSetupDone: LiveData<Boolean?>

    /**
     * These og members are the baseline that isTeamChanged compares the current selection against.
     */
    val ogSelectedPlayers: List<Player>

    val ogSelectedPlayersByPosition:HashMap<PlayerPosition, Player>?

    val ogSelectedPositionsByPlayer:HashMap<Player, PlayerPosition>?

    /**
     * can be null in no active substitution
     */
    val toBeSubstitutedPlayerPosition:PlayerPosition?

    /**
     * available positions in substitution
     *
     * null indicates no active substitution
     */
    val toBeSubstitutablePlayerPositions: List<PlayerPosition>?

    fun isAvailableToBeAdded(player:Player): ActionAvailability

    /**
     * The isAvailable* checks keep NO and DISABLED apart, which toBoolean merges into false.
     */
    fun isAvailableToBeAddedInCreate(player:Player): ActionAvailability

    fun isAvailableToBeRecovered(player:Player):ActionAvailability

    fun isAvailableToBeRemoved(player:Player):ActionAvailability

    fun isAvailableForSubsIn(player: Player):ActionAvailability

    fun isAvailableForCaptain(player: Player):ActionAvailability

    fun isAvailableForSubsOut(player: Player):ActionAvailability

    fun isAvailableForSwitchOrder(player: Player):ActionAvailability

    fun isAvailableForCancelSubs(player:Player):ActionAvailability

    /**
     * @param skill to check availability in context with [PlayerPosition.skill]
     */
    fun shouldShowSkillButton(
        player: Player, skill: Int): ActionAvailability

    fun isTeamNameValid(teamNameInProcess: String): Boolean

    fun isTeamFilled(): Boolean

    /**
     * Check out whether selected team is changed or not,
     * compared with [ogCaptainPlayer] and [ogSelectedPlayers]
     */
    fun isTeamChanged(): Boolean


    fun isPlayerAdded(player: Player):Boolean


    /**
     * Marked deprecated; autoCompleteV2 returns the same AutoCompleteResult but takes no budget
     * argument.
     */
    @Deprecated("Deprecated")
    fun autoComplete(
        autoCompletePlayers: List<Player>,
        autoCompleteBudget: Double? = null,
        createNew: Boolean = false
    ): AutoCompleteResult

    fun autoCompleteV2(
        roiPlayers: List<Player>,
        createNew: Boolean = false
    ): AutoCompleteResult

    fun hasSubstitutions(): Boolean

    /**
     * Set through updateGamePlayState, which accepts null; updateFixtureState, by contrast,
     * requires a non-null value.
     */
    val gamePlayState: GamePlayState?

    fun updateGamePlayState(gamePlayState: GamePlayState?): TeamManager

    val fixtureState: FixtureStates?

    fun updateFixtureState(fixtureStates: FixtureStates): TeamManager

    val formation: Composition?

    val selectedPlayerCount:LiveData<Int>

    val progress:LiveData<Int>

    val teamName:LiveData<String?>

    /**
     * playerAdded, playerRemoved, positionClicked, captainChanged and reloadView wrap payloads in
     * Event, whereas mode, budget and progress hold plain values.
     */
    val playerAdded:LiveData<Event<Unit?>>

    val playerRemoved:LiveData<Event<Unit?>>

    val positionClicked:LiveData<Event<Pair<PlayerPosition, Player?>>>

    val captainChanged:LiveData<Event<Unit>>

    /**
     * Carries an optional pair of player and nullable position, unlike reloadViews, which carries
     * Unit.
     */
    val reloadView:LiveData<Event<Pair<Player, PlayerPosition?>?>>
}
