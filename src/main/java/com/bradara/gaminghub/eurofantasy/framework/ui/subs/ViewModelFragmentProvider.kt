/*
 * A callback that returns the fragment it was constructed with on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
