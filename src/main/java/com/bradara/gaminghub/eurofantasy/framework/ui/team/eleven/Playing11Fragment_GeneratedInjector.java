/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component fill
 * the dependency fields of a Playing11Fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Playing11Fragment.class
)
public interface Playing11Fragment_GeneratedInjector {
  void injectPlaying11Fragment(Playing11Fragment playing11Fragment);
}
