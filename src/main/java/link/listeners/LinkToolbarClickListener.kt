/*
 * Handles clicks on the link screen toolbar, with an integer action fixed per instance.
 * LINK_TOOLBAR_MORE refreshes the navigation buttons, fills the overflow menu and shows it with
 * its dismiss area. LINK_TOOLBAR_CLOSE_MENU hides the menu, and any other value posts an EXIT
 * event to the view model's screen state.
 */
package link.listeners

import android.view.View
import com.torsano.ui.link.LinkActivity
import com.torsano.ui.link.LinkScreenEvent
import com.torsano.ui.util.ViewAnchor

internal class LinkToolbarClickListener(private val activity: LinkActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            LINK_TOOLBAR_MORE -> {
                with(activity) {
                    updateNavigationButtons()
                    // When menuController is null, no items are added, yet the menu and
                    // dismiss-area views below are still made visible.
                    menuController?.apply {
                        attachTo(ViewAnchor(binding.storytellerMore))
                        overflowMenuItems().forEach { item -> addItem(item) }
                    }
                    binding.apply {
                        storytellerDissmissArea.visibility = View.VISIBLE
                        storytellerMoreMenu.visibility = View.VISIBLE
                    }
                }
            }
            LINK_TOOLBAR_CLOSE_MENU -> {
                activity.hideMoreMenu()
            }
            else -> {
                // Any action code other than the two constants reaches this exit branch.
                activity.viewModel.linkScreenState.value = LinkScreenEvent.EXIT
            }

        }
    }

    companion object {
        const val LINK_TOOLBAR_MORE = 0
        const val LINK_TOOLBAR_CLOSE_MENU = 1
    }
}
