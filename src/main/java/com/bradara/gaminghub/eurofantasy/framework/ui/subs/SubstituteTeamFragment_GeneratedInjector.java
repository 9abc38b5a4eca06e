/*
 * Entry point that lets the fragment component inject SubstituteTeamFragment fields, installed in
 * FragmentComponent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubstituteTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubstituteTeamFragment_GeneratedInjector {
    /**
     * Called once per fragment from Hilt_SubstituteTeamFragment.inject.
     */
    void injectSubstituteTeamFragment(SubstituteTeamFragment SubstituteTeamFragment);
}
