/*
 * Rebuilds the home bottom navigation menu from a list. Items are cleared, re-added, then given
 * icons from the fragment's context; a null list leaves the menu empty.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.core.content.ContextCompat
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentHomeBinding

internal class HomeFragmentBottomMenuBinder(
    private val binding: EurofantasyFragmentHomeBinding,
    private val fragment: HomeFragment,
) : (List<BottomMenu>?) -> Unit {
    override fun invoke(bottomMenuList: List<BottomMenu>?) {
        binding.bnvHome.menu.apply {
            clear()
            // The list index becomes each item's order, so items appear as listed.
            bottomMenuList?.forEachIndexed { index, bottomMenu ->
                add(0, bottomMenu.id, index, bottomMenu.label)
            }
        }

        // Icons are looked up by id after all items exist.
        bottomMenuList?.forEach { bottomMenu ->
            binding.bnvHome.menu.findItem(bottomMenu.id).icon =
                ContextCompat.getDrawable(fragment.requireContext(), bottomMenu.iconResId)
        }
    }
}
