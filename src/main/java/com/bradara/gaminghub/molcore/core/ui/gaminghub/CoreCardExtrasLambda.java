/*
 * Defers a card-extras composable call: it keeps a Bundle and an int, and when invoked with a
 * composer and another int it passes all four to invokeCardExtras in the molcore or quizcore
 * package, depending on variant.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CoreCardExtrasLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final Bundle bundle;
    public final int changed;

    /**
     * Argument order differs from field order: the first int becomes changed and the second
     * selects the variant.
     */
    public CoreCardExtrasLambda(int i, int i2, Bundle bundle) {
        this.variant = i2;
        this.bundle = bundle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        Composer composer = (Composer) modifier;
        int intValue = ((Integer) shape).intValue();
        switch (this.variant) {
            case 0:
                return CoreCardKt.invokeCardExtras(this.bundle, this.changed, composer, intValue);
            default:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.CoreCardKt.invokeCardExtras(this.bundle, this.changed, composer, intValue);
        }
    }
}
