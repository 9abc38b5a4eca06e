/*
 * Wraps one of two one-argument helpers around a captured object. A selector of 0 applies a
 * captured QuizGameStatus to the incoming ScoredCardContract.State. Any other value writes the
 * incoming Boolean through a captured MutableState.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.quizcore.core.business.model.game.QuizGameStatus;

import kotlin.jvm.functions.Function1;

// One-argument function with one captured value; the body is picked by selector.
public final class StateMutatorFunction1 implements Function1 {
    public final int selector;
    public final Object target;

    public StateMutatorFunction1(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Returns whatever applyGameStatus returns for the status and state.
                return ScoredCardViewModel$fetchGameState$1.applyGameStatus((QuizGameStatus) this.target, (ScoredCardContract.State) obj);
            default:
                // The Boolean argument is cast and handed to updateFlag with the captured state
                // holder.
                return QuizScoreCardScreenKt.updateFlag((MutableState) this.target, (Boolean) obj);
        }
    }
}
