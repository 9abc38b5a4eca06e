package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import javax.inject.Inject

/**
 * The notification message card shows while the game's notifications or one of their channels are
 * off, unless the user dismissed it in the current tour.
 */
class GetMessageCardVisibilityUseCase @Inject constructor(
    private val store: Store
) {
    sealed interface UseCaseResult {
        data object Show : UseCaseResult
        data object Hide : UseCaseResult
    }

    operator fun invoke(
        isNotificationEnabled: Boolean,
        channels: List<NotificationChannel>,
        messageCardData: NotificationMessageCardPrefManager.MessageCardData?
    ): UseCaseResult {
        val dismissedThisTour = messageCardData?.isDismissed == true &&
            messageCardData.tourId == store.config?.TOURID?.toString().orEmpty()
        return when {
            dismissedThisTour -> UseCaseResult.Hide
            !isNotificationEnabled || channels.any { !it.isEnabled } -> UseCaseResult.Show
            else -> UseCaseResult.Hide
        }
    }
}
