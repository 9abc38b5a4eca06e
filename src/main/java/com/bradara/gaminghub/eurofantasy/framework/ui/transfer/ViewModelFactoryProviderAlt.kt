/*
 * Returns the owner's default ViewModel factory if the owner has one, and the fragment's default
 * factory otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProviderAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            // If the owner has the interface but returns a null factory, the fragment's factory is
            // used instead.
            ownerValue.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
