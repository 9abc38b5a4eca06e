/*
 * Replays a prompt dialog composable with its three captured callbacks and flags when Compose
 * calls it back with a composer. `variant` picks the molcore or quizcore
 * `NotificationPromptDialog`. Both branches pass the same arguments and return Unit.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Prompt dialog lambda; variant 0 is the MOL dialog, otherwise the quiz dialog.
 */
public final class PromptDialogButtonsLambda implements Function2 {

    public final Function0 onConfirm;

    public final Function0 onDismiss;

    public final Function0 onNeutral;

    /**
     * Combined with 1 before use, so whether the stored value has its lowest bit clear or set
     * gives the same result.
     */
    public final int flags;

    public final int variant;

    public PromptDialogButtonsLambda(
            Function0 onConfirm,
            Function0 onDismiss,
            Function0 onNeutral,
            int flags,
            int variant
    ) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onNeutral = onNeutral;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        switch (variant) {
            case 0:
                    // flags | 1 sets the lowest bit before updateChangedFlags adjusts the value,
                    // e.g. 6 becomes 7 and 7 stays 7; the second invoke argument is ignored.
                    NotificationPromptDialogKt.NotificationPromptDialog(onConfirm, onDismiss, onNeutral,
                            composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
            default:
                // Every non-zero variant lands here with the same adjusted flags.
                com.bradara.gaminghub.quizcore.overview.presentation.notification.NotificationPromptDialogKt.NotificationPromptDialog(onConfirm, onDismiss, onNeutral, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

}
