/*
 * Entry-point interface; Hilt_ShareTeamBottomDialogFragment.inject casts the fragment component to
 * it to inject this fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ShareTeamBottomDialogFragment_GeneratedInjector {
   void injectShareTeamBottomDialogFragment(ShareTeamBottomDialogFragment fragment);
}
