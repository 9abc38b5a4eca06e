/*
 * Entry point whose inject method Hilt_VideoPlayerActivity's context-available listener calls once
 * to fill a VideoPlayerActivity.
 */
package com.bradara.feature.eidos.video;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  public void inject(VideoPlayerActivity videoPlayerActivity);
}
