/*
 * Routes one captured color to one of six content blocks picked by `variant`: two in the molcore
 * prompt dialog, one each in `ButtonBorderKt` and `ButtonSolidKt`, and two in the quizcore dialog.
 * What the first `invoke` argument must be depends on that choice.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.ui.ButtonBorderKt;
import com.bradara.gaminghub.predictor.core.ui.ButtonSolidKt;

import kotlin.jvm.functions.Function3;

/**
 * Colored row or button content; {@code variant} selects the body.
 */
public final class PromptDialogRowLambda implements Function3 {

    public final long color;

    /**
     * Values 0 to 4 each have their own case; 5 and every other value, including negatives, reach
     * the default.
     */
    public final int variant;

    public PromptDialogRowLambda(long color, int variant) {
        this.color = color;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // Cases 0 to 3 unbox the third argument, while the two quizcore branches pass it boxed.
        switch (variant) {
            case 0:
                    return NotificationPromptDialogKt.d(color, (RowScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 1:
                    return NotificationPromptDialogKt.b(color, (RowScope) o1, (Composer) o2, ((Integer) o3).intValue());
            case 2:
                    // Here and in case 3 the first argument is cast to Integer rather than
                    // RowScope, so callers must pass an int there for these variants.
                    return ButtonBorderKt.d(color, ((Integer) o1).intValue(), (Composer) o2, ((Integer) o3).intValue());
            case 3:
                    return ButtonSolidKt.c(color, ((Integer) o1).intValue(), (Composer) o2, ((Integer) o3).intValue());
            case 4:
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationPromptDialogKt.d(color, (RowScope) o1, (Composer) o2, (Integer) o3);
            default:
                // E.g. variant 5 or 99 both land here.
                return com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationPromptDialogKt.c(color, (RowScope) o1, (Composer) o2, (Integer) o3);
        }
    }

}
