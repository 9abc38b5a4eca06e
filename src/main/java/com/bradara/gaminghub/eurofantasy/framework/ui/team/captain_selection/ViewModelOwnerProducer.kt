/*
 * Delegates to the wrapped owner producer on every call, with no caching.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
