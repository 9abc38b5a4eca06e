/*
 * Configures the captain-selection toolbar with a back arrow whose click goes to the fragment. The
 * private handler value opens the fantasy popup, with the fragment as its receiver.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.view.View
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup

internal class SetupToolbarLambda(private val fragment: CaptainSelectionFragment) :
    Function2<EurofantasyFragmentCaptainSelectionBinding, EurofantasyFragmentCaptainSelectionBinding, Unit> {

    override fun invoke(view: EurofantasyFragmentCaptainSelectionBinding, binding: EurofantasyFragmentCaptainSelectionBinding) {

        view.incToolbar.toolbar.apply {
            // The icon is set before the listener, so the arrow is visible when it starts
            // receiving clicks.
            setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
            setNavigationOnClickListener { fragment.onNavigationClick(it) }
        }
    }

    private val onNavigationClick = fun CaptainSelectionFragment.(_: View) {
        fantasyPopup()
    }
}
