/*
 * Callback that resizes the fragment's player list bottom padding to match the current view
 * heights. It does nothing once the fragment has no view.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal class BottomPaddingUpdater(
    private val fragment: TransferSearchFilterFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.view == null) return
        val isSearchExpanded = fragment.viewModel.searchExpanded.value ?: false
        val newBottomPadding = with(fragment.binding) {
            if (isSearchExpanded) {
                clBottomControls.height
            } else {
                // When search is collapsed, the app bar's extra height beyond the toolbar is
                // added. For example, controls 80, app bar 200 and toolbar 56 give 80 + 144 = 224.
                clBottomControls.height + (appbar.height - toolbar.height)
            }
        }
        fragment.updatePlayerListBottomPadding(newBottomPadding)
    }
}
