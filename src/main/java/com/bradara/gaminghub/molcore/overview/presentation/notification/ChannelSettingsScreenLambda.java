/*
 * Wraps a boolean toggle result so it reaches one of two `NotificationChannelSettingsScreenKt`
 * functions, together with the captured checked flag, the enable and disable callbacks and two
 * Compose states. `invoke` receives the new boolean, and `variant` picks the molcore or quizcore
 * target.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Toggle callback of the channel settings screen; variant 0 is the MOL screen, otherwise the quiz screen.
 */
public final class ChannelSettingsScreenLambda implements Function1 {
    public final boolean checked;
    /**
     * Held as State even though the constructor requires a MutableState.
     */
    public final State enabledState;
    public final MutableState pendingState;
    public final Function0 onDisable;
    public final int variant;
    public final Function0 onEnable;

    /**
     * The constructor takes onEnable before onDisable, while the fields list onDisable first; both
     * are Function0, so a swapped call compiles.
     */
    public ChannelSettingsScreenLambda(boolean checked, Function0 onEnable, Function0 onDisable, MutableState enabledState, MutableState pendingState, int variant) {
        this.checked = checked;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.enabledState = enabledState;
        this.pendingState = pendingState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object p1) {
        // Null or non-Boolean input fails here, before either target runs.
        boolean enable = ((Boolean) p1).booleanValue();
        return switch (variant) {
            case 0 -> NotificationChannelSettingsScreenKt
                    .c(checked, onEnable, onDisable, enabledState, pendingState, enable);
            // Reached for every variant other than 0.
            default -> com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsScreenKt.b(checked, onEnable, onDisable, enabledState, pendingState, enable);
        };
    }

}
