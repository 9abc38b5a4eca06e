/*
 * Declares the entry point through which the fragment component injects
 * TransferSearchFilterFragment; the fragment's inject() casts its component to this interface.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for injecting the {@code @AndroidEntryPoint}-annotated
 * {@link TransferSearchFilterFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TransferSearchFilterFragment.class
)
public interface TransferSearchFilterFragment_GeneratedInjector {
  /**
   * Sets every injected field of the given fragment, including inherited ones.
   */
  void injectTransferSearchFilterFragment(TransferSearchFilterFragment transferSearchFilterFragment);
}
