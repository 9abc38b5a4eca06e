/*
 * Binds an action function and a most-popular prediction into a no-argument callback. invoke
 * passes both, action first, to MostPopularPredictionsAdvancedKt.a when kind is 0 and to
 * MostPopularPredictionsKt.a for every other kind, and returns that call's result unchanged.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions;

import com.bradara.gaminghub.predictor.core.model.MostPopularPrediction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MostPopularPredictionThunk implements Function0 {
    public final int kind;
    public final Function2 action;
    public final MostPopularPrediction prediction;

    public MostPopularPredictionThunk(Function2 action, MostPopularPrediction prediction, int kind) {
        this.kind = kind;
        this.action = action;
        this.prediction = prediction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MostPopularPredictionsAdvancedKt.a(action, prediction);
            default:
                return MostPopularPredictionsKt.a(action, prediction);
        }
    }
}
