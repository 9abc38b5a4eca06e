/*
 * Bundles an int, a Function1 callback and a flags int, then, when called with a Composer and a
 * boxed int, forwards them to one of three composable targets chosen by variant. The fields are
 * set once, so an instance always reaches the same target. Every target receives the same argument
 * list: value, callback, flags, the Composer, then the unboxed int.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapter implements Function2 {
    public final int value;
    public final Function1 callback;
    public final int flags;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    public ComposerIntAdapter(Function1 callback, int value, int flags, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Shorthand for the prediction target: variant is fixed at 1, and the ints come before the
     * callback, unlike the four-argument constructor.
     */
    public ComposerIntAdapter(int value, int flags, Function1 callback) {
        this.variant = 1;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxing happens before the switch, so a null p2 throws whatever the variant.
        int intValue = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // Variant 0 goes to the Mol score card and 1 to the prediction dialog; 2 and any other
        // value fall to the quiz target.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.molIntCallbackContent(this.value, this.callback, this.flags, composer, intValue);
            case 1:
                return PredictionKt.predictionIntCallbackContent(this.value, this.callback, this.flags, composer, intValue);
            default:
                return QuizScoreCardScreenKt.quizIntCallbackContent(this.value, this.callback, this.flags, composer, intValue);
        }
    }
}
