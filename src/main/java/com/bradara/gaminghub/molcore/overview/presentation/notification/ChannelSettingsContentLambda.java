/*
 * Adapts a two-argument Compose callback (a composer and an int) into a call on one of two screen
 * functions. The channel, the enabled flag, two callbacks and the flags are captured at
 * construction. `invoke` casts its first argument to `Composer`, and `variant` picks the target.
 * All state is final and set once.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.core.library.model.NotificationChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Channel settings content lambda; variant 0 is the MOL screen, otherwise the quiz screen.
 */
public final class ChannelSettingsContentLambda implements Function2 {

    public final NotificationChannel channel;

    public final boolean enabled;

    public final Function0 onToggle;

    public final Function0 onOpenSettings;

    /**
     * Forwarded unchanged to whichever target runs; the int from invoke's second argument travels
     * separately.
     */
    public final int flags;

    public final int variant;

    public ChannelSettingsContentLambda(
            NotificationChannel channel,
            boolean enabled,
            Function0 onToggle,
            Function0 onOpenSettings,
            int flags,
            int variant
    ) {
        this.channel = channel;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onOpenSettings = onOpenSettings;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only 0 selects the molcore target; 1, -1 or any other value takes the quizcore one.
        switch (variant) {
            case 0:
                    // The second argument is unboxed here, so a null there throws
                    // NullPointerException before the target runs; a non-Integer throws
                    // ClassCastException in either branch.
                    return NotificationChannelSettingsScreenKt.d(channel, enabled, onToggle,
                            onOpenSettings, flags, composer, ((Integer) o2).intValue());
            default:
                // Unlike the branch above, the boxed Integer is passed as is.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationChannelSettingsScreenKt.c(channel, enabled, onToggle, onOpenSettings, flags, composer, (Integer) o2);
        }
    }

}
