/*
 * Captures only a variant and dispatches a two-argument call to one of four targets. Variants 0 to
 * 2 treat the arguments as a Composer and boxed int flags, and run loading, empty or preview
 * content. Any other value treats them as an Integer and a CardItem and returns what cardItemKey
 * produces.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposableSingletonWrapper implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;

    public /* synthetic */ ComposableSingletonWrapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$MOLGameScreenParentKt.loadingContent((Composer) first, ((Integer) second).intValue());
            case 1:
                return ComposableSingletons$MOLGameScreenParentKt.emptyContent((Composer) first, ((Integer) second).intValue());
            case 2:
                return ComposableSingletons$PreviewExitGameScreenKt.previewContent((Composer) first, ((Integer) second).intValue());
            default:
                // first is only cast, not unboxed, so a null Integer reaches cardItemKey as null
                // instead of failing here.
                return MOLGameScreenParentKt.cardItemKey((Integer) first, (CardItem) second);
        }
    }
}
