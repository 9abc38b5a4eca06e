/*
 * Supplies the CreationExtras used to create a view model. A producer's non-null result wins;
 * otherwise the owner's default extras are used, or an empty set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<Any>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner. Reading
        // ownerDelegate.value throws ClassCastException if the owner is not a ViewModelStoreOwner.
        return extrasProducer?.invoke() ?: run {
            (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
        }
    }
}
