/*
 * Calls the given producer again on every invocation and returns its ViewModelStoreOwner without
 * caching it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
