/*
 * Turns a quiz card tap into one of two tracked actions. The callback captures the tracker, a
 * Bundle and a downstream handler. On invoke it casts its argument to QuizCardData and passes all
 * four to the try-as-guest or card-click handler in OverviewKt.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import android.os.Bundle;

import com.bradara.gaminghub.molcore.core.eventtracking.Track;
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizCardData;

import kotlin.jvm.functions.Function1;

public final class QuizCardActionLambda1 implements Function1 {
    public final int index;
    public final Bundle bundle;
    public final Function1 function;
    public final Track track;

    public QuizCardActionLambda1(Track track, Bundle bundle, Function1 function1, int i) {
        this.index = i;
        this.track = track;
        this.bundle = bundle;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 handles try-as-guest, and any other index handles a normal card click. An
        // argument that is not QuizCardData throws ClassCastException.
        switch (this.index) {
            case 0:
                QuizCardData quizCardData = (QuizCardData) obj;
                return OverviewKt.onTryAsGuestClick(this.track, this.bundle, this.function, quizCardData);
            default:
                QuizCardData quizCardData2 = (QuizCardData) obj;
                return OverviewKt.onQuizCardClick(this.track, this.bundle, this.function, quizCardData2);
        }
    }
}
