/*
 * Serves two shapes of call under one type. Cases 0 to 2 take a Composer and an Integer and
 * compose one of three fixed pieces of the MOL game screen. Every other case takes an Integer
 * index and a CardItem and returns the key computed for that card. Arguments must match the case,
 * or the casts throw ClassCastException.
 */
package com.bradara.gaminghub.quizcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; caseId selects which body runs.
public final class MOLGameComposableRouter implements Function2 {
    public final int caseId;

    public MOLGameComposableRouter(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$MOLGameScreenParentKt.composeFirst((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$MOLGameScreenParentKt.composeSecond((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$MOLGameScreenParentKt.composeThird((Composer) obj, ((Integer) obj2).intValue());
            default:
                return MOLGameScreenParentKt.cardItemKey(((Integer) obj).intValue(), (CardItem) obj2);
        }
    }
}
