/*
 * Returns the ViewModelStore of the lazily held owner, initialising that owner on first invocation
 * if needed.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (private val owner: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
