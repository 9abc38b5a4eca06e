/*
 * Routes one argument to a static handler chosen by caseIndex. Indexes 0 and 1 reduce an
 * OverviewContract.State for the start and the failure of loading, index 2 handles an effect, and
 * any other index handles navigation.
 */
package com.bradara.gaminghub.quizcore.overview.presentation;

import com.bradara.gaminghub.quizcore.core.navigation.GameScreens;

import kotlin.jvm.functions.Function1;

public final class OverviewDispatchFunction implements Function1 {
    // Selects which wrapped lambda body runs.
    public final int caseIndex;

    public OverviewDispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                return OverviewViewModel$getQuizLandingPageList$2$1$1.reduceStateOnStart((OverviewContract.State) argument);
            case 1:
                return OverviewViewModel$getQuizLandingPageList$2$1$1.reduceStateOnFailure((OverviewContract.State) argument);
            case 2:
                return OverviewKt.onEffect((OverviewContract.Effect) argument);
            // Negative indexes and those above 3 also land here, so the argument must then be a
            // GameScreens.
            default:
                return OverviewKt.onNavigate((GameScreens) argument);
        }
    }
}
