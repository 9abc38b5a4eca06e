/*
 * Invokes ownerProducer afresh on each call. The result must be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderAlt(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
