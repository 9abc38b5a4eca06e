/*
 * Wraps a CardItem and its changed mask into a Function2 over a Composer and int flags. It calls
 * cardItemRecompose for variant 0 and cardItemContentRecompose for any other value.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CardItemComposable implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ CardItem cardItem;
    public final /* synthetic */ int changed;

    public /* synthetic */ CardItemComposable(CardItem cardItem, int changed, int variant) {
        this.variant = variant;
        this.cardItem = cardItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The cast and the unboxing run before the switch. A wrong composer type or a null flags
        // value therefore fails the same way on both branches, before either target is reached.
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flags).intValue();
        switch (selected) {
            case 0:
                return CardItemKt.cardItemRecompose(this.cardItem, this.changed, composer, intValue);
            default:
                return CardItemKt.cardItemContentRecompose(this.cardItem, this.changed, composer, intValue);
        }
    }
}
