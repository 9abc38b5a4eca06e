/*
 * Dagger members injector for SpectatorEidosLiveBlogFragment whose injectMembers body is empty, so
 * it leaves any instance passed to it unchanged.
 */
package com.bradara.android.core.ui.spectator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SpectatorEidosLiveBlogFragment_MembersInjector implements MembersInjector<SpectatorEidosLiveBlogFragment> {
  @Override
  public void injectMembers(SpectatorEidosLiveBlogFragment instance) {
  }
}
