/*
 * Shows a bottom sheet about newly joined managers. The companion's show puts a NewJoineeData into
 * the fragment's arguments under the key "manager_details_show" and displays the sheet with
 * safeShow. GetComposable reads that value back under the same key and renders NewManagerAdded
 * with a close action that dismisses the sheet, so the two keys must stay identical.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentManager
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeShow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposableBottomSheetFragment::class)
class NewManagerAddedBottomSheetFragment : Hilt_NewManagerAddedBottomSheetFragment() {

    companion object {
        const val TAG = "NewManagerAddedBottomSheetFragment"

        fun show(newManagerItems: NewJoineeData, fragmentManager: FragmentManager) {
            val args = Bundle().apply {
                putSerializable("manager_details_show", newManagerItems)
            }
            NewManagerAddedBottomSheetFragment().apply {
                arguments = args
            }.safeShow(fragmentManager, TAG)
        }
    }

    @Composable
    override fun GetComposable() {
        val args = requireArguments()
        // remember keeps the value read from the Bundle across recompositions, so it is not read
        // again on each one; a missing value or one of another type becomes null, and the sheet
        // then draws nothing.
        val newManagerItems: NewJoineeData? = remember {
            args.getSerializable("manager_details_show") as? NewJoineeData
        }

        newManagerItems?.let {
            NewManagerAdded(
                data = newManagerItems,
                closeButtonClick = { dismiss() }
            )
        }
    }
}
