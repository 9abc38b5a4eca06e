/*
 * Re-runs one of six screen-level composables that need only a Composer, an Integer and the
 * changed value stored at construction. Ids 0 to 4 choose the booster preview, card item, game
 * screen parent, game screen content and game screen preview. Any other id chooses the exit screen
 * preview.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the game screen composables; {@code id} selects which one is recomposed.
 */
public final class MOLGameScreenComposable implements Function2 {
    public final int id;
    public final int changed;

    public MOLGameScreenComposable(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch, so a wrong argument type fails for every id. A null
        // p2 throws NullPointerException on unboxing.
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (id) {
            case 0:
                return BoosterViewPreviewKt.recomposePreview(changed, composer, intValue);
            case 1:
                return CardItemKt.recomposeCardItem(changed, composer, intValue);
            case 2:
                return MOLGameScreenParentKt.recomposeGameScreenParent(changed, composer, intValue);
            case 3:
                return MOLGameScreenParentKt.recomposeGameScreenContent(changed, composer, intValue);
            case 4:
                return MOLGameScreenParentKt.recomposeGameScreenPreview(changed, composer, intValue);
            default:
                return PreviewExitGameScreenKt.recomposeExitGameScreenPreview(changed, composer, intValue);
        }
    }
}
