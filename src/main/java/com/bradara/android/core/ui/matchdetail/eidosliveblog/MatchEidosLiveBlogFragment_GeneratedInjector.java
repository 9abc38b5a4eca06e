/*
 * Hilt entry point for the fragment component. Hilt_MatchEidosLiveBlogFragment.inject casts the
 * component to this type and calls its single method.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchEidosLiveBlogFragment.class
)
public interface MatchEidosLiveBlogFragment_GeneratedInjector {
  void injectMatchEidosLiveBlogFragment(MatchEidosLiveBlogFragment matchEidosLiveBlogFragment);
}
