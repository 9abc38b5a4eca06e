/*
 * Gathers a text, two flags, a Function1 callback, two Function0 actions and an int, and when
 * Compose calls invoke with a Composer and a boxed int, forwards them to the Mol score card
 * (variant 0) or the quiz score card (any other variant). Both targets take the same list in the
 * same order, ending with the Composer and the unboxed int.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposableAdapter implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int value;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    /**
     * The parameter order here is the order invoke forwards; callback comes before the two
     * actions, and value is last before variant.
     */
    public TextComposableAdapter(String text, boolean firstFlag, boolean secondFlag, Function1 callback, Function0 firstAction, Function0 secondAction, int value, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts happen inside the chosen branch, so an unexpected p1 type or a null p2 surfaces as
        // an exception from the cast or unboxing, not from the target.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.molTextCallbacksContent(this.text, this.firstFlag, this.secondFlag, this.callback, this.firstAction, this.secondAction, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return QuizScoreCardScreenKt.quizTextCallbacksContent(this.text, this.firstFlag, this.secondFlag, this.callback, this.firstAction, this.secondAction, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
