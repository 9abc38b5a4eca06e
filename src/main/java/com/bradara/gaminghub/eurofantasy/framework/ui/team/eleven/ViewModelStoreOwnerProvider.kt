package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the View Model Store Owner created by the owner producer.
 */
public class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
