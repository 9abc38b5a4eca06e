/*
 * Composable lambda that calls back into CoreModule.Companion rendering: kind 0 calls composeGame,
 * and any other kind calls composeGameScreen. Each gets the captured companion, game config,
 * Bundle and two fixed ints, plus the Composer and int supplied per call.
 */
package com.bradara.gaminghub.molcore;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProviderContentFunction2 implements Function2 {
    public final int kind;
    public final CoreModule.Companion companion;
    public final GameConfig config;
    public final Bundle bundle;
    public final int changed;
    /**
     * Passed through unchanged as the target's fifth parameter; nothing in this class reads it.
     */
    public final int defaultFlags;

    public ProviderContentFunction2(CoreModule.Companion companion, GameConfig gameConfig, Bundle bundle, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.companion = companion;
        this.config = gameConfig;
        this.bundle = bundle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed inside the branch, so a null second argument throws
                // before composeGame is reached.
                return CoreModule.Companion.composeGame(this.companion, this.config, this.bundle, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CoreModule.Companion.composeGameScreen(this.companion, this.config, this.bundle, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
