/*
 * Supplies fixed text saying that a recovered player goes back to the team without using up a
 * transfer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object RemoveTransferPopupMessage : () -> String {
    override fun invoke(): String = "If you recover this player they’ll go back to your team and " +
            "they won’t use up one of your transfers."
}
