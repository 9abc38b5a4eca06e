/*
 * Supplies a fixed English label through a no-argument String function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object ReviewTransferLabel : () -> String {
    override fun invoke() = "Review transfer"
}
