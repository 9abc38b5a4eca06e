/*
 * Supplies the ViewModel factory for a fragment's lazy ViewModel lookup. Each invoke resolves the
 * lazily held store owner and picks a factory from it or from the fragment.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class PlayerProfileBottomSheetDialogViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner when a factory is requested, not when this
        // producer is constructed.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, falling back to the fragment's own
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
