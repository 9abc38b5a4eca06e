/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * TransferTeamFragment is handed to the component so its injectable members get set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferTeamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferTeamFragment_GeneratedInjector {
  void injectTransferTeamFragment(TransferTeamFragment transferTeamFragment);
}
