/*
 * Captures a prediction, a position and a slot index. On invoke it passes them, with the call-time
 * Composer and Integer, to either the player or the question section renderer, chosen by variant.
 */
package com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.model.PredictionStruct;

import kotlin.jvm.functions.Function2;

public final class PredictionSectionContent implements Function2 {
    /**
     * The caller supplies this. 0 selects the player section, and every other value, for example 1
     * or -1, selects the question section.
     */
    public final int variant;
    public final PredictionStruct prediction;
    public final Integer position;
    public final int slot;

    public PredictionSectionContent(PredictionStruct prediction, Integer position, int slot, int variant) {
        this.variant = variant;
        this.prediction = prediction;
        this.position = position;
        this.slot = slot;
    }

    /**
     * p0 must be a Composer and p1 an Integer (null passes both casts), or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                return PlayerKt.playerSectionContent(this.prediction, this.position, this.slot, (Composer) p0, (Integer) p1);
            default:
                return QuestionKt.questionSectionContent(this.prediction, this.position, this.slot, (Composer) p0, (Integer) p1);
        }
    }
}
