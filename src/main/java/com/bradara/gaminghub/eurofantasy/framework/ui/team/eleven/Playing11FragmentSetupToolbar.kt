/*
 * Sets up the screen toolbar. The title is fetched from the fragment's store by translation key
 * inside a coroutine, while the back-arrow icon and the navigation click listener are set at once.
 * The companion's navigation handler forwards to the activity's back press.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding

import kotlinx.coroutines.launch

class Playing11FragmentSetupToolbar(private val fragment: Playing11Fragment) :
    (EurofantasyFragmentPlaying11Binding, EurofantasyFragmentPlaying11Binding) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentPlaying11Binding,
        it: EurofantasyFragmentPlaying11Binding
    ) {
        // Runs on the view lifecycle scope, so the lookup is cancelled with the view, and the
        // title may appear after the icon.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            binding.incToolbar.toolbar.title =
                fragment.store.getTranslation("ct_playing_11_title")
        }
        binding.incToolbar.toolbar.setNavigationIcon(R.drawable.eurofantasy_ic_back_arrow)
        binding.incToolbar.toolbar.setNavigationOnClickListener(Playing11ClickListener(fragment, 3))
    }

    companion object {
        fun onNavigationClick(fragment: Playing11Fragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }
    }
}
