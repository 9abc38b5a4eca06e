/*
 * Adapts the generated binding's static inflate call into a three-argument function object, so the
 * captain selection layout can be passed around as an inflater value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding

/**
 * Inflates the captain selection fragment binding.
 */
private class CaptainSelectionBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, EurofantasyFragmentCaptainSelectionBinding> {
    /**
     * Passes the inflater, the nullable parent and the attach flag straight to the generated
     * inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EurofantasyFragmentCaptainSelectionBinding =
        EurofantasyFragmentCaptainSelectionBinding.inflate(inflater, parent, attachToParent)
}
