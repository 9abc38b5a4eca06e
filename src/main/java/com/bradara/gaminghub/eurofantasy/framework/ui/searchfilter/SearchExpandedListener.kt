/*
 * Switches the fragment's header between a search-editing layout and a collapsed layout with
 * dropdowns, based on the Boolean it is called with. Each call sets the visibility, width, app bar
 * state and navigation icon for one state, then updates the list's bottom padding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.transition.TransitionManager
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth

internal class SearchExpandedListener(
    private val fragment: TransferSearchFilterFragment,
) : (Boolean) -> Unit {
    /**
     * A getter reads the fragment's binding on every access instead of holding one captured at
     * construction.
     */
    private val binding get() = fragment.binding

    override fun invoke(isExpanded: Boolean) {
        if (isExpanded) {
            binding.iBtnSearch.hide()
            // The search button is hidden before the transition starts and the search group is
            // shown after it, so only the later changes are captured for animation.
            TransitionManager.beginDelayedTransition(binding.clCollapsableBody)
            binding.grpSearchEdt.show()
            // Focus and keyboard are posted so they run after this call returns and the search
            // group has been made visible.
            binding.grpSearchEdt.post {
                // The view may be gone by the time the posted action runs
                if (fragment.view == null) return@post
                binding.edtSearch.requestFocus()
                binding.edtSearch.showKeyboard()
            }
            // The toolbar body fills the width while searching and wraps its content when
            // collapsed, which leaves room for the dropdowns shown in the other branch.
            binding.toolbarBody.setViewWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            binding.llDropDowns.hide()
        } else {
            binding.grpSearchEdt.hide()
            TransitionManager.beginDelayedTransition(binding.clCollapsableBody)
            binding.iBtnSearch.show()
            binding.iBtnSearch.post {
                if (fragment.view == null) return@post
                binding.edtSearch.hideKeyboard()
            }
            binding.toolbarBody.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.llDropDowns.show()
        }
        // The app bar is expanded only while search is collapsed.
        binding.appbar.setExpanded(!isExpanded)
        // When collapsed, the navigation icon is a back arrow that calls the activity's back
        // handling. When expanded, it is the search icon, and clicking it asks the view model to
        // collapse search.
        if (!isExpanded) {
            binding.toolbar.navigationIcon =
                fragment.requireActivity().getContextCompactDrawable(R.drawable.eurofantasy_ic_back_arrow)
            binding.toolbar.setNavigationOnClickListener { fragment.requireActivity().onBackPressed() }
        } else {
            binding.toolbar.navigationIcon =
                fragment.requireActivity().getContextCompactDrawable(R.drawable.eurofantasy_ic_search)
            binding.toolbar.setNavigationOnClickListener { fragment.viewModel.setSearchExpanded(false) }
        }
        // The padding update runs last, after all visibility and width changes in either branch.
        fragment.updateRvBottomPadding()
    }
}
