/*
 * Holds a visibility flag, a value-change callback, a `Modifier` and two flag ints for a push
 * notifications bottom sheet body. When Compose invokes it with a composer and an int, `variant`
 * sends everything to c in the molcore sheet or e in the quizcore sheet.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Push notifications bottom sheet content lambda; variant 0 is the MOL sheet, otherwise the quiz sheet.
 */
public final class PushBottomSheetContentLambda implements Function2 {

    public final boolean visible;

    public final Function1 onValueChange;

    public final Modifier modifier;

    public final int flags;

    /**
     * Forwarded alongside flags as a separate argument, never combined with it.
     */
    public final int extraFlags;

    public final int variant;

    /**
     * flags, extraFlags and variant are three adjacent ints; any reordering compiles and quietly
     * changes the target or the flags.
     */
    public PushBottomSheetContentLambda(boolean visible, Function1 onValueChange, Modifier modifier, int flags, int extraFlags, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Only 0 selects the molcore sheet; any other value selects the quizcore one.
        switch (variant) {
            case 0:
                    // Unboxes the second argument, so a null fails here.
                    return PushNotificationsBottomSheetKt.c(visible, onValueChange, modifier,
                            flags, extraFlags, composer, ((Integer) o2).intValue());
            default:
                // Reached for every variant but 0, with the second argument left boxed.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.PushNotificationsBottomSheetKt.e(visible, onValueChange, modifier, flags, extraFlags, composer, (Integer) o2);
        }
    }

}
