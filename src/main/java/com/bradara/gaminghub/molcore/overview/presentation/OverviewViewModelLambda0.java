/*
 * Binds an OverviewViewModel to a no-argument callback. The index set at construction chooses
 * between the pull-to-refresh handler and dismissing the already-played sheet.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import kotlin.jvm.functions.Function0;

public final class OverviewViewModelLambda0 implements Function0<Object> {
    public final OverviewViewModel $viewModel;
    public final int index;

    public OverviewViewModelLambda0(OverviewViewModel overviewViewModel, int i) {
        this.index = i;
        this.$viewModel = overviewViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Zero refreshes, and any other index dismisses the sheet.
        switch (this.index) {
            case 0:
                return OverviewKt.onPullToRefresh(this.$viewModel);
            default:
                return OverviewKt.dismissUserAlreadyPlayedSheet(this.$viewModel);
        }
    }
}
