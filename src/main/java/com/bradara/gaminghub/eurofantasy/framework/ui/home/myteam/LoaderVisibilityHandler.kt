/*
 * Shows or hides the loader overlay with a 150 ms fade. While it is shown, a click listener that
 * does nothing makes the overlay clickable, so taps land on it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import android.view.View
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.goneWithFade
import com.bradara.gaminghub.eurofantasy.framework.ui.common.visibleWithFade

internal class LoaderVisibilityHandler(
    private val binding: EurofantasyFragmentMyTeamBinding
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) {
            binding.inclLoader.root.visibleWithFade(150L)
            // The listener exists only while loading and is cleared when the overlay hides.
            binding.inclLoader.root.setOnClickListener(Companion::onLoaderClick)
        } else {
            binding.inclLoader.root.goneWithFade(150L)
            binding.inclLoader.root.setOnClickListener(null)
        }
    }

    private companion object {
        // Consume the click event
        fun onLoaderClick(v: View) = Unit
    }
}
