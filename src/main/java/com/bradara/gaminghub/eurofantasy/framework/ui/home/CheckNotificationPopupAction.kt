/*
 * Exposes the view model's popup check as a no-argument function bound to the home fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

internal class CheckNotificationPopupAction(
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.sharedNotificationViewModel.checkIfNotificationPopupShouldBeShown()
    }
}
