/*
 * Supplies view-model creation extras, preferring an explicit producer and otherwise falling back
 * to the owner's defaults.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was given, since the producer's result is
        // non-null. Only then is the lazy owner resolved.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
