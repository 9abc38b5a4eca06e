/*
 * Dagger members injector for PlayerDetailComposeFragment; injectMembers has an empty body, so
 * injecting a fragment sets no fields.
 */
package com.bradara.ucl.ui.player;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerDetailComposeFragment_MembersInjector implements MembersInjector<PlayerDetailComposeFragment> {
  @Override
  public void injectMembers(PlayerDetailComposeFragment instance) {
  }
}
