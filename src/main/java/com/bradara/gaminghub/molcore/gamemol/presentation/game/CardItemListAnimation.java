/*
 * Holds a list of items, a two-argument content function and a changed mask, and exposes them as a
 * Function2 over a Composer and int flags. Each call goes to animatedCardListRecompose: variant 0
 * uses the molcore MOLCardItemWithAnimationKt, and any other value uses the quizcore class of the
 * same name.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CardItemListAnimation implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ List items;
    /**
     * Handed to the target unchanged and never called by this class itself.
     */
    public final /* synthetic */ Function2 itemContent;
    public final /* synthetic */ int changed;

    public /* synthetic */ CardItemListAnimation(List items, Function2 itemContent, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.itemContent = itemContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The list and the function are kept by reference, so a list changed after construction is
        // seen as changed on the next invoke.
        int selected = this.variant;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flags).intValue();
        switch (selected) {
            case 0:
                return MOLCardItemWithAnimationKt.animatedCardListRecompose(this.items, this.itemContent, this.changed, composer, intValue);
            default:
                return com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLCardItemWithAnimationKt.animatedCardListRecompose(this.items, this.itemContent, this.changed, composer, intValue);
        }
    }
}
