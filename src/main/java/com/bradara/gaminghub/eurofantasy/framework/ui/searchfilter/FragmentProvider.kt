/*
 * Returns the Fragment it was built with, unchanged, on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
