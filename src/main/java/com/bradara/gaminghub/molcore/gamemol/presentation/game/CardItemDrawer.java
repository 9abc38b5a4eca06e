/*
 * Captures an enabled flag, a color held as a long, a float size and a MutableState, and exposes
 * them as a Function1 over ContentDrawScope so they can serve as a drawing callback. Variant 0
 * calls the molcore CardItemKt.drawCardOverlay, and any other value calls the quizcore method of
 * the same name.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CardItemDrawer implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ boolean enabled;
    /**
     * Passed to the target as the raw long, with no unpacking or conversion here.
     */
    public final /* synthetic */ long color;
    public final /* synthetic */ float size;
    /**
     * Held by reference, so the target receives the state object itself and reads its value when
     * drawing, not when this object is built.
     */
    public final /* synthetic */ MutableState state;

    public /* synthetic */ CardItemDrawer(boolean enabled, long color, float size, MutableState state, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.color = color;
        this.size = size;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.variant) {
            case 0:
                return CardItemKt.drawCardOverlay(this.enabled, this.color, this.size, this.state, (ContentDrawScope) scope);
            default:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.CardItemKt.drawCardOverlay(this.enabled, this.color, this.size, this.state, (ContentDrawScope) scope);
        }
    }
}
