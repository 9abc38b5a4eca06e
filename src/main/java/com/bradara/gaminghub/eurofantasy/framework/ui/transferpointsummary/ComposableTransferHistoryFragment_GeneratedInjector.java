/*
 * Dagger entry point installed in FragmentComponent; the Hilt base fragment casts its component to
 * this interface and calls injectComposableTransferHistoryFragment to fill the fragment's fields.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ComposableTransferHistoryFragment.class
)
@GeneratedEntryPoint
public interface ComposableTransferHistoryFragment_GeneratedInjector {
    void injectComposableTransferHistoryFragment(
            ComposableTransferHistoryFragment composableTransferHistoryFragment);
}
