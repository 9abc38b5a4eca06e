/*
 * Applies one argument to a captured value. Case 0 sets a question type selection through a
 * captured MutableState. Any other case reduces a MOLGameContractor.State using a captured
 * network-state event. Both the captured value and the argument must match the case's types.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; caseId selects which body runs.
public final class MOLGameStateMapper implements Function1 {
    public final int caseId;
    public final Object value;

    public MOLGameStateMapper(Object obj, int i) {
        this.caseId = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CardItemKt.selectQuestionType((MutableState) this.value, (MOLGameSelectedQuestionType) obj);
            default:
                return MOLGameViewModel.reduceNetworkState((MOLGameContractor.Event.NetworkState) this.value, (MOLGameContractor.State) obj);
        }
    }
}
