/*
 * Handles two unrelated calls around one captured callback, and what the two arguments mean
 * depends on the case. Case 0 treats them as an Integer index and a CardItem and forwards both,
 * with the callback, to the card handler. Any other case treats them as a Composer and an Integer
 * for a recomposition.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda capturing a callback; caseId selects which body runs.
public final class MOLGameCardItemComposer implements Function2 {
    public final int caseId;
    public final Function1 callback;

    public MOLGameCardItemComposer(Function1 function1, int i) {
        this.caseId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return MOLGameScreenParentKt.handleCardItem(this.callback, ((Integer) obj).intValue(), (CardItem) obj2);
            default:
                return MOLGameScreenParentKt.recomposeWithCallback(this.callback, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
