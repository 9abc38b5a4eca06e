/*
 * Defines the closed set of actions the team-creation screen can report as UiEvent values. Actions
 * with no input are singleton objects, and the rest are data classes carrying the player,
 * position, mode, name or filter they need. Because the class is sealed, a `when` over
 * CreateTeamEvent can cover every case without an else branch, so any new subtype must be handled
 * wherever such a `when` is used.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import java.lang.ref.WeakReference

sealed class CreateTeamEvent : UiEvent {
    data class AddPlayer(val player: Player) : CreateTeamEvent()
    data class RemovePlayer(val player: Player) : CreateTeamEvent()
    object LoadCachedTeamData : CreateTeamEvent()
    data class MakeCaptain(val player: Player) : CreateTeamEvent()
    data class SwitchPlayerOrder(val player: Player) : CreateTeamEvent()

    /**
     * The position is nullable, so a handler must cope with a popup request that names a player
     * but no pitch slot.
     */
    data class ShowPlayerPopup(
        val player: Player,
        val playerPosition: PlayerPosition?
    ) : CreateTeamEvent()

    data class ValidateTeamName(val teamName: String) : CreateTeamEvent()
    data class LoadPlayerIntoPitchView(val mode: Mode) : CreateTeamEvent()
    object AutoFillPlayers : CreateTeamEvent()
    object ResetTeam : CreateTeamEvent()
    object SearchButtonClick : CreateTeamEvent()
    object ConfirmCaptainButtonClick : CreateTeamEvent()
    object CheckIfCanNavigateBackToSquadSelection : CreateTeamEvent()
    object ConfirmPlaying11ButtonClick : CreateTeamEvent()
    object Playing11ToolTipClick : CreateTeamEvent()
    object CaptainToolTipClick : CreateTeamEvent()
    object CancelPlayerSubstitution : CreateTeamEvent()
    /**
     * Declared as a data object, so it gets a readable toString and value-style equals, unlike the
     * plain objects here, which print with the default identity-based text.
     */
    data object InitDefaultFilter : CreateTeamEvent()
    object GoBackToPickTeamButtonClick : CreateTeamEvent()
    data class SubstitutePlayer(val player: Player, val playerPosition: PlayerPosition?) :
        CreateTeamEvent()

    data class PlayerPlaceHolderClick(val playerPosition: PlayerPosition?) : CreateTeamEvent()
    object RefreshSelectedTeam : CreateTeamEvent()
    /**
     * The menu id is paired with a page enum, so a chosen filter is saved separately for each page
     * rather than shared.
     */
    data class SaveSelectedFilterId(val screen: CreateTeamPageNameEnum, val menuId: Int) :
        CreateTeamEvent()

    data class ConfirmTeamNameButtonClick(val teamName: String) : CreateTeamEvent()
    data object ClearTeamManagerData : CreateTeamEvent()
    /**
     * The anchor is held weakly so the event does not keep the View alive; get() can return null
     * once the View is collected, and the handler must check for it.
     */
    data class ShowPitchYouPlayerTooltip(val anchor: WeakReference<View>) :
        CreateTeamEvent()

    object SaveTeam : CreateTeamEvent()
    object SaveAnywayButtonClick : CreateTeamEvent()
    object ShowRemainingBudgetTooltip : CreateTeamEvent()
}
