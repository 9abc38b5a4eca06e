/*
 * Wraps a captured AdView as a one-argument function of a Context, which hands both to an
 * adViewFactory function.
 */
package com.bradara.gaminghub.molcore.core.ui.screens;

import android.content.Context;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function1;

public final class BottomAdViewLambda implements Function1 {
    public final int kind;
    public final AdView adView;

    public BottomAdViewLambda(AdView adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final Object invoke(Object context) {
        // A kind of 0 uses the molcore factory, and every other kind uses the quizcore one; the
        // argument has to be a Context, or the cast throws.
        switch (this.kind) {
            case 0:
                return BottomAdViewKt.adViewFactory(this.adView, (Context) context);
            default:
                return com.bradara.gaminghub.quizcore.core.ui.screens.BottomAdViewKt.adViewFactory(this.adView, (Context) context);
        }
    }
}
