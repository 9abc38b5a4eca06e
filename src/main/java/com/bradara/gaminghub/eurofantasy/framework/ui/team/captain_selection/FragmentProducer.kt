/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
