/*
 * Creates a new OverviewFragment on each call, so callers never share an instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewFragment

internal object OverviewFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = OverviewFragment()
}
