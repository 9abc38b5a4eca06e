/*
 * A zero-argument function that stores only a variant and returns the result of one of eleven
 * no-argument static methods. Variants 0 to 9 map one-to-one onto the listed targets. Any other
 * value, including 10, negatives or larger numbers, runs noOpDismiss. Because it captures no data,
 * a given variant always reaches the same target with no arguments.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NoArgThunk implements Function0 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;

    public /* synthetic */ NoArgThunk(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 2 to 5 all call into MOLGameViewModel$settleUnFinishedQuiz$1, and 8 and 9 into
        // PreviewExitGameScreenKt. Example: variant 7 runs onTimerStopped, and variant 11 falls to
        // the default branch.
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.onComplete();
            case 1:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.onComplete();
            case 2:
                return MOLGameViewModel$settleUnFinishedQuiz$1.onSettled();
            case 3:
                return MOLGameViewModel$settleUnFinishedQuiz$1.onSettleFailed();
            case 4:
                return MOLGameViewModel$settleUnFinishedQuiz$1.onSettleRetry();
            case 5:
                return MOLGameViewModel$settleUnFinishedQuiz$1.onSettleSkipped();
            case 6:
                return MOLGameViewModel.onTimerStarted();
            case 7:
                return MOLGameViewModel.onTimerStopped();
            case 8:
                return PreviewExitGameScreenKt.noOpConfirm();
            case 9:
                return PreviewExitGameScreenKt.noOpCancel();
            default:
                return PreviewExitGameScreenKt.noOpDismiss();
        }
    }
}
