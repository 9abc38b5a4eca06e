/*
 * Creates a new LeagueHomeFragment on each call, so every caller gets its own instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueHomeFragment

internal object LeagueHomeFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = LeagueHomeFragment()
}
