/*
 * Injection entry point that the fragment component exposes for SaveTeamNameFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveTeamNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SaveTeamNameFragment_GeneratedInjector {
  /**
   * Called once per fragment, through Hilt_SaveTeamNameFragment.inject().
   */
  void injectSaveTeamNameFragment(SaveTeamNameFragment saveTeamNameFragment);
}
