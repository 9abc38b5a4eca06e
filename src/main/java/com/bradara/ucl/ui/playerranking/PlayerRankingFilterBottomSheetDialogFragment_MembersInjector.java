/*
 * Dagger members injector for PlayerRankingFilterBottomSheetDialogFragment; injectMembers has an
 * empty body, so injecting a dialog fragment sets no fields and changes nothing.
 */
package com.bradara.ucl.ui.playerranking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerRankingFilterBottomSheetDialogFragment_MembersInjector implements MembersInjector<PlayerRankingFilterBottomSheetDialogFragment> {
  @Override
  public void injectMembers(PlayerRankingFilterBottomSheetDialogFragment instance) {
  }
}
