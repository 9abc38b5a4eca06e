/*
 * Dagger members injector for PlayerRankingFragment; injectMembers has an empty body, so injecting
 * sets no fields.
 */
package com.bradara.ucl.ui.playerranking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerRankingFragment_MembersInjector implements MembersInjector<PlayerRankingFragment> {
  @Override
  public void injectMembers(PlayerRankingFragment instance) {
  }
}
