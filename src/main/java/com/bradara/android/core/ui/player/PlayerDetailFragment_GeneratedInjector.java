/*
 * Hilt fragment-component entry point; Hilt_PlayerDetailFragment.inject casts the component to it
 * to inject the fragment's members.
 */
package com.bradara.android.core.ui.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlayerDetailFragment.class
)
public interface PlayerDetailFragment_GeneratedInjector {
  void injectPlayerDetailFragment(PlayerDetailFragment playerDetailFragment);
}
