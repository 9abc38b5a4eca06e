/*
 * Handles clicks on the link screen's navigation and menu controls, choosing behaviour from an
 * integer action fixed at construction. Back and forward step the web view's history and then have
 * the activity refresh its navigation buttons. Share hides the overflow menu and asks the view
 * model to build a share intent for the current URL. Any other action value hides the menu and
 * opens the current URL in an external app through a chooser. A missing matching app is caught and
 * logged as a warning instead of propagating out of the click.
 */
package link.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.torsano.databinding.LinkBinding
import com.torsano.device.sharing.ChooserIntentStarter
import com.torsano.ui.link.LinkActivity

/**
 * One instance serves one button, and its action code decides which branch of onClick runs, so the
 * class is registered once per button with a different code.
 */
internal class LinkNavigationClickListener(
    private val binding: LinkBinding,
    private val activity: LinkActivity,
    // Constant backed field for the listener type
    private val action: Int
) : View.OnClickListener {

    /**
     * Secondary constructor that fixes the action to LINK_SHARE_LISTENER; its parameters come in
     * the opposite order to the primary constructor's.
     */
    constructor(
        activity: LinkActivity,
        binding: LinkBinding
    ) : this(binding, activity, LINK_SHARE_LISTENER)

    override fun onClick(view: View) {
        when (action) {
            LINK_GO_BACK -> {
                binding.webView.goBack()
                // The refresh runs after the history step, so it sees the web view's new position.
                activity.updateNavigationButtons()
            }
            LINK_GO_FORWARD -> {
                binding.webView.goForward()
                activity.updateNavigationButtons()
            }
            LINK_SHARE_LISTENER -> {
                try {
                    activity.hideMoreMenu()
                    // The web view's URL is passed on unchecked here, while the external-browser
                    // branch skips everything when the URL is null.
                    activity.viewModel.createShareLinkIntent(activity, binding.webView.url)
                } catch (noSuitableApp: ActivityNotFoundException) {
                    activity.logger.alwaysWarn(
                        "Failed to find sharing app ",
                        "Storyteller",
                        noSuitableApp
                    )
                }
            }
            // OPEN WITH EXTERNAL BROWSER
            else -> {
                // Reached for any code other than the three constants, so every unknown value
                // opens the page externally.
                try {
                    // With no URL yet, the let block is skipped and the menu stays open.
                    binding.webView.url?.let { urlToOpen ->
                        activity.hideMoreMenu()
                        val browserLauncher = activity.viewModel.browserLauncher
                        val intent = Intent()
                        intent.data = Uri.parse(urlToOpen)
                        // The VIEW action with the BROWSABLE category limits matches to apps that
                        // can open the URI from a browser context.
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // An ActivityNotFoundException thrown while starting the chooser is caught
                        // below and logged.
                        ChooserIntentStarter(browserLauncher.context, null, intent).start()
                    }
                } catch (noSuitableApp: ActivityNotFoundException) {
                    activity.logger.alwaysWarn(
                        "Failed to find browsing app ",
                        "Storyteller",
                        noSuitableApp
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Any value outside these three codes, passed to the primary constructor, falls into the
         * external-browser branch.
         */
        internal const val LINK_GO_BACK = 0
        internal const val LINK_GO_FORWARD = 1
        internal const val LINK_SHARE_LISTENER = 2
    }

}
