/*
 * Shares the selected CompetitionPhase across the app through one static BehaviorSubject.
 * publish() pushes a phase; listen() gives each subscriber the latest phase at once, then later
 * changes, and drops consecutive repeats.
 */
package com.bradara.android.core.ui.statistics;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.CompetitionPhase;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class CompetitionPhaseSpinnerPublisher {

    public static final BehaviorSubject<CompetitionPhase> publisher = BehaviorSubject.create();

    public static Observable<CompetitionPhase> listen() {
        return publisher.distinctUntilChanged();
    }

    public static void publish(@NonNull CompetitionPhase phase) {
        publisher.onNext(phase);
    }

}
