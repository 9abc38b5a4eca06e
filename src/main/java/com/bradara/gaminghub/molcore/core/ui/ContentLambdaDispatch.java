/*
 * Adapts the (Composer, Int) function shape to one of two recomposition entry points. Each call
 * passes the captured GameConfig, Bundle and two int values first, then the Composer and Int it
 * receives. Selector 0 calls the core game function, and any other value calls the core card
 * function.
 */
package com.bradara.gaminghub.molcore.core.ui;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.molcore.GameConfig;
import com.bradara.gaminghub.molcore.core.ui.gaminghub.CoreCardKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambdaDispatch implements Function2 {
    public final int selector;
    public final Bundle bundle;
    public final GameConfig gameConfig;
    /**
     * Both ints are fixed at construction and passed through unchanged on every call, separate
     * from the per-call Int that arrives in p1 and is unboxed with intValue.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambdaDispatch(GameConfig gameConfig, Bundle bundle, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.gameConfig = gameConfig;
        this.bundle = bundle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0: {
                GameConfig gameConfig = this.gameConfig;
                Bundle bundle = this.bundle;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                return CoreGameKt.recomposeCoreGame(gameConfig, bundle, changedFlags, defaultFlags, composer, intValue);
            }
            default: {
                GameConfig gameConfig = this.gameConfig;
                Bundle bundle = this.bundle;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer) p0;
                int intValue = ((Integer) p1).intValue();
                return CoreCardKt.recomposeCoreCard(gameConfig, bundle, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}
