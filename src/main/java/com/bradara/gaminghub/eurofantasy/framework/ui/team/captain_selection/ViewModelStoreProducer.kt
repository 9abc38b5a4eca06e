/*
 * Returns the view-model store of the lazily resolved owner. The first call resolves it, and later
 * calls reuse that owner.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
