/*
 * Supplies view-model creation extras on each call from the fragment returned by getNavFragment,
 * not from the wrapped fragment itself.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bradara.gaminghub.eurofantasy.framework.ui.getNavFragment

internal class FantasyCreationExtrasProvider(private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.getNavFragment().defaultViewModelCreationExtras
    }
}
