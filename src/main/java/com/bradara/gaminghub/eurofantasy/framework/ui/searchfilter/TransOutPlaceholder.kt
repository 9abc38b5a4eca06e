/*
 * Supplies a fixed two-line English message through a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object TransOutPlaceholder : () -> String {
    override fun invoke() =
        "No players are selected. \nTo start your transfers, first select a player."
}
