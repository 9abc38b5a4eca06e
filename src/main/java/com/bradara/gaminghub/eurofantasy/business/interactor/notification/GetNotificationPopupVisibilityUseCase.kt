/*
 * Decides whether to show the notification popup from three things: the stored user, the stored
 * record of whether the popup was shown, and the notification settings the caller passes in.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The notification popup shows once per signed-in user (see [MarkNotificationPopupAsShownUseCase]),
 * while the game's notifications or one of their channels are off.
 */
class GetNotificationPopupVisibilityUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    sealed interface UseCaseResult {
        data object Show : UseCaseResult
        data object DoNotShow : UseCaseResult
    }

    suspend operator fun invoke(isNotificationEnabled: Boolean, channels: List<NotificationChannel>): UseCaseResult {
        // With no stored user, the popup is never shown.
        val user = preferenceManager.user.first() ?: return UseCaseResult.DoNotShow
        // The record counts only when its userGuid matches the current user's guid and isShown is
        // set, so another user's record does not suppress the popup; a missing record counts as
        // not shown.
        val shown = preferenceManager.notificationShownUserData.first()
            ?.let { it.userGuid == user.guid && it.isShown } == true
        // For example, if the popup was not yet shown and notifications are on but one channel is
        // off, the result is Show; if it was already shown, the result is DoNotShow whatever the
        // settings.
        return if (!shown && (!isNotificationEnabled || channels.any { !it.isEnabled })) UseCaseResult.Show
        else UseCaseResult.DoNotShow
    }
}
