/*
 * Declares the entry point through which Hilt's fragment component injects a
 * StandingPageNoteFragment, via the single injectStandingPageNoteFragment method.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandingPageNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StandingPageNoteFragment_GeneratedInjector {
  void injectStandingPageNoteFragment(StandingPageNoteFragment standingPageNoteFragment);
}
