/*
 * Adapts one of two captured callbacks to Function1, picking the body from caseIndex. The three
 * stored values are read differently per case: index 0 treats them as two lists and the view model
 * used to reduce an OverviewContract.State, and any other index treats them as a Track, a Bundle
 * and a String used to report a QuizCardData click.
 */
package com.bradara.gaminghub.quizcore.overview.presentation;

import android.os.Bundle;

import com.bradara.gaminghub.quizcore.core.eventtracking.Track;
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizCardData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverviewCaptureFunction implements Function1 {
    // Selects which wrapped lambda body runs.
    public final int caseIndex;
    /**
     * The values are stored untyped and cast only in invoke, so a mismatch with caseIndex throws
     * ClassCastException at call time, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public OverviewCaptureFunction(int caseIndex, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return OverviewViewModel$getQuizLandingPageList$2$1$1.reduceStateWithQuizLists((List) this.firstArg, (List) this.secondArg, (OverviewViewModel) this.thirdArg, (OverviewContract.State) argument);
            default:
                return OverviewKt.trackQuizCardClick((Track) this.firstArg, (Bundle) this.secondArg, (String) this.thirdArg, (QuizCardData) argument);
        }
    }
}
