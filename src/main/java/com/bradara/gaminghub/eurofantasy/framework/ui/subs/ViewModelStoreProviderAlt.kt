/*
 * Gives the view model store of the lazily resolved owner. The cast fails with ClassCastException
 * unless that owner is a ViewModelStoreOwner.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderAlt(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
