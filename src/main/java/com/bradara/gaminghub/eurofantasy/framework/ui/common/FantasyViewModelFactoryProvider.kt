/*
 * Supplies the default view-model factory of the fragment returned by getNavFragment, looked up
 * again on every call rather than cached.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.getNavFragment

internal class FantasyViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.getNavFragment().defaultViewModelProviderFactory
    }
}
