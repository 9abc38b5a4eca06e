/*
 * A function object that returns the fragment it was built with, unchanged, on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.fragment.app.Fragment

internal class FragmentSelfProviderAlt(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
