/*
 * Observes the link screen's LiveData streams and applies each emitted value to the activity's
 * views. The integer type chosen at construction decides how the untyped value is cast.
 * SCREEN_STATE treats it as a LinkScreenEvent and closes the activity with a slide-out animation,
 * and every other type treats it as a LinkUiState. A positive progress shows the progress bar, its
 * background and the title, and at 100 or more it animates the web view into view. A progress of
 * zero or below instead tints the bar with the theme colour, shows the target URL as the title and
 * starts loading it.
 */
package link.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.torsano.R
import com.torsano.ui.common.ProgressViewUtils
import com.torsano.ui.link.LinkActivity
import com.torsano.ui.link.LinkScreenEvent
import com.torsano.ui.link.LinkUiState

/*
 * Locates the correct Live data value based on the observed live data stream,
 * and performs any requested UI update on the View hierarchy.
 */
internal class LinkStateObserver(private val activity: LinkActivity, private val type: Int) :
    Observer<Any> {
    /**
     * A value of the wrong type for the selected branch fails its cast with a ClassCastException.
     */
    override fun onChanged(data: Any) {
        when (type) {
            SCREEN_STATE -> {
                (data as LinkScreenEvent)
                // The event's content is never read, so any LinkScreenEvent on this stream closes
                // the screen.
                activity.finish()
                // Called right after finish so the given exit animation applies to this closing
                // transition.
                activity.overridePendingTransition(
                    -1,
                    R.anim.storyteller_slide_out_down_fluid
                )
            }
            else -> {
                (data as LinkUiState).let { uiState ->
                    val progress = uiState.progress
                    val urlToLoad = uiState.urlToLoad
                    // Zero progress acts as the load trigger: a state with progress 0 starts
                    // loading its URL, and later states with 40 and then 100 update the bar and
                    // then reveal the page.
                    if (progress > 0) {
                        with(activity) {
                            binding.apply {
                                storytellerLinkProgressBar.progress = progress
                                progressBarBackground.visibility = View.VISIBLE
                                progressBarTitle.visibility = View.VISIBLE
                                storytellerLinkProgressBar.visibility = View.VISIBLE
                                if (progress >= 100) {
                                    // The delayed transition starts before the visibility changes,
                                    // so the root animates the bar hiding and the web view
                                    // appearing.
                                    TransitionManager.beginDelayedTransition(root, null)
                                    storytellerLinkProgressBar.visibility = View.INVISIBLE
                                    webView.visibility = View.VISIBLE
                                    // Removing the root's touch listener at completion limits any
                                    // touch handling set on it to the loading period.
                                    root.setOnTouchListener(null)
                                }
                            }
                        }
                    } else {
                        with(activity) {
                            ProgressViewUtils.setProgressColor(
                                binding.storytellerLinkProgressBar,
                                linkTheme().progressColor
                            )
                            binding.progressBarTitle.text = urlToLoad
                            binding.webView.loadUrl(urlToLoad)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only one type is named here, and any other value passed to the constructor selects the
         * UI-state branch.
         */
        internal const val SCREEN_STATE = 0
    }
}
