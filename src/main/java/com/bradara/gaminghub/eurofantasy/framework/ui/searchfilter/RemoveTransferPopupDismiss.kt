/*
 * Action that does nothing when invoked, so every bit of state stays as it was.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object RemoveTransferPopupDismiss : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
