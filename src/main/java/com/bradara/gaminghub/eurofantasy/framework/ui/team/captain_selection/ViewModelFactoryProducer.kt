/*
 * Chooses the view-model factory: the owner's default factory when the owner supplies one,
 * otherwise the fragment's default.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The fragment's factory also covers the case where the owner's default factory is
            // null.
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        }
        else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
