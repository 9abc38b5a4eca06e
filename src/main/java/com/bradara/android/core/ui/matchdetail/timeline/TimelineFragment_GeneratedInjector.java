/*
 * Entry point in Hilt's fragment component; Hilt_TimelineFragment.inject casts the component to it
 * and calls injectTimelineFragment.
 */
package com.bradara.android.core.ui.matchdetail.timeline;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimelineFragment.class
)
public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
