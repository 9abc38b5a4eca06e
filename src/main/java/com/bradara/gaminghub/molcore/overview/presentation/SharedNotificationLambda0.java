/*
 * Wraps one of three dismiss handlers for a SharedNotificationViewModel in a no-argument callback.
 * The index fixed at construction selects card, prompt or settings-sheet dismissal, and each
 * handler gets the captured view model.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function0;

public final class SharedNotificationLambda0 implements Function0<Object> {
    public final SharedNotificationViewModel $this_renderSharedNotifications;
    public final int index;

    public SharedNotificationLambda0(SharedNotificationViewModel sharedNotificationViewModel, int i) {
        this.index = i;
        this.$this_renderSharedNotifications = sharedNotificationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero dismisses the card and one the prompt. Every other value, including negatives,
        // dismisses the settings sheet.
        switch (this.index) {
            case 0:
                return OverviewKt.onDismissNotificationCard(this.$this_renderSharedNotifications);
            case 1:
                return OverviewKt.onDismissNotificationPrompt(this.$this_renderSharedNotifications);
            default:
                return OverviewKt.onDismissSettingsSheet(this.$this_renderSharedNotifications);
        }
    }
}
