/*
 * Pairs a Context and a Function1 callback with one of two Mol score card targets chosen by
 * variant. The single argument of invoke is cast according to that choice, so the caller must pass
 * the type that matches the variant.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ContextCallbackAdapter implements Function1 {
    public final Context context;
    public final Function1 callback;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    public ContextCallbackAdapter(int variant, Context context, Function1 callback) {
        this.variant = variant;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Variant 0 expects a DisposableEffectScope and every other value a Bitmap; passing the
        // other type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.scoreCardDisposableEffect(this.context, this.callback, (DisposableEffectScope) p1);
            default:
                return MolScoreCardComponentsKt.onScoreCardBitmapCaptured(this.context, this.callback, (Bitmap) p1);
        }
    }
}
