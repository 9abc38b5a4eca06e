/*
 * Function object that returns the fragment given at construction on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.fragment.app.Fragment

public class ViewModelsFragmentProvider(private val viewModelsFragment: Fragment) :
    () -> Fragment {
    public override fun invoke(): Fragment = viewModelsFragment
}
