/*
 * Entry point whose inject method fills a SpectatorEidosLiveBlogFragment;
 * Hilt_SpectatorEidosLiveBlogFragment calls it once through a cast of generatedComponent().
 */
package com.bradara.android.core.ui.spectator;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SpectatorEidosLiveBlogFragment_GeneratedInjector {
  public void inject(SpectatorEidosLiveBlogFragment spectatorEidosLiveBlogFragment);
}
