/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * offers one, otherwise the given fragment's default factory.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the View Model Factory, falling back to the fragment's default factory.
 */
public class ViewModelFactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<Any?>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelsFragment.defaultViewModelProviderFactory
        }
}
