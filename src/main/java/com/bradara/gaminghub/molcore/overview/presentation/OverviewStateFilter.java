/*
 * Captures two flags and forwards them, with a screen state, to a filterByState helper. Id 0
 * chooses the molcore view model's helper, and any other id the quizcore one.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import kotlin.jvm.functions.Function1;

public final class OverviewStateFilter implements Function1 {

        public final int id;
        public final boolean firstFlag;
        public final boolean secondFlag;

        public OverviewStateFilter(int id, boolean firstFlag, boolean secondFlag) {
            this.id = id;
            this.firstFlag = firstFlag;
            this.secondFlag = secondFlag;
        }

        @Override // kotlin.jvm.functions.Function1
        public final Object invoke(Object state) {
            // Both helpers take firstFlag then secondFlag, so the constructor's argument order
            // must match their parameter order in both modules.
            switch (this.id) {
                case 0:
                    return OverviewViewModel.filterByState$lambda$4(this.firstFlag, this.secondFlag, (OverviewContract.State) state);
                default:
                    return com.bradara.gaminghub.quizcore.overview.presentation.OverviewViewModel.filterByState$lambda$4(this.firstFlag, this.secondFlag, (com.bradara.gaminghub.quizcore.overview.presentation.OverviewContract.State) state);
            }
        }
    }
