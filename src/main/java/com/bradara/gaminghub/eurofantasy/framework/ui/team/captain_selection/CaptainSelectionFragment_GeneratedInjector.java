/*
 * Declares a Hilt entry point in the fragment component; its one method lets that component set
 * the dependency fields of a CaptainSelectionFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CaptainSelectionFragment.class
)
public interface CaptainSelectionFragment_GeneratedInjector {
  void injectCaptainSelectionFragment(CaptainSelectionFragment captainSelectionFragment);
}
