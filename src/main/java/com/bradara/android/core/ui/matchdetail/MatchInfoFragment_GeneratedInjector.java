/*
 * Entry point installed in Hilt's fragment component; Hilt_MatchInfoFragment.inject casts the
 * component to it and calls its one method.
 */
package com.bradara.android.core.ui.matchdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchInfoFragment.class
)
public interface MatchInfoFragment_GeneratedInjector {
  void injectMatchInfoFragment(MatchInfoFragment matchInfoFragment);
}
