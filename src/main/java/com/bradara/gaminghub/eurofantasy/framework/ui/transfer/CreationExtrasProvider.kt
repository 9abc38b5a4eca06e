/*
 * Supplies the CreationExtras for creating a ViewModel. A given producer takes priority; otherwise
 * it uses the owner's default extras, or empty extras when the owner offers no defaults.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The lazy owner is only resolved when no producer was passed in.
     */
    override fun invoke(): CreationExtras = extrasProducer?.let { it() }
        ?: owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
