/*
 * Draws the overview tab body or calls HistoryOverviewScreen again, chosen by kind. Built with the
 * two-argument constructor, kind is 0 and invoke reads the current UIState from the view model's
 * uiState. It then shows OverviewGrid with the success data and the general data's gridConfig, a
 * loading indicator, or PkAppError with the general data's error message. Built with the
 * three-argument constructor, kind is 1 and invoke calls HistoryOverviewScreen with the stored
 * data and view model.
 */
package com.bradara.android.core.history.presentation.hub.overview;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.compose.FlowExtKt;

import com.bradara.android.core.history.presentation.hub.model.HistoryScreenGeneralData;
import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.feature.common.components.paneka.loading.LoadingProgressKt;
import com.bradara.feature.core.utils.UIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistoryOverviewContentLambda implements Function2 {

    // 0 renders the overview content by UI state, 1 restarts HistoryOverviewScreen.
    public final int kind;

    public final HistoryScreenGeneralData generalData;

    public final HistoryOverviewViewModel viewModel;
    /**
     * The two constructors differ only in parameter order and the trailing int, which sets kind 1
     * here.
     */
    public HistoryOverviewContentLambda(HistoryScreenGeneralData historyScreenGeneralData, HistoryOverviewViewModel historyOverviewViewModel, int i) {
        this.kind = 1;
        this.generalData = historyScreenGeneralData;
        this.viewModel = historyOverviewViewModel;
    }

    public HistoryOverviewContentLambda(HistoryOverviewViewModel historyOverviewViewModel, HistoryScreenGeneralData historyScreenGeneralData) {
        this.kind = 0;
        this.viewModel = historyOverviewViewModel;
        this.generalData = historyScreenGeneralData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (i) {
            case 0:
                // The second argument to composer.A is false exactly when flags & 3 equals 2; for
                // example flags 2 or 6 give false, and flags 0, 1 or 3 give true.
                if (composer.A(flags & 1, (flags & 3) != 2)) {
                    HistoryOverviewViewModel historyOverviewViewModel = this.viewModel;
                    UIState uIState = (UIState) FlowExtKt.c(historyOverviewViewModel.uiState, null, composer, 0, 7).getValue();
                    // Success is tested before Loading and Error; any other UIState subtype falls
                    // through to the throw.
                    if (uIState instanceof UIState.Success) {
                        // Each branch opens with composer.q and its own constant and closes with
                        // composer.n, and all three keep that pairing.
                        composer.q(1467294499);
                        HistoryScreenGeneralData historyScreenGeneralData = this.generalData;
                        // Unlike the finals and seasons grids, this grid also takes gridConfig
                        // from generalData, so generalData is read in the success branch too.
                        HistoryOverviewScreenKt.OverviewGrid(historyOverviewViewModel, (HistoryOverviewScreenDataModel) ((UIState.Success) uIState).data, historyScreenGeneralData.gridConfig, composer, 0);
                        composer.n();
                    } else if (uIState instanceof UIState.Loading) {
                        composer.q(1467299450);
                        LoadingProgressKt.LoadingProgress(null, composer, 0, 1);
                        composer.n();
                    } else if (uIState instanceof UIState.Error) {
                        composer.q(1467301161);
                        HistoryScreenGeneralData historyScreenGeneralData2 = this.generalData;
                        // The error message is the only value taken from generalData; SizeKt.c and
                        // the ints 70 and 0 stay constant.
                        PkAppErrorKt.PkAppError(SizeKt.c, historyScreenGeneralData2.errorMessage, composer, 70, 0);
                        composer.n();
                    } else {
                        throw androidx.compose.animation.a_2.v(composer, 1467291344);
                    }
                } else {
                    // Runs when composer.A returns false; no UI state is read and no branch runs.
                    composer.l();
                }
                return Unit.INSTANCE;
            default:
                // The flags received by invoke are not used; the mask passed on always starts from
                // the constant 9.
                HistoryOverviewScreenKt.HistoryOverviewScreen(this.generalData, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
