/*
 * Declares the one-off UI effects of the team-creation screen as a sealed hierarchy of UiEffect,
 * with each subtype carrying only the data needed for navigation, popups, tooltips, tracking or a
 * save confirmation.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import java.lang.ref.WeakReference

/**
 * Being sealed, every subtype lives in this package's module, so a `when` over the effect can be
 * exhaustive without an else branch.
 */
sealed class CreateTeamEffect : UiEffect {
    data class Navigation(val navigation: CreateFlowNavigation) : CreateTeamEffect()

    data class ShowPlayerPopup(
        val mdId: Int,
        val player: Player,
        val playerPosition: PlayerPosition?,
        val buttonVisibility: ButtonVisibility
    ) : CreateTeamEffect()

    /**
     * Carries no data, so a single object instance serves every emission.
     */
    object TrackCaptainSelection : CreateTeamEffect()

    data class ShowRulesPage(
        val id: String
    ) : CreateTeamEffect()

    data class NavigateToPlayerFilter(
        val playerPosition: PlayerPosition?
    ) : CreateTeamEffect()

    data class RemainingBudgetTooltip(val tooltipContent: TooltipContent) : CreateTeamEffect()

    /**
     * The weak reference does not keep the anchor View alive, so get() may return null once it is
     * collected.
     */
    data class PickYourPlayerTooltip(val anchor: WeakReference<View>, val message: String) : CreateTeamEffect()

    data class TeamSavedSuccess(val message: String) : CreateTeamEffect()

    /**
     * Only the primary button is required; omitted arguments give no secondary button and a
     * visible close icon.
     */
    data class ShowBottomSheetPopup(
        val title: String,
        val subTitle: String,
        val buttonPrimary: PopupButton,
        val buttonSecondary: PopupButton? = null,
        val showCloseIcon: Boolean = true
    ) : CreateTeamEffect()

    data class ShowMessagePopup(val messageData: MessageData) : CreateTeamEffect()
}
