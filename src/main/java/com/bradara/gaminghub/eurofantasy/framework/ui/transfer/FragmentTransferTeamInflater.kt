/*
 * Gives a reusable inflate function for the transfer team layout binding, so the layout can be
 * supplied wherever a three-argument inflater function is expected.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

internal object FragmentTransferTeamInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentTransferTeamBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        EurofantasyFragmentTransferTeamBinding.inflate(inflater, parent, attachToParent)
}
