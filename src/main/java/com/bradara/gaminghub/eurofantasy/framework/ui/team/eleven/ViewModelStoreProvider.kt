package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the View Model Store of the lazily resolved owner.
 */
public class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved on first read. A value that is not an owner throws ClassCastException.
     */
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
