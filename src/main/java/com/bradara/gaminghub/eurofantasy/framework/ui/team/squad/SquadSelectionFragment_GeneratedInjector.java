/*
 * Injection entry point that the fragment component exposes for SquadSelectionFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SquadSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SquadSelectionFragment_GeneratedInjector {
  /**
   * Reached through Hilt_SquadSelectionFragment.inject(), which guards it so it runs once per
   * fragment.
   */
  void injectSquadSelectionFragment(SquadSelectionFragment squadSelectionFragment);
}
