/*
 * Dagger assisted factory that Hilt's WorkManager integration uses to build
 * MatchWidgetUpdateWorker.
 */
package com.bradara.ucl.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MatchWidgetUpdateWorker_AssistedFactory extends WorkerAssistedFactory<MatchWidgetUpdateWorker> {
}
