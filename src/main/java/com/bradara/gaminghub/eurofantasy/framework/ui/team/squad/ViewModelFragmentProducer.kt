/*
 * Returns the fragment it was built with each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
