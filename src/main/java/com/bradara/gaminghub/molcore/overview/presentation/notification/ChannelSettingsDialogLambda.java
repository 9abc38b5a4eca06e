/*
 * Binds a click callback and a `SharedNotificationViewModel`, so that a composer and an int can
 * later be routed to one of two functions in `NotificationChannelSettingsDialogKt`, chosen by
 * `variant`.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Notification channel settings dialog lambda; {@code variant} selects the body.
 */
public final class ChannelSettingsDialogLambda implements Function2 {

    public final Function0 onClick;

    public final int variant;

    public final SharedNotificationViewModel viewModel;

    public ChannelSettingsDialogLambda(Function0 onClick, SharedNotificationViewModel viewModel,int variant) {
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // both variants.
        int intValue = ((Integer) o2).intValue();
        return switch (variant) {
            case 0 -> NotificationChannelSettingsDialogKt.c(onClick, viewModel, composer, intValue);
            // Any variant other than 0, such as 1 or 7, calls a instead of c.
            default -> NotificationChannelSettingsDialogKt.a(onClick, viewModel, composer, intValue);
            };
    }

}
