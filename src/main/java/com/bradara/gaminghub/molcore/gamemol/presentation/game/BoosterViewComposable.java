/*
 * Re-runs one of two booster view renderings with arguments captured when the callback was built.
 * Id 0 selects the preview rendering and every other id selects the regular one. invoke takes a
 * Composer and an Integer and forwards them after the captured items, modifier, click handler,
 * changed and defaults.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.BoosterViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the booster view or its preview; {@code id} selects which.
 */
public final class BoosterViewComposable implements Function2 {
    public final int id;
    public final List items;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The argument order differs from the field order. The first two ints become changed and
     * defaults, and the third is the selector, followed by modifier, items and click handler.
     * Swapping the ints still compiles but picks the wrong branch or values.
     */
    public BoosterViewComposable(int i, int i2, int id, Modifier buriedModifier, List buriedItems, Function1 buriedAction) {
        this.id = id;
        items = buriedItems;
        modifier = buriedModifier;
        onClick = buriedAction;
        changed = i;
        defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return BoosterViewPreviewKt.recomposeBoosterView(items, modifier, onClick, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    return BoosterViewKt.recomposeBoosterView(items, modifier, onClick, changed, defaults, composer, intValue);
                }
        }
    }
}
