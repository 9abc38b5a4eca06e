/*
 * Captures a list, a nested two-argument content function, a dismiss callback and flags. It hands
 * them, plus the composer and int from `invoke`, to a push notifications bottom sheet function
 * chosen by `variant`.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Push notifications bottom sheet lambda; variant 0 is the MOL sheet, otherwise the quiz sheet.
 */
public final class PushBottomSheetLambda implements Function2 {

    /**
     * A raw List with no element type; whatever the caller supplies is passed through without
     * checks.
     */
    public final List items;

    /**
     * Passed on as a value; this class never invokes it itself.
     */
    public final Function2 content;

    public final Function0 onDismiss;

    public final int flags;

    public final int variant;

    public PushBottomSheetLambda(
            List items,
            Function2 content,
            Function0 onDismiss,
            int flags,
            int variant
    ) {
        this.items = items;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Variant 0 calls the molcore a, any other value the quizcore c.
        switch (variant) {
            case 0:
                    return PushNotificationsBottomSheetKt.a(items, content, onDismiss, flags,
                            composer, ((Integer) o2).intValue());
            default:
                // Unlike case 0, the second argument stays boxed.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.PushNotificationsBottomSheetKt.c(items, content, onDismiss, flags, composer, (Integer) o2);
        }
    }

}
