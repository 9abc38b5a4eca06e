/*
 * Turns two flags, two Function0 actions and a Function1 callback into a single no-argument click
 * handler. Variant 0 passes them to MolScoreCardComponentsKt.handleMolScoreCardClick and any other
 * value to QuizScoreCardScreenKt.handleQuizScoreCardClick, both in the same order.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleClickAdapter implements Function0 {
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final boolean secondFlag;
    public final Function0 secondAction;
    public final Function1 callback;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    public ToggleClickAdapter(boolean firstFlag, Function0 firstAction, boolean secondFlag, Function0 secondAction, Function1 callback, int variant) {
        this.variant = variant;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondFlag = secondFlag;
        this.secondAction = secondAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The flags are fixed at construction, so a click handler built before a flag changes
        // keeps the old value until a new instance is made.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.handleMolScoreCardClick(this.firstFlag, this.firstAction, this.secondFlag, this.secondAction, this.callback);
            default:
                return QuizScoreCardScreenKt.handleQuizScoreCardClick(this.firstFlag, this.firstAction, this.secondFlag, this.secondAction, this.callback);
        }
    }
}
