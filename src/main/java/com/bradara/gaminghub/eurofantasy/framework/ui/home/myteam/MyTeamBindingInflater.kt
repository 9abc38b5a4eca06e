/*
 * Wraps EurofantasyFragmentMyTeamBinding.inflate as a three-argument function object, so callers
 * that expect an inflater function can pass this singleton. The nullable container and the attach
 * flag go straight through to inflate.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

// Binding inflater: inflates EurofantasyFragmentMyTeamBinding given inflater/container/attach flag
internal object MyTeamBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> EurofantasyFragmentMyTeamBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): EurofantasyFragmentMyTeamBinding = EurofantasyFragmentMyTeamBinding.inflate(inflater, container, attach)
}
