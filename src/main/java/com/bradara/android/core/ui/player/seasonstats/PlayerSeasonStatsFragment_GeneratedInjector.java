/*
 * Entry point whose inject method fills a PlayerSeasonStatsFragment;
 * Hilt_PlayerSeasonStatsFragment reaches it by casting generatedComponent().
 */
package com.bradara.android.core.ui.player.seasonstats;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface PlayerSeasonStatsFragment_GeneratedInjector {
  public void inject(PlayerSeasonStatsFragment playerSeasonStatsFragment);
}
