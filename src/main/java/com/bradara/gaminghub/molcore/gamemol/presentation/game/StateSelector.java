/*
 * Captures only a variant and maps a single argument through one of twenty-seven targets. Variants
 * 0 to 6 and 13 to 25 expect a MOLGameContractor.State and pass it alone to a view-model helper.
 * Variants 7 and 8 take a BoosterModel or a LazyListScope, variant 9 an Integer, and variants 10
 * to 12 a GameScreens value, a String and an Event. Any value not listed, such as 26 or -1,
 * reaches noOpToggle with a Boolean.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.foundation.lazy.LazyListScope;

import com.bradara.gaminghub.molcore.core.business.model.BoosterModel;
import com.bradara.gaminghub.molcore.core.navigation.GameScreens;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StateSelector implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;

    public /* synthetic */ StateSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument type is fixed by the variant, not by the caller, so an instance must only
        // ever receive the type its number expects. For example, variant 9 given a String throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.showLoading((MOLGameContractor.State) argument);
            case 1:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.hideLoading((MOLGameContractor.State) argument);
            case 2:
                return MOLGameViewModel$fetchQuizDetails$1.showLoading((MOLGameContractor.State) argument);
            case 3:
                return MOLGameViewModel$fetchQuizDetails$1.hideLoading((MOLGameContractor.State) argument);
            case 4:
                return MOLGameViewModel$fetchQuizDetails$1.showError((MOLGameContractor.State) argument);
            case 5:
                return MOLGameViewModel$handleEvent$2.applyEvent((MOLGameContractor.State) argument);
            case 6:
                return MOLGameViewModel$onResume$2.resumeState((MOLGameContractor.State) argument);
            // Variants 7 and 8 call into BoosterViewPreviewKt, and 9 into CardItemKt, instead of a
            // view-model class.
            case 7:
                return BoosterViewPreviewKt.boosterKey((BoosterModel) argument);
            case 8:
                return BoosterViewPreviewKt.boosterListContent((LazyListScope) argument);
            case 9:
                return CardItemKt.initialOffset((Integer) argument);
            // For 10 to 12 the argument is not a State; each target in MOLGameScreenParentKt
            // receives a screen, a String or an Event.
            case 10:
                return MOLGameScreenParentKt.onNavigate((GameScreens) argument);
            case 11:
                return MOLGameScreenParentKt.onTextAction((String) argument);
            case 12:
                return MOLGameScreenParentKt.ignoreEvent((MOLGameContractor.Event) argument);
            // From 13 through 25, every target is a static method on MOLGameViewModel that takes
            // only the State.
            case 13:
                return MOLGameViewModel.showLoading((MOLGameContractor.State) argument);
            case 14:
                return MOLGameViewModel.hideLoading((MOLGameContractor.State) argument);
            case 15:
                return MOLGameViewModel.showError((MOLGameContractor.State) argument);
            case 16:
                return MOLGameViewModel.hideError((MOLGameContractor.State) argument);
            case 17:
                return MOLGameViewModel.resetState((MOLGameContractor.State) argument);
            case 18:
                return MOLGameViewModel.clearSelection((MOLGameContractor.State) argument);
            case 19:
                return MOLGameViewModel.showExitDialog((MOLGameContractor.State) argument);
            case 20:
                return MOLGameViewModel.hideExitDialog((MOLGameContractor.State) argument);
            case 21:
                return MOLGameViewModel.markGameOver((MOLGameContractor.State) argument);
            case 22:
                return MOLGameViewModel.markTimeout((MOLGameContractor.State) argument);
            case 23:
                return MOLGameViewModel.startTimer((MOLGameContractor.State) argument);
            case 24:
                return MOLGameViewModel.stopTimer((MOLGameContractor.State) argument);
            case 25:
                return MOLGameViewModel.showResult((MOLGameContractor.State) argument);
            // The Boolean is cast, not unboxed, so a null argument reaches noOpToggle instead of
            // failing here.
            default:
                return PreviewExitGameScreenKt.noOpToggle((Boolean) argument);
        }
    }
}
