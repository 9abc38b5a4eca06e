/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects a
 * ComposePointSummaryFragment. Hilt_ComposePointSummaryFragment.inject() casts its component to
 * this interface and calls this method.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposePointSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComposePointSummaryFragment_GeneratedInjector {
  void injectComposePointSummaryFragment(ComposePointSummaryFragment composePointSummaryFragment);
}
