/*
 * Supplies the ViewModelStore of the fragment returned by getNavFragment, so view models obtained
 * through it live in that store.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bradara.gaminghub.eurofantasy.framework.ui.getNavFragment

internal class FantasyViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.getNavFragment().viewModelStore
    }
}
