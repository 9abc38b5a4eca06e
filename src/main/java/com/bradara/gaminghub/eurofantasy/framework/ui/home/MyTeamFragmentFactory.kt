/*
 * Creates a new MyTeamFragment on each call, so callers never share an instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.MyTeamFragment

internal object MyTeamFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = MyTeamFragment()
}
