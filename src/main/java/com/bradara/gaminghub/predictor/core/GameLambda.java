/*
 * Adapts a three-argument function into rendering either game card content or game content with a
 * stored navigation Bundle. A fixed id chooses which one.
 */
package com.bradara.gaminghub.predictor.core;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; lambdaId selects which screen content is rendered.
public final class GameLambda implements Function3 {
    public final int lambdaId;
    public final Bundle navBundle;

    public GameLambda(int lambdaId, Bundle bundle) {
        this.lambdaId = lambdaId;
        this.navBundle = bundle;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int lambdaId = this.lambdaId;
        Function1 function = (Function1) o;
        Composer composer = (Composer) o1;
        // Unboxed to int, so it must be a non-null Integer; it is passed on unchanged.
        int intValue = (Integer) o2;
        // Only id 0 selects the game card; every other id renders the game content.
        switch (lambdaId) {
            case 0:
                return GameCardKt.gameCardContent(this.navBundle, function, composer, intValue);
            default:
                return GameKt.gameContent(this.navBundle, function, composer, intValue);
        }
    }
}
