/*
 * Supplies the fixed English text saying other teams unlock at the first kick-off.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

object OtherTeamsLockedMessage : () -> String {

    override fun invoke(): String =
        "You can view other teams once the first match kicks off"
}
