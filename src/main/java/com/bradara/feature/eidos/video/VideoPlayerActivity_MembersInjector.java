/*
 * Members injector for VideoPlayerActivity; injectMembers has an empty body, so calling it leaves
 * the activity untouched.
 */
package com.bradara.feature.eidos.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  @Override
  public void injectMembers(VideoPlayerActivity instance) {
  }
}
