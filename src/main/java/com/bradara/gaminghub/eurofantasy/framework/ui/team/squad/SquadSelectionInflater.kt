/*
 * Inflates the squad selection layout binding, passing the inflater, the optional parent and the
 * attach flag through unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

internal class SquadSelectionInflater : (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentSquadSelectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): EurofantasyFragmentSquadSelectionBinding {
        // With a null parent, the root's layout params are not applied, and the attach flag is
        // used exactly as given.
        return EurofantasyFragmentSquadSelectionBinding.inflate(inflater, parent, attachToParent)
    }
}
