/*
 * Shows one editorial article, chosen by id, inside a Hilt-injected Compose fragment. newInstance
 * picks ArticleFragmentApi26Impl on API 26 and 27 and this class otherwise, and both store the id
 * under EXTRA_ARTICLE_ID. GetComposable reads the id back, adds inset padding when
 * FantasyGamingHubConstant.isGHHost() is true, and renders ArticleScreen with its back icon
 * forwarding to the activity dispatcher. System back presses handled from onResume call
 * fantasyPopup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.editorial

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.editorial.ArticleScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key used by both article fragment classes; if the argument is absent, GetComposable draws
 * nothing.
 */
const val EXTRA_ARTICLE_ID = "article_id"

@AndroidEntryPoint(ComposableFragment::class)
open class ArticleFragment : Hilt_ArticleFragment() {
    companion object {
        const val TAG = "ArticleFragment"

        /**
         * Creates the fragment showing the article with the given id.
         */
        fun newInstance(id: String) = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // O and O_MR1 (API 26 and 27) get the separate subclass; every other level builds this
            // class directly.
            ArticleFragmentApi26Impl.newInstance(id)
        } else {
            ArticleFragment().apply {
                arguments = bundleOf(EXTRA_ARTICLE_ID to id)
            }
        }
    }

    @Composable
    override fun GetComposable() {
        arguments?.getString(EXTRA_ARTICLE_ID)?.let {
            // Each missing inset side falls back to 0; outside the isGHHost case no padding is
            // added at all.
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
                    navIconVisible = true,
                    onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered each time the fragment resumes; returning true marks the press as consumed.
        handleBackPress {
            fantasyPopup()
            true // indicate this press was handled
        }
    }
}
