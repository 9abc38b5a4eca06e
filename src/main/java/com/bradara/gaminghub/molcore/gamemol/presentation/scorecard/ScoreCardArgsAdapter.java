/*
 * Holds a value, two flags, three ints and a Function0 action until Compose calls invoke with a
 * Composer and a boxed int. Variant 0 targets the Mol score card and 1 the quiz score card, both
 * with a String value; any other value targets the game card with an Integer value. Each
 * constructor takes its parameters in the order its target expects, so invoke forwards fields in
 * that same order for the matching branch.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.result.QuizScoreCardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScoreCardArgsAdapter implements Function2 {
    // A String for variants 0 and 1, an Integer for variant 2.
    public final Object value;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstInt;
    public final int secondInt;
    public final Function0 action;
    public final int thirdInt;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    /**
     * Meant for variants 0 and 1; if given any other variant, invoke takes the default branch and
     * the Integer cast of this String value throws ClassCastException.
     */
    public ScoreCardArgsAdapter(String value, boolean firstFlag, boolean secondFlag, int firstInt, int secondInt, Function0 action, int thirdInt, int variant) {
        this.variant = variant;
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.action = action;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // For variants 0 and 1 the flags come before the ints, while the game card branch
        // interleaves them: value, firstFlag, firstInt, secondFlag, action, secondInt, thirdInt,
        // matching the second constructor.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.molTextActionContent((String) this.value, this.firstFlag, this.secondFlag, this.firstInt, this.secondInt, this.action, this.thirdInt, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return QuizScoreCardScreenKt.quizTextActionContent((String) this.value, this.firstFlag, this.secondFlag, this.firstInt, this.secondInt, this.action, this.thirdInt, (Composer) p1, ((Integer) p2).intValue());
            default:
                return GameCardKt.gameCardNumberActionContent((Integer) this.value, this.firstFlag, this.firstInt, this.secondFlag, this.action, this.secondInt, this.thirdInt, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Fixes variant at 2 so the default branch always sees an Integer in value and the fields in
     * the game card's order.
     */
    public ScoreCardArgsAdapter(Integer value, boolean firstFlag, int firstInt, boolean secondFlag, Function0 action, int secondInt, int thirdInt) {
        this.variant = 2;
        this.value = value;
        this.firstFlag = firstFlag;
        this.firstInt = firstInt;
        this.secondFlag = secondFlag;
        this.action = action;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
