/*
 * Declares the entry point, installed in Hilt's fragment component, through which an
 * EditTeamNameFragment is handed to the component so its injectable members get set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditTeamNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditTeamNameFragment_GeneratedInjector {
  void injectEditTeamNameFragment(EditTeamNameFragment editTeamNameFragment);
}
