/*
 * A callback that returns the same stored fragment each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.fragment.app.Fragment

class ViewModelFragmentProviderAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
