/*
 * Turns a MOLGameContractor.State into a new state using a captured list of items. It chooses
 * among two reducers from the next-question fetch, one from event handling and one on the view
 * model itself. The same list reference is handed to the reducer on every call, so a change made
 * to it between calls is seen by the next one. Values above 2 or below 0 reach the view model
 * reducer.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// State reducer capturing a list; caseId selects which body runs.
public final class MOLGameListMapper implements Function1 {
    public final int caseId;
    public final ArrayList items;

    public MOLGameListMapper(ArrayList arrayList, int i) {
        this.caseId = i;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.reduceFirstQuestions(this.items, (MOLGameContractor.State) obj);
            case 1:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.reduceSecondQuestions(this.items, (MOLGameContractor.State) obj);
            case 2:
                return MOLGameViewModel$handleEvent$5.reduceQuestions(this.items, (MOLGameContractor.State) obj);
            default:
                return MOLGameViewModel.reduceQuestions(this.items, (MOLGameContractor.State) obj);
        }
    }
}
