/*
 * Forwards a restart call to the card item preview or to one of three MOL game screen previews. It
 * passes the stored changed value, the Composer and the unboxed int.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; caseId selects the target.
public final class MOLGameComposableDispatcher implements Function2 {
    public final int caseId;
    public final int changed;

    /**
     * The first int becomes changed and the second caseId, so new MOLGameComposableDispatcher(0,
     * 2) calls the second game screen preview with 0.
     */
    public MOLGameComposableDispatcher(int i, int i2) {
        this.caseId = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Case 3, and every value above it or below zero, reaches the third preview.
        switch (i) {
            case 0:
                return CardItemKt.recomposePreview(this.changed, composer, intValue);
            case 1:
                return MOLGameScreenParentKt.recomposeFirstPreview(this.changed, composer, intValue);
            case 2:
                return MOLGameScreenParentKt.recomposeSecondPreview(this.changed, composer, intValue);
            default:
                return MOLGameScreenParentKt.recomposeThirdPreview(this.changed, composer, intValue);
        }
    }
}
