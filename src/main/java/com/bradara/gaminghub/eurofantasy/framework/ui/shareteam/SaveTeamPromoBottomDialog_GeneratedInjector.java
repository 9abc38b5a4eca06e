/*
 * Entry-point interface; Hilt_SaveTeamPromoBottomDialog.inject casts the fragment component to it
 * to inject the dialog.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface SaveTeamPromoBottomDialog_GeneratedInjector {
   void injectSaveTeamPromoBottomDialog(SaveTeamPromoBottomDialog dialog);
}
