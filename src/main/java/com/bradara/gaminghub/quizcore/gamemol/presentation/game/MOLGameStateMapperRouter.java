/*
 * Holds twelve one-argument functions behind a single caseId, with no captured data. The argument
 * type changes by case. Cases 0, 1 and 6 to 11 take a MOLGameContractor.State and return a new one
 * through a view model reducer. Case 2 takes an Integer index, 3 a GameScreens value, 4 a
 * MOLGameContractor.Event and 5 a String. Passing the wrong type for the case throws
 * ClassCastException.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import com.bradara.gaminghub.quizcore.core.navigation.GameScreens;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; caseId selects which body runs.
public final class MOLGameStateMapperRouter implements Function1 {
    public final int caseId;

    /**
     * Only the case number is kept, so an instance can be reused freely. Values 11 and up, and
     * negative ones, run the sixth view model reducer.
     */
    public MOLGameStateMapperRouter(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.reduceFirstState((MOLGameContractor.State) obj);
            case 1:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.reduceSecondState((MOLGameContractor.State) obj);
            case 2:
                return CardItemKt.onIndexSelected(((Integer) obj).intValue());
            case 3:
                return MOLGameScreenParentKt.navigateTo((GameScreens) obj);
            case 4:
                return MOLGameScreenParentKt.onEvent((MOLGameContractor.Event) obj);
            case 5:
                return MOLGameScreenParentKt.onText((String) obj);
            case 6:
                return MOLGameViewModel.reduceFirstState((MOLGameContractor.State) obj);
            case 7:
                return MOLGameViewModel.reduceSecondState((MOLGameContractor.State) obj);
            case 8:
                return MOLGameViewModel.reduceThirdState((MOLGameContractor.State) obj);
            case 9:
                return MOLGameViewModel.reduceFourthState((MOLGameContractor.State) obj);
            case 10:
                return MOLGameViewModel.reduceFifthState((MOLGameContractor.State) obj);
            default:
                return MOLGameViewModel.reduceSixthState((MOLGameContractor.State) obj);
        }
    }
}
