/*
 * Dagger members injector for DetailedPlayerRankingFragment; injectMembers has an empty body, so
 * injecting a fragment sets no fields.
 */
package com.bradara.ucl.ui.playerranking.detailed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DetailedPlayerRankingFragment_MembersInjector implements MembersInjector<DetailedPlayerRankingFragment> {
  @Override
  public void injectMembers(DetailedPlayerRankingFragment instance) {
  }
}
