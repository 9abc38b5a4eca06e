/*
 * Holds a most-popular prediction, two nullable integers, a content function and a flags value,
 * and replays them later as a two-argument function of a Composer and an int. The kind field picks
 * which of two functions, MostPopularPredictionsAdvancedKt.c or MostPopularPredictionsKt.c, gets
 * the stored values, followed by the call's own two arguments.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.model.MostPopularPrediction;

import kotlin.jvm.functions.Function2;

public final class MostPopularPredictionComposable implements Function2 {
    /**
     * 0 selects MostPopularPredictionsAdvancedKt.c. Any other value, not only 1, falls to the
     * default branch and MostPopularPredictionsKt.c.
     */
    public final int kind;
    public final Integer optionalIntOne;
    public final Integer optionalIntTwo;
    public final MostPopularPrediction prediction;
    public final Function2 content;
    public final int flags;

    public MostPopularPredictionComposable(MostPopularPrediction prediction, Integer value, Integer value_0, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.prediction = prediction;
        this.optionalIntOne = value;
        this.optionalIntTwo = value_0;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg0;
                // arg1 must be a non-null Integer: a null throws on unboxing, and any other type
                // fails the cast.
                int changed = ((Integer) arg1).intValue();
                return MostPopularPredictionsAdvancedKt.c(prediction, optionalIntOne, optionalIntTwo, content, flags, composer, changed);
            default:
                Composer composer_0 = (Composer) arg0;
                int changed_0 = ((Integer) arg1).intValue();
                return MostPopularPredictionsKt.c(prediction, optionalIntOne, optionalIntTwo, content, flags, composer_0, changed_0);
        }
    }
}
