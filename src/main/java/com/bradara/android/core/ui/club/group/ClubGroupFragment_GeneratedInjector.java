/*
 * Declares the entry point through which Hilt's FragmentComponent injects a ClubGroupFragment; the
 * annotations install it in that component and tie it to ClubGroupFragment.
 */
package com.bradara.android.core.ui.club.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubGroupFragment_GeneratedInjector {
  void injectClubGroupFragment(ClubGroupFragment clubGroupFragment);
}
