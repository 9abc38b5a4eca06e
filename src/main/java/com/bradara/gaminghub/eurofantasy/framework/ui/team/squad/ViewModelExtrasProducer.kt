/*
 * Supplies CreationExtras for a view model lookup. It prefers the given producer's result and
 * falls back to the owner's default extras, or to CreationExtras.Empty when the owner does not
 * implement HasDefaultViewModelProviderFactory.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val owner: Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return if (this.extrasProducer != null) {
            val extrasFromProducer = this.extrasProducer.invoke()
            if (extrasFromProducer != null) {
                extrasFromProducer
            } else {
                // Reading owner.value initialises the lazy owner, which happens only on these
                // fallback branches.
                val value = this.owner.value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        } else {
            val value = this.owner.value
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
