package com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet

import java.io.Serializable

/**
 * Which action buttons the player profile sheet shows, one flag per button; a flag not given
 * hides its button.
 */
data class ButtonVisibility(
    val isAvailableForCaptain: Boolean = false,
    val isAvailableForSubsIn: Boolean = false,
    val isAvailableForSubsOut: Boolean = false,
    val isAvailableForTransferIn: Boolean = false,
    val isAvailableForTransferOut: Boolean = false,
    val isAvailableForCancelSubs: Boolean = false,
    val isAvailableForRecovery: Boolean = false,
    val isAvailableForSwitchOrder: Boolean = false,
    val showForwarders: Boolean = false,
    val showMidFielders: Boolean = false,
    val showDefenders: Boolean = false,
    val showGoalKeepers: Boolean = false,
    val isAddButtonVisible: Boolean = false,
    val isRemoveButtonVisible: Boolean = false
) : Serializable
