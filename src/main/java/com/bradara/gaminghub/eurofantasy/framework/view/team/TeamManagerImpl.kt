/*
 * Holds the squad being built or edited and publishes its state to the views through LiveData.
 * Each player is kept three ways, which place, removePlayer and deleteAllPlayers update together:
 * the list of selected players, a position-to-player map and a player-to-position map, with bench
 * numbers mapped to positions beside them. A read-only insert copies these as the saved team (the
 * og fields), and transfers, recovery, resetTeam and isTeamChanged compare against that copy.
 * initiateSetup has to run before players are inserted, because it sets the slots per skill that
 * every position search ranges over. A substitution runs initiateSubstitution, then either
 * substitute or cancelSubstitution.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.gaminghub.eurofantasy.business.Constants
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.composition.countForSkill
import com.bradara.gaminghub.eurofantasy.business.domain.composition.size
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferredPlayers
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerReturn
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TConstraints
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.framework.Event
import javax.inject.Inject

/**
 * The squad on the pitch: which player holds which position, the squad rules (size, budget,
 * players per club, slots per skill), the formation with its bench, the captain, transfers against
 * the saved team and substitutions. Positions are (skill, index); with a formation, the indexes
 * past the formation's count of a skill are the bench, numbered 1.. by skill then index.
 */
class TeamManagerImpl @Inject constructor() : TeamManager {

    /**
     * removePlayer gives a position only with success; a player not in the team gives false and no
     * position.
     */
    class RemovePlayerReturn(val success: Boolean, val position: PlayerPosition? = null)

    /**
     * Starts as TRANSFER and clear sets it back to TRANSFER; isTransferMode and isSubstitutionMode
     * read it, and SUBSTITUTION counts for both.
     */
    private val _mode = MutableLiveData(Mode.TRANSFER)
    override val mode: LiveData<Mode> = _mode

    /**
     * fill sets this to true and resetCreateTeam sets it to false.
     */
    private val _autocompleted = MutableLiveData<Boolean>()
    override val autocompleted: LiveData<Boolean> = _autocompleted

    /**
     * The budget left under the rules' limit, as availableBudget gives it with no team limit,
     * refreshed by updateCounters.
     */
    private val _budget = MutableLiveData<Double>()
    override val budget: LiveData<Double> = _budget

    private val _selectedPlayerCount = MutableLiveData(0)
    override val selectedPlayerCount: LiveData<Int> = _selectedPlayerCount

    /**
     * Between 0 and 100: the players' share (up to 80), plus 10 for a captain and 10 for a name,
     * from calculateProgress.
     */
    private val _progress = MutableLiveData(0)
    override val progress: LiveData<Int> = _progress

    /**
     * setTeamName refreshes the counters after setting this, because a non-blank name adds its
     * share to the progress.
     */
    private val _teamName = MutableLiveData<String?>()
    override val teamName: LiveData<String?> = _teamName

    /**
     * One-shot signals; the Unit payload carries nothing, and only their arrival matters.
     */
    private val _playerAdded = MutableLiveData<Event<Unit?>>()
    override val playerAdded: LiveData<Event<Unit?>> = _playerAdded

    private val _playerRemoved = MutableLiveData<Event<Unit?>>()
    override val playerRemoved: LiveData<Event<Unit?>> = _playerRemoved

    /**
     * The clicked position with the player on it, or null for an empty position.
     */
    private val _positionClicked = MutableLiveData<Event<Pair<PlayerPosition, Player?>>>()
    override val positionClicked: LiveData<Event<Pair<PlayerPosition, Player?>>> = _positionClicked

    private val _captainChanged = MutableLiveData<Event<Unit>>()
    override val captainChanged: LiveData<Event<Unit>> = _captainChanged

    private val _reloadViews = MutableLiveData<Event<Unit>>()
    override val reloadViews: LiveData<Event<Unit>> = _reloadViews

    /**
     * A single player and the position he was just added to or removed from, so a view can redraw
     * that one spot.
     */
    private val _reloadView = MutableLiveData<Event<Pair<Player, PlayerPosition?>?>>()
    override val reloadView: LiveData<Event<Pair<Player, PlayerPosition?>?>> = _reloadView

    /**
     * The player brought in by the last completed substitute call.
     */
    private val _substituted = MutableLiveData<Player?>()
    override val substituted: LiveData<Player?> = _substituted

    /**
     * The player chosen to go out while a substitution is pending; null when none is pending.
     */
    private val _initiatedSubstitution = MutableLiveData<Player?>()
    override val initiatedSubstitution: LiveData<Player?> = _initiatedSubstitution

    /**
     * true once initiateSetup has run; clear sets it to null.
     */
    private val _initialSetupDone = MutableLiveData<Boolean?>()
    override val initialSetupDone: LiveData<Boolean?> = _initialSetupDone

    /**
     * Empty until initiateSetup; with no slots for a skill, no position of that skill can be found
     * and inserts drop the player.
     */
    override var constraints = TConstraints()
        private set

    /**
     * The formations given to initiateSetup; formationAfterSwap and resetTeam pick the new
     * formation from them.
     */
    private var compositions: List<Composition> = emptyList()

    /**
     * null means onPitch counts every slot of a skill as on the pitch, so nothing is benched by
     * position.
     */
    override var formation: Composition? = null
        private set

    override var gamePlayState: GamePlayState? = null
        private set

    override var fixtureState: FixtureStates? = null
        private set

    /**
     * Kept in step with the two maps below; its order is the order players were placed in.
     */
    internal val _selectedPlayers = mutableListOf<Player>()
    override val selectedPlayers: MutableList<Player> get() = _selectedPlayers

    /**
     * Inverse maps of each other; place writes both and removePlayer removes from both.
     */
    override val selectedPlayersByPosition = HashMap<PlayerPosition, Player>()
    override val selectedPositionsByPlayer = HashMap<Player, PlayerPosition>()

    /**
     * Written only by a read-only insert and emptied by clear; later edits to the squad leave it
     * alone.
     */
    override var ogSelectedPlayers: List<Player> = emptyList()
        private set
    /**
     * Copies of the position maps at the time of the read-only insert; resetTeam places each
     * player back from this map.
     */
    override val ogSelectedPlayersByPosition = HashMap<PlayerPosition, Player>()
    override val ogSelectedPositionsByPlayer = HashMap<Player, PlayerPosition>()
    /**
     * The player flagged captain when the saved team was inserted, or null.
     */
    override var ogCaptainPlayer: Player? = null
        private set

    /**
     * Bench number (1..) to position and back; only place fills them, for players with a bench
     * number. removePlayer leaves the entries, and only deleteAllPlayers clears them.
     */
    override val playerPositionsFromBenchPositions = HashMap<Int, PlayerPosition>()
    override val benchPositionsFromPlayerPositions = HashMap<PlayerPosition, Int>()

    /**
     * Set by initiateSubstitution, and cleared by cancelSubstitution, substitute and clear.
     */
    override var toBeSubstitutedPlayerPosition: PlayerPosition? = null
        private set
    /**
     * Non-null means a substitution is pending; the subs-in and subs-out checks then answer from
     * membership in this list alone.
     */
    override var toBeSubstitutablePlayerPositions: List<PlayerPosition>? = null
        private set

    /**
     * Counts the players whose isSubIn holds, scanning the whole list on each read.
     */
    override val subsCount: Int get() = _selectedPlayers.count { it.isSubIn() }

    /**
     * Returns this so calls can be chained.
     */
    override fun setMode(mode: Mode): TeamManager {
        _mode.value = mode
        return this
    }

    override fun setTeamName(name: String?) {
        _teamName.value = name
        updateCounters()
    }

    /**
     * Derives the squad rules from the formations: the slots of a skill are that skill's count in
     * the largest formation. With 2-5-5-3 as the largest, the slots are {1:2, 2:5, 3:5, 4:3} and
     * maxPlayers is 15. An empty list gives 0 slots everywhere.
     */
    override fun initiateSetup(constraints: Constraints, compositions: List<Composition>) {
        this.compositions = compositions
        // The squad is the largest formation (every player on the pitch, e.g. 2-5-5-3).
        val squad = compositions.maxByOrNull { it.size() }
        val slots = HashMap<Int, Int>()
        SKILLS.forEach { skill -> slots[skill] = squad?.countForSkill(skill) ?: 0 }
        // A missing team value gives a budget of 0.0. A missing per-club limit gives 0, and then
        // addPlayerError reports TEAM_LIMIT for every player, since any count is >= 0.
        this.constraints = TConstraints(
            maxPlayers = slots.values.sum(),
            maxBudget = constraints.maxTeamValue ?: 0.0,
            slotsPerTeam = constraints.maxTeamPlayers ?: 0,
            slotsForSkills = slots
        )
        // A formation that is already set is kept; with no composition flagged isDefault,
        // formation stays null.
        if (formation == null) setFormation(compositions.firstOrNull { it.isDefault == true })
        _initialSetupDone.value = true
        updateCounters()
    }

    /**
     * Only stores the formation; players are not moved, so substitute deletes and re-inserts them
     * after calling this.
     */
    override fun setFormation(formationNew: Composition?): TeamManager {
        formation = formationNew
        return this
    }

    /** How many of a skill's positions are on the pitch; the rest are the bench. */
    private fun onPitch(skill: Int): Int {
        // Example: skill 2 has 5 slots and the formation plays 4, so indexes 0..3 are on the pitch
        // and index 4 is the bench. A formation count above the slots is capped at the slots.
        val slots = constraints.slotsForSkills[skill] ?: 0
        return formation?.countForSkill(skill)?.coerceAtMost(slots) ?: slots
    }

    /**
     * Replaces the whole squad and makes it the saved team that edits are compared with.
     */
    override fun setTeam(players: List<Player>) {
        deleteAllPlayers()
        insertAllPlayers(players, isReadyOnly = true)
    }

    /**
     * Places each player, the benched ones on their skill's bench positions in bench order, the
     * others on the pitch. A read-only insert is the saved team, which transfers and substitutions
     * are compared with.
     */
    override fun insertAllPlayers(players: List<Player?>, isReadyOnly: Boolean): TeamManager {
        // Benched players are placed first, in bench-number order, so they take the bench indexes
        // in that order before the starters fill the pitch; players already selected are skipped.
        val (benched, starting) = players.filterNotNull().partition { it.benchPosition > 0 }
        (benched.sortedBy { it.benchPosition } + starting).forEach { player ->
            if (isPlayerSelected(player)) return@forEach
            val slots = constraints.slotsForSkills[player.skill] ?: 0
            // The player's own part is tried first, then every index as a fallback. Example: 5
            // slots, 4 on the pitch; a benched player tries 4, then 0..4, and a starter tries
            // 0..3, then 0..4.
            val range = if (player.isBenched()) onPitch(player.skill) until slots else 0 until onPitch(player.skill)
            // When every index of the skill is taken, the player is skipped without an error.
            val position = (range + (0 until slots)).map { PlayerPosition(player.skill, it) }
                .firstOrNull { selectedPlayersByPosition[it] == null } ?: return@forEach
            place(player, position)
        }
        // The saved-team copy is taken after all players are placed, so it matches the final
        // positions and bench numbers.
        if (isReadyOnly) {
            // Records each player's current bench number as his original one, which isTeamChanged
            // and resetTeam compare with or restore.
            _selectedPlayers.forEach { it.setOGBenchPosition(it.benchPosition) }
            ogSelectedPlayers = _selectedPlayers.toList()
            ogSelectedPlayersByPosition.clear()
            ogSelectedPlayersByPosition.putAll(selectedPlayersByPosition)
            ogSelectedPositionsByPlayer.clear()
            ogSelectedPositionsByPlayer.putAll(selectedPositionsByPlayer)
            ogCaptainPlayer = _selectedPlayers.firstOrNull { it.isCaptain == 1 }
        }
        // updateCounters runs on every insert, read-only or not, but no player events fire here.
        updateCounters()
        return this
    }

    /**
     * Membership goes by Player equality over the list, so the cost grows with the squad size.
     */
    override fun isPlayerSelected(player: Player): Boolean = _selectedPlayers.contains(player)

    override fun isPlayerAdded(player: Player): Boolean = isPlayerSelected(player)

    /**
     * A benched player's position keeps his bench number, so a player transferred in there takes
     * his place on the bench.
     */
    private fun place(player: Player, position: PlayerPosition) {
        // The three collections are written together here; removePlayer and deleteAllPlayers undo
        // them together.
        _selectedPlayers.add(player)
        selectedPlayersByPosition[position] = player
        selectedPositionsByPlayer[player] = position
        // A player with no bench number takes the number his position has recorded, or 0, so he
        // can lose an earlier bench number.
        if (player.benchPosition > 0) {
            benchPositionsFromPlayerPositions[position] = player.benchPosition
            playerPositionsFromBenchPositions[player.benchPosition] = position
        } else {
            player.benchPosition = benchPositionsFromPlayerPositions[position] ?: 0
        }
    }

    /** The first rule that keeps the player out of the team, or null when he may join. */
    private fun addPlayerError(player: Player): AddPlayerError? = when {
        // The first matching rule wins: a player whose club and skill are both full reports
        // SKILL_LIMIT. A skill with no slots also gives SKILL_LIMIT.
        isPlayerSelected(player) -> AddPlayerError.ALREADY_EXIST
        _selectedPlayers.size >= constraints.maxPlayers -> AddPlayerError.PLAYERS_LIMIT
        _selectedPlayers.count { it.skill == player.skill } >=
            (constraints.slotsForSkills[player.skill] ?: 0) -> AddPlayerError.SKILL_LIMIT
        _selectedPlayers.count { it.tId == player.tId } >= constraints.slotsPerTeam ->
            AddPlayerError.TEAM_LIMIT
        else -> null
    }

    /**
     * A requested index wins when it is in range and free; otherwise the search below runs, and
     * null means the skill is full.
     */
    private fun freePosition(skill: Int, index: Int?): PlayerPosition? {
        val slots = constraints.slotsForSkills[skill] ?: 0
        // An out-of-range or taken index falls through to the search instead of failing.
        if (index != null && index in 0 until slots &&
            selectedPlayersByPosition[PlayerPosition(skill, index)] == null
        ) return PlayerPosition(skill, index)
        // A free position where a saved player was transferred out comes last, so recovering
        // him finds it still free.
        return (0 until slots).map { PlayerPosition(skill, it) }
            .filter { selectedPlayersByPosition[it] == null }
            .minByOrNull { if (ogSelectedPlayersByPosition[it] == null) 0 else 1 }
    }

    override fun addPlayer(player: Player, index: Int?, updateBalance: Boolean): AddPlayerReturn {
        // Checks the squad rules before looking for any position, so a rejected player never
        // touches the maps.
        addPlayerError(player)?.let { return AddPlayerReturn(false, error = it) }
        // A saved player coming back takes his own position when it is free.
        val ogPosition = ogSelectedPositionsByPlayer[player]
        // The saved position is used only when no index was asked for; then freePosition runs, and
        // no position at all ends as OTHER.
        val position = (if (index == null && ogPosition != null &&
            selectedPlayersByPosition[ogPosition] == null) ogPosition else null)
            ?: freePosition(player.skill, index)
            ?: return AddPlayerReturn(false, error = AddPlayerError.OTHER)
        place(player, position)
        // With updateBalance false, no event fires and the counters are not refreshed, so the
        // caller has to update them; fill does this once at its end.
        if (updateBalance) {
            _playerAdded.value = Event(Unit)
            _reloadView.value = Event(player to position)
            updateCounters()
        }
        // Reports the position the player was actually placed on, which may differ from the
        // requested index.
        return AddPlayerReturn(true, position)
    }

    /**
     * Always announces the change, unlike a plain addPlayer call with updateBalance false.
     */
    override fun transferInPlayer(player: Player, index: Int?): AddPlayerReturn =
        addPlayer(player, index, updateBalance = true)

    /**
     * Removing from the player map first gives the position needed for the other map, and a player
     * not in the team returns at once with no events.
     */
    override fun removePlayer(player: Player): RemovePlayerReturn {
        val position = selectedPositionsByPlayer.remove(player)
            ?: return RemovePlayerReturn(false)
        _selectedPlayers.remove(player)
        selectedPlayersByPosition.remove(position)
        // A removed captain loses the flag, so no player in the team is captain until
        // changeCaptain runs.
        if (player.isCaptain == 1) player.isCaptain = 0
        _playerRemoved.value = Event(Unit)
        _reloadView.value = Event(player to position)
        updateCounters()
        return RemovePlayerReturn(true, position)
    }

    /**
     * Unlike deleteAllPlayers, announces the removal and refreshes the counters.
     */
    override fun removeAllPlayers() {
        deleteAllPlayers()
        _playerRemoved.value = Event(Unit)
        updateCounters()
    }

    /**
     * Clears the current squad and the bench maps without events or counter updates; the
     * saved-team copy and the players' own flags are untouched.
     */
    override fun deleteAllPlayers(): TeamManager {
        _selectedPlayers.clear()
        selectedPlayersByPosition.clear()
        selectedPositionsByPlayer.clear()
        playerPositionsFromBenchPositions.clear()
        benchPositionsFromPlayerPositions.clear()
        return this
    }

    /** Back to the saved team: transfers, substitutions and the captain undone. */
    override fun resetTeam(): TeamManager {
        // Bench numbers are restored before place, so place rebuilds the bench maps from them.
        deleteAllPlayers()
        ogSelectedPlayersByPosition.forEach { (position, player) ->
            player.benchPosition = player.getOriginalBenchPosition()
            player.isCaptain = if (player == ogCaptainPlayer) 1 else 0
            place(player, position)
        }
        // Picks the first formation that matches the restored starters per skill, keeping the
        // current one when none matches.
        setFormation(compositions.firstOrNull { fitsStarters(it) } ?: formation)
        // Also drops any pending substitution, which sends a reloadViews event.
        cancelSubstitution()
        _playerRemoved.value = Event(Unit)
        updateCounters()
        return this
    }

    /**
     * The captain flags are cleared first, because removeAllPlayers empties the list without
     * touching them.
     */
    override fun resetCreateTeam(): TeamManager {
        _selectedPlayers.forEach { it.isCaptain = 0 }
        removeAllPlayers()
        _autocompleted.value = false
        triggerReloadViews()
        return this
    }

    /**
     * Returns to the state before initiateSetup, dropping the saved team, the rules, the
     * formations and any pending substitution.
     */
    override fun clear(): TeamManager {
        deleteAllPlayers()
        ogSelectedPlayers = emptyList()
        ogSelectedPlayersByPosition.clear()
        ogSelectedPositionsByPlayer.clear()
        ogCaptainPlayer = null
        formation = null
        compositions = emptyList()
        constraints = TConstraints()
        gamePlayState = null
        fixtureState = null
        toBeSubstitutedPlayerPosition = null
        toBeSubstitutablePlayerPositions = null
        _teamName.value = null
        // null rather than false, as before the first setup.
        _initialSetupDone.value = null
        _initiatedSubstitution.value = null
        _mode.value = Mode.TRANSFER
        updateCounters()
        return this
    }

    /**
     * Returns this so calls can be chained.
     */
    override fun triggerReloadViews(): TeamManager {
        _reloadViews.value = Event(Unit)
        return this
    }

    /** Saved players no longer in the team and new ones, each in pitch order. */
    override fun transferredOutAndIn(): TransferredPlayers {
        // Pitch order: by skill, then by index within the skill.
        val order = compareBy<PlayerAndPosition>({ it.position.skill }, { it.position.index })
        // Transfers out keep their saved positions and transfers in show their current ones; a
        // saved player who only moved to another position counts as neither.
        val outs = ogSelectedPositionsByPlayer.filterKeys { !isPlayerSelected(it) }
            .map { (player, position) -> PlayerAndPosition(player, position) }.sortedWith(order)
        val ins = selectedPositionsByPlayer.filterKeys { it !in ogSelectedPositionsByPlayer }
            .map { (player, position) -> PlayerAndPosition(player, position) }.sortedWith(order)
        return TransferredPlayers(outs, ins)
    }

    /** The budget left: the limit (the team's own, else the rules') less the squad's value. */
    override fun availableBudget(userFriendlyValueFromBudget: Double?): Double =
        (userFriendlyValueFromBudget ?: constraints.maxBudget) - _selectedPlayers.sumOf { it.value }

    /** The most a player may cost now, at most the price filter's top. */
    override fun getAffordableValue(
        displaySkillValuesLimitValue: Double?,
        previousMatchScore: Float
    ): Float = minOf(availableBudget(displaySkillValuesLimitValue).toFloat(), previousMatchScore).coerceAtLeast(0f)

    /**
     * Sets the flag on at most one player, the given one when he is in the team; null, or a player
     * not in the team, leaves no captain.
     */
    override fun changeCaptain(currentCaptain: Player?): TeamManager {
        _selectedPlayers.forEach { it.isCaptain = if (it == currentCaptain) 1 else 0 }
        _captainChanged.value = Event(Unit)
        updateCounters()
        triggerReloadViews()
        return this
    }

    /**
     * The first flagged player in list order.
     */
    private fun captain(): Player? = _selectedPlayers.firstOrNull { it.isCaptain == 1 }

    /**
     * Compares with the saved captain, so with no captain in either the answer is false.
     */
    override fun isCaptainChanged(): Boolean = captain() != ogCaptainPlayer

    /**
     * NO when the player is not in the saved team or is already back. DISABLED when his saved
     * position is taken or a squad rule blocks him. The selected check comes first, since
     * addPlayerError would report ALREADY_EXIST.
     */
    override fun isRecoverablePlayer(player: Player): ActionAvailability {
        val position = ogSelectedPositionsByPlayer[player] ?: return ActionAvailability.NO
        return when {
            isPlayerSelected(player) -> ActionAvailability.NO
            selectedPlayersByPosition[position] != null -> ActionAvailability.DISABLED
            addPlayerError(player) != null -> ActionAvailability.DISABLED
            else -> ActionAvailability.YES
        }
    }

    override fun isPlayerRemovedAndRecoverable(player: Player): Boolean =
        isRecoverablePlayer(player) == ActionAvailability.YES

    override fun isAvailableToBeRecovered(player: Player): ActionAvailability =
        isRecoverablePlayer(player)

    /**
     * Already in the team hides the action; any other broken rule shows it disabled.
     */
    override fun isAvailableToBeAdded(player: Player): ActionAvailability = when (addPlayerError(player)) {
        null -> ActionAvailability.YES
        AddPlayerError.ALREADY_EXIST -> ActionAvailability.NO
        else -> ActionAvailability.DISABLED
    }

    override fun isAvailableToBeAddedInCreate(player: Player): ActionAvailability =
        isAvailableToBeAdded(player)

    /**
     * Removal needs one of the transfer modes, SUBSTITUTION included.
     */
    override fun isAvailableToBeRemoved(player: Player): ActionAvailability =
        if (isPlayerSelected(player) && isTransferMode()) ActionAvailability.YES else ActionAvailability.NO

    private fun isTransferMode() = when (_mode.value) {
        Mode.TRANSFER, Mode.MANAGE_TRANSFER, Mode.SUBSTITUTION -> true
        else -> false
    }

    private fun isSubstitutionMode() = when (_mode.value) {
        Mode.SUBSTITUTION, Mode.SUBSTITUTES, Mode.MANAGE_SUBS -> true
        else -> false
    }

    /**
     * During a pending substitution, the candidate positions are YES and every other player in the
     * team, including the one going out, is DISABLED. With none pending, any benched player may
     * come in.
     */
    override fun isAvailableForSubsIn(player: Player): ActionAvailability {
        val position = selectedPositionsByPlayer[player] ?: return ActionAvailability.NO
        val pending = toBeSubstitutablePlayerPositions
        return when {
            !isSubstitutionMode() -> ActionAvailability.NO
            pending != null -> if (position in pending) ActionAvailability.YES else ActionAvailability.DISABLED
            player.isBenched() -> ActionAvailability.YES
            else -> ActionAvailability.NO
        }
    }

    /**
     * The mirror of subs-in: with nothing pending, any starter may go out.
     */
    override fun isAvailableForSubsOut(player: Player): ActionAvailability {
        val position = selectedPositionsByPlayer[player] ?: return ActionAvailability.NO
        val pending = toBeSubstitutablePlayerPositions
        return when {
            !isSubstitutionMode() -> ActionAvailability.NO
            pending != null -> if (position in pending) ActionAvailability.YES else ActionAvailability.DISABLED
            !player.isBenched() -> ActionAvailability.YES
            else -> ActionAvailability.NO
        }
    }

    /**
     * Only starters in the team can be captain; the current captain is shown disabled.
     */
    override fun isAvailableForCaptain(player: Player): ActionAvailability = when {
        !isPlayerSelected(player) || player.isBenched() -> ActionAvailability.NO
        player.isCaptain == 1 -> ActionAvailability.DISABLED
        else -> ActionAvailability.YES
    }

    /**
     * Only a benched player who is not a goalkeeper can switch bench order, and only in a
     * substitution mode.
     */
    override fun isAvailableForSwitchOrder(player: Player): ActionAvailability =
        if (isPlayerSelected(player) && player.isBenched() && !player.isGk() && isSubstitutionMode())
            ActionAvailability.YES else ActionAvailability.NO

    override fun isAvailableForCancelSubs(player: Player): ActionAvailability =
        if (isPlayerSelected(player) && player.isSubstituted()) ActionAvailability.YES else ActionAvailability.NO

    override fun shouldShowSkillButton(player: Player, skill: Int): ActionAvailability =
        if (player.skill == skill) ActionAvailability.YES else ActionAvailability.NO

    /**
     * The name is trimmed first, so the length limit and the character checks apply to the trimmed
     * name; each space-separated piece of the special characters is forbidden anywhere in it.
     */
    override fun isTeamNameValid(teamNameInProcess: String): Boolean {
        val name = teamNameInProcess.trim()
        return name.isNotEmpty() && name.length <= Constants.MAX_TEAM_NAME_CHARACTER &&
            Constants.SPECIAL_CHARACTERS.split(" ").none { name.contains(it) }
    }

    /**
     * A team with no slots never counts as filled.
     */
    override fun isTeamFilled(): Boolean =
        constraints.maxPlayers > 0 && _selectedPlayers.size == constraints.maxPlayers

    /**
     * A change is any of three: a different captain, a different set of players (order ignored),
     * or a bench number that differs from its original.
     */
    override fun isTeamChanged(): Boolean =
        isCaptainChanged() || _selectedPlayers.toSet() != ogSelectedPlayers.toSet() ||
            _selectedPlayers.any { it.benchPosition != it.getOriginalBenchPosition() }

    override fun hasSubstitutions(): Boolean = _selectedPlayers.any { it.isSubstituted() }

    /**
     * The players' starting counts after [playerOut] and [playerIn] swap places, as a formation
     * of [compositions]; null when no formation fields them.
     */
    private fun formationAfterSwap(playerOut: Player, playerIn: Player): Composition? {
        // Indexed by the skill number itself, so skills 1..4 use indexes 1..4.
        val counts = IntArray(5)
        _selectedPlayers.forEach { player ->
            val starts = when (player) {
                playerOut -> !playerIn.isBenched()
                playerIn -> !playerOut.isBenched()
                else -> !player.isBenched()
            }
            if (starts && player.skill in SKILLS) counts[player.skill]++
        }
        // A formation with isActive null counts as active, and formations as large as the squad
        // are left out, so only formations with a bench are taken.
        return compositions.firstOrNull { comp ->
            comp.isActive != false && comp.size() < constraints.maxPlayers &&
                SKILLS.all { (comp.countForSkill(it) ?: 0) == counts[it] }
        }
    }

    /**
     * Same size rule as formationAfterSwap, against the current starters, but with no isActive
     * check.
     */
    private fun fitsStarters(comp: Composition): Boolean =
        comp.size() < constraints.maxPlayers && SKILLS.all { skill ->
            (comp.countForSkill(skill) ?: 0) == _selectedPlayers.count { it.skill == skill && !it.isBenched() }
        }

    /**
     * The mode is set before candidates are computed, because the availability checks read it. A
     * candidate is a player on the other side (bench versus pitch) whose swap leaves a valid
     * formation, or, for a benched player going out, another benched non-goalkeeper.
     */
    override fun initiateSubstitution(playerOut: Player, positionOut: PlayerPosition, mode: Mode) {
        setMode(mode)
        toBeSubstitutedPlayerPosition = positionOut
        toBeSubstitutablePlayerPositions = selectedPositionsByPlayer.filter { (player, _) ->
            player != playerOut && player.isBenched() != playerOut.isBenched() &&
                formationAfterSwap(playerOut, player) != null ||
                // Two bench players may switch their order.
                player != playerOut && player.isBenched() && playerOut.isBenched() &&
                !player.isGk() && !playerOut.isGk()
        }.values.toList()
        // Publishing the player going out tells views a substitution is pending.
        _initiatedSubstitution.value = playerOut
        triggerReloadViews()
    }

    /**
     * Leaves the mode unchanged; only the pending state is dropped.
     */
    override fun cancelSubstitution() {
        toBeSubstitutedPlayerPosition = null
        toBeSubstitutablePlayerPositions = null
        _initiatedSubstitution.value = null
        triggerReloadViews()
    }

    override fun substitute(
        playerOut: Player,
        playerOutPosition: PlayerPosition,
        playerIn: Player,
        playerInPosition: PlayerPosition
    ) {
        // A bench-to-pitch swap needs a formation that fits afterwards; with none, nothing changes
        // and the substitution stays pending. A swap between two bench players keeps the
        // formation.
        val newFormation = if (playerOut.isBenched() != playerIn.isBenched())
            formationAfterSwap(playerOut, playerIn) ?: return else formation
        // Both players keep their skill's lines: the formation changes, so every position is
        // laid out again with the starters first and the bench in its order.
        val outBench = playerOut.benchPosition
        // Swapping bench numbers moves the players. Example: a starter with 0 and a bench player
        // with 2 end up as 2 and 0.
        playerOut.benchPosition = playerIn.benchPosition
        playerIn.benchPosition = outBench
        // A copy is taken because deleteAllPlayers empties the list.
        val players = _selectedPlayers.toList()
        deleteAllPlayers()
        setFormation(newFormation)
        // Re-inserting lays every player out under the new formation, and place rebuilds the bench
        // maps from the new numbers.
        insertAllPlayers(players.sortedBy { it.benchPosition })
        toBeSubstitutedPlayerPosition = null
        toBeSubstitutablePlayerPositions = null
        _initiatedSubstitution.value = null
        // Only a completed swap publishes the player brought in.
        _substituted.value = playerIn
        triggerReloadViews()
    }

    /**
     * done runs only after the team is reset and the views are told to reload.
     */
    override fun clearSubstitution(done: () -> Unit) {
        resetTeam()
        triggerReloadViews()
        done()
    }

    override fun clearTransfer() {
        resetTeam()
        triggerReloadViews()
    }

    /**
     * Only publishes the click; the squad is not changed.
     */
    override fun onClickPosition(position: PlayerPosition) {
        _positionClicked.value = Event(position to selectedPlayersByPosition[position])
    }

    /**
     * Both auto-complete paths share fill; this one orders the candidates by its own comparator
     * and can take a team budget.
     */
    @Deprecated("Deprecated")
    override fun autoComplete(
        autoCompletePlayers: List<Player>,
        autoCompleteBudget: Double?,
        createNew: Boolean
    ): AutoCompleteResult = fill(
        autoCompletePlayers.sortedWith(AutoCompleteValueComparator()),
        autoCompleteBudget, createNew
    )

    /**
     * No team budget is given, so fill works from the rules' budget.
     */
    override fun autoCompleteV2(roiPlayers: List<Player>, createNew: Boolean): AutoCompleteResult =
        fill(
            roiPlayers.sortedWith(AutoCompleteV2ThenRoiComparator(AutoCompleteV2ValueComparator())),
            null, createNew
        )

    /**
     * Fills the free positions from [candidates] in their order, taking a player only when the
     * budget still leaves the cheapest price for each position left after him.
     */
    private fun fill(candidates: List<Player>, limit: Double?, createNew: Boolean): AutoCompleteResult {
        // createNew starts from an empty squad; otherwise the free positions around the current
        // players are filled.
        if (createNew) deleteAllPlayers()
        // Taken over all candidates, selected ones included; 0.0 for an empty list, which then
        // reserves nothing.
        val cheapest = candidates.minOfOrNull { it.value } ?: 0.0
        candidates.forEach { player ->
            val left = constraints.maxPlayers - _selectedPlayers.size
            if (left <= 0) return@forEach
            // Example: 15 slots and 12 taken leave 3, and with the cheapest at 4.0 the reserve is
            // 8.0; with 20.0 left, a player costing up to 12.0 is accepted.
            val reserve = cheapest * (left - 1)
            if (addPlayerError(player) == null && player.value <= availableBudget(limit) - reserve) {
                addPlayer(player)
            }
        }
        // The events and counters are published once after the loop, since the players were added
        // without announcing them.
        _autocompleted.value = true
        _playerAdded.value = Event(Unit)
        updateCounters()
        triggerReloadViews()
        // Any unfilled squad is reported as a budget failure, whatever rule stopped it.
        return if (isTeamFilled()) AutoCompleteResult.Success
        else AutoCompleteResult.Failure("Not enough budget to complete the team")
    }

    override fun updateGamePlayState(gamePlayState: GamePlayState?): TeamManager {
        this.gamePlayState = gamePlayState
        return this
    }

    override fun updateFixtureState(fixtureStates: FixtureStates): TeamManager {
        fixtureState = fixtureStates
        return this
    }

    /**
     * Progress of the team's creation out of the three parts' totals: the squad's share, then the
     * captain and the name once given.
     */
    internal fun calculateProgress(
        playersTotalProgress: Int,
        captainTotalProgress: Int,
        teamNameTotalProgress: Int
    ): Int {
        // Multiplying before dividing floors only once: 80 * 7 / 15 = 37, and a full squad gives
        // 80. With no slots the players' share is 0.
        val players = if (constraints.maxPlayers > 0)
            playersTotalProgress * _selectedPlayers.size / constraints.maxPlayers else 0
        // The captain and name shares are all or nothing.
        val captain = if (captain() != null) captainTotalProgress else 0
        val name = if (_teamName.value.isNullOrBlank()) 0 else teamNameTotalProgress
        return players + captain + name
    }

    /**
     * Runs after each change that affects the squad or the name; the budget uses the rules' limit.
     */
    private fun updateCounters() {
        _selectedPlayerCount.value = _selectedPlayers.size
        _budget.value = availableBudget()
        _progress.value = calculateProgress(PLAYERS_PROGRESS, CAPTAIN_PROGRESS, TEAM_NAME_PROGRESS)
    }

    private companion object {
        /**
         * The four skill numbers that slots, formations and counts use; the three progress totals
         * add up to 100.
         */
        val SKILLS = listOf(1, 2, 3, 4)
        const val PLAYERS_PROGRESS = 80
        const val CAPTAIN_PROGRESS = 10
        const val TEAM_NAME_PROGRESS = 10
    }
}
