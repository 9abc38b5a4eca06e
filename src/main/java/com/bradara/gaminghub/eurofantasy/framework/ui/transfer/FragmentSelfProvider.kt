/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
