/*
 * Shows an article video screen inside a fragment, using parameters that travel through the
 * fragment arguments as a JSON string. newInstance serializes ArticleVideoScreenParams under the
 * "video_article_params" key, and GetComposable parses that string back before drawing
 * ArticleVideoScreen. Both the screen's own callback and the system back press lead to
 * fantasyPopup.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.editorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf

import com.bradara.gaminghub.uclfantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.uclfantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.uclfantasy.framework.ui.common.toDp
import com.bradara.gaminghub.uclfantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.editorial.ArticleVideoScreen
import com.bradara.gaminghub.ui.shared.editorial.ArticleVideoScreenParams

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.serialization.json.Json

@AndroidEntryPoint
class VideoArticleFragmentApi26Impl : Hilt_VideoArticleFragmentApi26Impl() {

    companion object {
        const val TAG = "VideoArticleFragmentApi26Impl"
        fun newInstance(params: ArticleVideoScreenParams): VideoArticleFragmentApi26Impl =
            VideoArticleFragmentApi26Impl().apply {
                // If serialization throws, the argument holds an empty string instead, so creating
                // the fragment never fails.
                arguments = bundleOf(
                    "video_article_params" to try {
                        Json.encodeToString(ArticleVideoScreenParams.serializer(), params)
                    } catch (e: Exception) { "" }
                )
            }
    }

    @Composable
    override fun GetComposable() {
        // A missing argument or a string that fails to parse leaves params null, and the
        // composable returns without drawing anything.
        val params = try {
            Json.decodeFromString(
                ArticleVideoScreenParams.serializer(),
                arguments?.getString("video_article_params") ?: ""
            )
        } catch (e: Exception) { null } ?: return

        Box(
            modifier = if (FantasyGamingHubConstant.isGHHost()) {
                androidx.compose.ui.Modifier.padding(
                    top = (getInset()?.top ?: 0).toDp,
                    bottom = (getInset()?.bottom ?: 0).toDp
                )
            } else {
                androidx.compose.ui.Modifier
            }
        ) {
            // The trailing lambda passed to ArticleVideoScreen calls fantasyPopup, the same action
            // the back handler runs.
            ArticleVideoScreen(params = params) { fantasyPopup() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The back handler is registered again on every resume, so it is in place each time the
        // fragment returns to the foreground.
        handleBackPress {
            fantasyPopup()
            true
        }
    }
}
