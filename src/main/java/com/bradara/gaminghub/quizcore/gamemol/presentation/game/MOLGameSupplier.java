/*
 * Produces a value on demand by calling one of four providers, attached to the MOL game view
 * model's next-question fetch, start-question fetch and unfinished-quiz settlement. Cases 2 and 3
 * pick the first and second settlement providers. Any value other than 0, 1 and 2 lands on the
 * second.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; caseId selects which body runs.
public final class MOLGameSupplier implements Function0 {
    public final int caseId;

    public MOLGameSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.provideDefault();
            case 1:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.provideDefault();
            case 2:
                return MOLGameViewModel$settleUnFinishedQuiz$1.provideFirst();
            default:
                return MOLGameViewModel$settleUnFinishedQuiz$1.provideSecond();
        }
    }
}
