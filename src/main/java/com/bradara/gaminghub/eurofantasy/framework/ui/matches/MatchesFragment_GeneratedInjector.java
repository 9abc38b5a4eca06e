/*
 * Component entry point; Hilt_MatchesFragment.inject casts its component to this type and calls
 * injectMatchesFragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MatchesFragment_GeneratedInjector {
  void injectMatchesFragment(MatchesFragment matchesFragment);
}
