/*
 * A stateless one-argument function whose id picks among four static helpers. Ids 0 and 1 take an
 * overview screen state, id 2 takes a GameScreens value, and any other id takes an overview
 * effect.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import com.bradara.gaminghub.molcore.core.navigation.GameScreens;

import kotlin.jvm.functions.Function1;

public final class OverviewRouteLambda implements Function1 {

        public final int id;

        public OverviewRouteLambda(int id) {
            this.id = id;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object value) {
            // The argument is cast per branch, so passing the wrong type for the chosen id throws
            // ClassCastException.
            switch (this.id) {
                case 0:
                    return OverviewViewModel$getQuizLandingPageList$2$1.invoke$lambda$0((OverviewContract.State) value);
                case 1:
                    return OverviewViewModel$getQuizLandingPageList$2$1.invoke$lambda$1((OverviewContract.State) value);
                case 2:
                    return OverviewKt.GameScreen$lambda$21((GameScreens) value);
                default:
                    return OverviewKt.GameScreen$lambda$22((OverviewContract.Effect) value);
            }
        }
    }
