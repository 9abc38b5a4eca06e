/*
 * Declares the entry point through which Hilt's FragmentComponent injects a ClubDetailFragment;
 * the annotations install it in that component and tie it to ClubDetailFragment.
 */
package com.bradara.android.core.ui.club;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClubDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClubDetailFragment_GeneratedInjector {
  void injectClubDetailFragment(ClubDetailFragment clubDetailFragment);
}
