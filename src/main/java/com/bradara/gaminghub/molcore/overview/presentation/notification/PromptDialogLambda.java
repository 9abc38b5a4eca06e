/*
 * Carries three colors packed as long values, plus three callbacks, into a column-scoped block
 * invoked with a `ColumnScope`, a composer and an int. `variant` routes them, in the same order,
 * to e in the molcore dialog or f in the quizcore one.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Prompt dialog column content; variant 0 is the MOL dialog, otherwise the quiz dialog.
 */
public final class PromptDialogLambda implements Function3 {

    public final long primaryColor;

    public final long secondaryColor;

    public final Function0 onConfirm;

    public final long textColor;

    public final Function0 onCancel;

    public final Function0 onDismiss;

    public final int variant;

    /**
     * primaryColor and secondaryColor are adjacent long parameters, so swapping them at a call
     * site compiles and silently exchanges the colors.
     */
    public PromptDialogLambda(
            long primaryColor,
            long secondaryColor,
            Function0 onConfirm,
            long textColor,
            Function0 onCancel,
            Function0 onDismiss,
            int variant
    ) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.onConfirm = onConfirm;
        this.textColor = textColor;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Only 0 picks the molcore target; every other value picks the quizcore one.
        switch (variant) {
            case 0:
                    // The third argument is unboxed here, so a null fails before e runs.
                    return NotificationPromptDialogKt
                            .e(primaryColor, secondaryColor, onConfirm, textColor, onCancel, onDismiss, (ColumnScope) o1, (Composer) o2, ((Integer) o3).intValue());
            default:
                // Passes the boxed Integer through unchanged.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationPromptDialogKt.f(primaryColor, secondaryColor, onConfirm, textColor, onCancel, onDismiss, (ColumnScope) o1, (Composer) o2, (Integer) o3);
        }
    }

}
