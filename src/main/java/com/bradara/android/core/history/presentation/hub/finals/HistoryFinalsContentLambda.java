/*
 * Either draws the finals tab body or calls HistoryFinalsScreen again, depending on which
 * constructor built it. The two-argument constructor sets kind 0. Invoke then reads the current
 * UIState from the view model's uiState and shows FinalsGrid with the success data, a loading
 * indicator, or PkAppError with the general data's error message. The three-argument constructor
 * sets kind 1, whose invoke calls HistoryFinalsScreen with the stored data and view model.
 */
package com.bradara.android.core.history.presentation.hub.finals;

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

public final class HistoryFinalsContentLambda implements Function2 {

    // 0 renders the finals content by UI state, 1 restarts HistoryFinalsScreen.
    public final int kind;

    public final HistoryFinalsViewModel viewModel;

    public final HistoryScreenGeneralData generalData;
    /**
     * Only the parameter order, data then view model then an int versus view model then data,
     * tells this constructor from the one below.
     */
    public HistoryFinalsContentLambda(HistoryScreenGeneralData historyScreenGeneralData, HistoryFinalsViewModel historyFinalsViewModel, int i) {
        this.kind = 1;
        this.generalData = historyScreenGeneralData;
        this.viewModel = historyFinalsViewModel;
    }

    public HistoryFinalsContentLambda(HistoryFinalsViewModel historyFinalsViewModel, HistoryScreenGeneralData historyScreenGeneralData) {
        this.kind = 0;
        this.viewModel = historyFinalsViewModel;
        this.generalData = historyScreenGeneralData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (i) {
            case 0:
                // The body runs only when composer.A returns true; its second argument is false
                // just when the low two flag bits equal 2, so flags 2 or 6 give false while 0, 1
                // or 3 give true.
                if (composer.A(flags & 1, (flags & 3) != 2)) {
                    HistoryFinalsViewModel historyFinalsViewModel = this.viewModel;
                    UIState uIState = (UIState) FlowExtKt.c(historyFinalsViewModel.uiState, null, composer, 0, 7).getValue();
                    // States are tested as Success, Loading, then Error; any other UIState subtype
                    // reaches the throw at the end.
                    if (uIState instanceof UIState.Success) {
                        // Each branch opens with composer.q and its own constant and closes with
                        // composer.n, and every branch keeps that pairing.
                        composer.q(-696689465);
                        HistoryFinalsScreenKt.FinalsGrid(historyFinalsViewModel, (HistoryFinalsScreenDataModel) ((UIState.Success) uIState).data, composer, 0);
                        composer.n();
                    } else if (uIState instanceof UIState.Loading) {
                        composer.q(-696687398);
                        LoadingProgressKt.LoadingProgress(null, composer, 0, 1);
                        composer.n();
                    } else if (uIState instanceof UIState.Error) {
                        composer.q(-696685687);
                        HistoryScreenGeneralData historyScreenGeneralData = this.generalData;
                        // Only the message comes from generalData; SizeKt.c and the literal ints
                        // 70 and 0 are fixed.
                        PkAppErrorKt.PkAppError(SizeKt.c, historyScreenGeneralData.errorMessage, composer, 70, 0);
                        composer.n();
                    } else {
                        throw androidx.compose.animation.a_2.v(composer, -696692621);
                    }
                } else {
                    // Reached when composer.A returns false; the UI state is not read and none of
                    // the branches runs.
                    composer.l();
                }
                return Unit.INSTANCE;
            default:
                // The incoming flags are ignored; the changed mask is always built from the
                // constant 9.
                HistoryFinalsScreenKt.HistoryFinalsScreen(this.generalData, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
