/*
 * Picks the CreationExtras for creating a ViewModel. An explicit producer wins; otherwise the
 * owner's default extras are used; otherwise an empty set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> Any?)?,
                             private val ownerDelegate: Lazy<Any?>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        (extrasProducer?.invoke() as CreationExtras?)?.let { return it }

        // The lazy owner is resolved only when a producer gives nothing, and a value that is not a
        // ViewModelStoreOwner throws.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
