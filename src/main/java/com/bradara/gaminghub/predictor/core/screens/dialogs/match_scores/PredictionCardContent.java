/*
 * Bundles a prediction, a position and either a Player or a MatchWithData into a five-argument
 * function that renders card content, and the constructor used fixes which renderer runs. On
 * invoke, the stored values go first, followed by the five call-time arguments cast to
 * PredictedData, two Booleans, Composer and Integer.
 */
package com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.Player;
import com.bradara.gaminghub.predictor.core.model.PredictedData;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;

import kotlin.jvm.functions.Function5;

public final class PredictionCardContent implements Function5 {
    /**
     * Only the constructors set this: 1 for the Player form and 0 for the MatchWithData form.
     * Invoke takes the Player path for any value but 0.
     */
    public final int variant;
    /**
     * Typed Object so both forms share one field. Invoke casts it back to MatchWithData when
     * variant is 0 and to Player otherwise.
     */
    public final Object subject;
    public final PredictionStruct prediction;
    public final Integer position;

    public PredictionCardContent(Player subject, PredictionStruct prediction, Integer position) {
        this.variant = 1;
        this.subject = subject;
        this.prediction = prediction;
        this.position = position;
    }

    public PredictionCardContent(PredictionStruct prediction, Integer position, MatchWithData subject) {
        this.variant = 0;
        this.prediction = prediction;
        this.position = position;
        this.subject = subject;
    }

    /**
     * Each argument is cast to its expected type, so passing, say, a String as p1 throws
     * ClassCastException before any renderer runs.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        switch (this.variant) {
            case 0:
                return FixtureKt.fixtureContent(this.prediction, this.position, (MatchWithData) this.subject, (PredictedData) p0, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
            default:
                return PlayerKt.playerContent((Player) this.subject, this.prediction, this.position, (PredictedData) p0, (Boolean) p1, (Boolean) p2, (Composer) p3, (Integer) p4);
        }
    }
}
