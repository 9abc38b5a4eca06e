/*
 * Keeps a `Modifier`, action and dismiss callbacks and a style int so a remainder strip can be
 * composed later. `invoke` takes a composer and an int. Variant 0 calls `MolRemainderStripKt.d`
 * and anything else calls `QuizRemainderStripKt.a`, with the same leading arguments in each.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.quizcore.overview.presentation.notification.QuizRemainderStripKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Remainder strip lambda; variant 0 is the MOL strip, otherwise the quiz strip.
 */
public final class RemainderStripLambda implements Function2 {

    public final Modifier modifier;

    public final Function0 onAction;

    public final Function0 onDismiss;

    /**
     * Passed as the fourth argument to both targets, just before the composer.
     */
    public final int styleId;

    public final int variant;

    /**
     * styleId and variant are adjacent ints; swapping them compiles and can silently pick the
     * other strip.
     */
    public RemainderStripLambda(
            Modifier modifier,
            Function0 onAction,
            Function0 onDismiss,
            int styleId,
            int variant
    ) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.styleId = styleId;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        switch (variant) {
            case 0:
                    // Unboxing here means a null second argument throws NullPointerException
                    // before the strip is composed.
                    return MolRemainderStripKt.d(modifier, onAction, onDismiss, styleId, composer,
                            ((Integer) o2).intValue());
            default:
                // The boxed Integer is passed as is.
                return QuizRemainderStripKt.a(modifier, onAction, onDismiss, styleId, composer, (Integer) o2);
        }
    }

}
