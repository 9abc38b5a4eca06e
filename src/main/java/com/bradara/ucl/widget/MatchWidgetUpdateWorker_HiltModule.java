/*
 * Puts the worker's assisted factory into Hilt's singleton-wide map of worker factories, keyed by
 * the worker's class name.
 */
package com.bradara.ucl.widget;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MatchWidgetUpdateWorker.class
)
public interface MatchWidgetUpdateWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name, because the worker factory
   * looks entries up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.bradara.ucl.widget.MatchWidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MatchWidgetUpdateWorker_AssistedFactory factory);
}
