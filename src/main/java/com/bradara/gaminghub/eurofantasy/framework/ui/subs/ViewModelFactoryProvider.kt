/*
 * Picks the ViewModelProvider.Factory for view model creation. It uses the owner's default factory
 * when the owner has one, and the fragment's default factory otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<Any>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on first access only. The cast throws ClassCastException when
        // the owner is not a ViewModelStoreOwner.
        return (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
