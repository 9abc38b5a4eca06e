/*
 * Renders the article screen for API 26 and 27 devices. Hilt's generated base makes it extend
 * ArticleFragment, and it repeats the same argument key, inset padding and back handling. The
 * difference is the ArticleScreen call: only id and carouselLimit are named, navIconVisible keeps
 * its default, and the back action is passed as a trailing lambda.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.editorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.editorial.ArticleScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ArticleFragment::class)
class ArticleFragmentApi26Impl : Hilt_ArticleFragmentApi26Impl() {
    companion object {
        const val TAG = "ArticleFragmentApi26Impl"

        /**
         * Creates the fragment showing the article with the given id.
         */
        fun newInstance(id: String) = ArticleFragmentApi26Impl().apply {
            // Uses the same key as ArticleFragment, so the id can be read back by either class.
            arguments = bundleOf(EXTRA_ARTICLE_ID to id)
        }
    }

    @Composable
    override fun GetComposable() {
        // Without arguments or an id string, the composable emits nothing.
        arguments?.getString(EXTRA_ARTICLE_ID)?.let {
            val paddingModifier = if (FantasyGamingHubConstant.isGHHost()) {
                Modifier.padding(
                    top = (getInset()?.top ?: 0).toDp,
                    bottom = (getInset()?.bottom ?: 0).toDp
                )
            } else {
                Modifier
            }
            Box(modifier = paddingModifier) {
                ArticleScreen(
                    id = it,
                    carouselLimit = 3,
                ) {
                    // The trailing lambda argument forwards the screen's back action to the
                    // activity's OnBackPressedDispatcher.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Same back handling as ArticleFragment, set again on each resume; true consumes the
        // press.
        handleBackPress {
            fantasyPopup()
            true // indicate this press was handled
        }
    }
}
