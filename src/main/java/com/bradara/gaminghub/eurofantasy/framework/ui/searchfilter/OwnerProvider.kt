/*
 * Calls the producer on every call and casts the result to ViewModelStoreOwner, throwing if it is
 * not one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
