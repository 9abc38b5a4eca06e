/*
 * Identifies the fourteen action buttons of the player profile sheet by enum name.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

enum class ButtonDataId {
    MAKE_CAPTAIN,
    SUB_IN,
    SUB_OUT,
    TRANSFER_IN,
    TRANSFER_OUT,
    CANCEL_SUB,
    RECOVER,
    SWITCH_ORDER,
    SHOW_FORWARD,
    SHOW_MIDFIELDER,
    SHOW_DEFENDER,
    SHOW_GOALKEEPER,
    ADD_PLAYER,
    REMOVE_PLAYER
}
