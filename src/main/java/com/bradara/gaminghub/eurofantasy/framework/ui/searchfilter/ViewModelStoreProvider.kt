/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on first use; the
 * call throws if that value is not a ViewModelStoreOwner.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<Any?>) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
