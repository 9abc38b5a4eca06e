/*
 * Maps a MyTeamPitchButtonView onto the share-team icon's visibility.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding

private class ShareTeamButtonVisibility(private val binding: EurofantasyFragmentMyTeamBinding) :
    (MyTeamPitchButtonView) -> Unit {
    override fun invoke(button: MyTeamPitchButtonView) {
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        binding.ivShareTeam.visibility = if (button.isVisible) View.VISIBLE else View.GONE
    }
}
