/*
 * Suspends while collecting the popup flag flow, passing each value to NotificationPopupCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

internal suspend fun collectShouldShowNotificationPopup(fragment: HomeFragment) {
    fragment.sharedNotificationViewModel.shouldShowNotificationPopup
        .collect(NotificationPopupCollector(fragment))
}
