/*
 * Builds a no-argument callback over a SharedNotificationViewModel and a MutableState. By index it
 * runs either the notification card action or the kebab menu click handler, and each handler
 * receives both captured values.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel;

import kotlin.jvm.functions.Function0;

public final class SharedNotificationStateLambda0 implements Function0<Object> {
    public final SharedNotificationViewModel $this_renderSharedNotifications;
    /**
     * The state reference is captured and not its value, so any write a handler makes through it
     * reaches every reader of that same state.
     */
    public final MutableState $showKebabMenu;
    public final int index;

    public SharedNotificationStateLambda0(SharedNotificationViewModel sharedNotificationViewModel, MutableState mutableState, int i) {
        this.index = i;
        this.$this_renderSharedNotifications = sharedNotificationViewModel;
        this.$showKebabMenu = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs the card action, and any other index runs the kebab menu click.
        switch (this.index) {
            case 0:
                return OverviewKt.onNotificationCardAction(this.$this_renderSharedNotifications, this.$showKebabMenu);
            default:
                return OverviewKt.onKebabMenuClick(this.$this_renderSharedNotifications, this.$showKebabMenu);
        }
    }
}
