/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call initializes the lazy,
 * and an owner that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<Any>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
