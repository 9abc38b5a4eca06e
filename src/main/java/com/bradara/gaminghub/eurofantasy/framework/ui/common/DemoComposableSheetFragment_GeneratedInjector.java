/*
 * Declares the one method through which the fragment component injects a
 * DemoComposableSheetFragment; Hilt_DemoComposableSheetFragment casts its component to this
 * interface and calls it at most once per instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DemoComposableSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DemoComposableSheetFragment_GeneratedInjector {
  void injectDemoComposableSheetFragment(DemoComposableSheetFragment demoComposableSheetFragment);
}
