/*
 * Creates a new MatchesFragment on each call, so callers never share an instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchesFragment

internal object MatchesFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = MatchesFragment()
}
