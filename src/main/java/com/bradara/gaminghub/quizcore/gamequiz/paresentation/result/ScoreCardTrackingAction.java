/*
 * Captures a tracker, a tracking key, a bundle, a callback, a label and the score-card state, then
 * forwards all six to one of two tracking helpers when invoked. A selector of 0 picks the primary
 * action, and any other value picks the secondary one. Both branches pass the same values in the
 * same order, so only the helper called differs.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.result;

import android.os.Bundle;

import com.bradara.gaminghub.quizcore.core.business.domain.model.config.TypeTrackingKey;
import com.bradara.gaminghub.quizcore.core.eventtracking.Track;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Tracking action whose body is picked by selector.
public final class ScoreCardTrackingAction implements Function0 {
    public final Bundle bundle;
    public final Function1 callback;
    public final String label;
    public final int selector;
    public final Track track;
    public final TypeTrackingKey trackingKey;

    /**
     * The selector comes last in this signature. The state is assigned here, even though its field
     * is declared after the constructor.
     */
    public ScoreCardTrackingAction(Track track, TypeTrackingKey trackingKey, Bundle bundle, Function1 callback, String label, ScoredCardContract.State state, int i) {
        this.selector = i;
        this.track = track;
        this.trackingKey = trackingKey;
        this.bundle = bundle;
        this.callback = callback;
        this.label = label;
        this.state = state;
    }

    public final ScoredCardContract.State state;

    @Override
    public final Object invoke() {
        // Every field is copied into a local before the switch. Both calls therefore read the same
        // snapshot of the final fields.
        int selector = this.selector;
        String label = this.label;
        ScoredCardContract.State state = this.state;
        Track track = this.track;
        TypeTrackingKey trackingKey = this.trackingKey;
        Bundle bundle = this.bundle;
        Function1 callback = this.callback;
        switch (selector) {
            case 0:
                return QuizScoreCardScreenKt.trackPrimaryAction(track, trackingKey, bundle, callback, label, state);
            default:
                return QuizScoreCardScreenKt.trackSecondaryAction(track, trackingKey, bundle, callback, label, state);
        }
    }
}
