/*
 * Stores a message-card record marked as dismissed and stamped with the config's TOURID.
 * GetMessageCardVisibilityUseCase compares that stamp with the current TOURID, so the card stays
 * hidden only until the tour changes.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import javax.inject.Inject

/** Keeps the notification message card dismissed for the current tour. */
class DismissNotificationCardUseCase @Inject constructor(
    private val notificationMessageCardPrefManager: NotificationMessageCardPrefManager,
    private val store: Store
) {
    suspend operator fun invoke() {
        // With no config, the stored tour id is empty, so the card stays hidden only while the
        // config also yields no TOURID.
        notificationMessageCardPrefManager.setMessageCardData(
            NotificationMessageCardPrefManager.MessageCardData(
                tourId = store.config?.TOURID?.toString().orEmpty(),
                isDismissed = true
            )
        )
    }
}
