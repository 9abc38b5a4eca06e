/*
 * Carries the arguments of a bottom ad view call so that Compose can call it again on
 * recomposition. invoke takes the Composer and a boxed int of flags and passes them, together with
 * the captured values, to one of two recomposeBottomAdView functions. The kind field picks the
 * package whose function is called.
 */
package com.bradara.gaminghub.molcore.core.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BottomAdViewContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Object data;
    public final String text;

    /**
     * Stores every argument as it is given, and nothing here changes it afterwards, so each later
     * call reuses these exact values.
     */
    public BottomAdViewContentLambda(Modifier modifier, String text, Object data, int changed, int defaults, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.data = data;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object updatedFlags) {
        // A kind of 0 calls the molcore function; any other value, negative ones included, falls
        // to the quizcore one.
        switch (this.kind) {
            case 0:
                // The second argument has to be a boxed Integer, or the cast throws
                // ClassCastException.
                return BottomAdViewKt.recomposeBottomAdView(this.modifier, this.text, this.data, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.screens.BottomAdViewKt.recomposeBottomAdView(this.modifier, this.text, this.data, this.changed, this.defaults, (Composer) composer, ((Integer) updatedFlags).intValue());
        }
    }
}
