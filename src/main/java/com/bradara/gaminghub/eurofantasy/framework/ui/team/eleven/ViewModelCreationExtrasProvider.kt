/*
 * Resolves CreationExtras for a view model: the producer's result when it is given and returns
 * non-null, else the owner's default extras, else CreationExtras.Empty.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the View Model Creation Extras, falling back to the owner's defaults.
 */
public class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<Any?>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
