/*
 * Lists editorial articles in a Hilt-injected Compose fragment and opens one on click. newInstance
 * returns ArticlesFragmentApi26Impl on API 26 and 27 and this class otherwise. GetComposable pads
 * for insets when isGHHost() is true, takes the title and carousel tag from the store with
 * fallbacks, and opens articles through ArticleFragment.newInstance, so the article screen also
 * gets its API-specific class. The on-screen back action and the system back handler both call
 * fantasyPopup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.editorial

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.editorial.ArticlesScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposableFragment::class)
class ArticlesFragment : Hilt_ArticlesFragment() {
    companion object {
        const val TAG = "ArticlesFragment"

        /**
         * Declared as Fragment so that both branch results fit one return type.
         */
        fun newInstance(): Fragment =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ArticlesFragmentApi26Impl()
            } else {
                ArticlesFragment()
            }
    }

    @Composable
    override fun GetComposable() {
        // A missing inset side counts as 0; without isGHHost the modifier stays empty.
        val paddingModifier = if (FantasyGamingHubConstant.isGHHost()) {
            Modifier.padding(
                top = (getInset()?.top ?: 0).toDp,
                bottom = (getInset()?.bottom ?: 0).toDp
            )
        } else {
            Modifier
        }
        Box(modifier = paddingModifier) {
            // The lambda supplies the title fallback; a null config or a null editorialCarouselTag
            // falls back to the fixed carousel tag.
            ArticlesScreen(
                title = store.getTranslation("editorial_articles_title") { "Fantasy news & tips" },
                carouselTag = store.config?.editorialCarouselTag ?: "EUROGAMING.HUB.NEWS",
                theme = com.bradara.gaminghub.ui.shared.theme.euro.theme,
                carouselLimit = 3,
                onArticleClick = {
                    fantasyNavigate(ArticleFragment.newInstance(it), ArticleFragment.TAG)
                },
                onBackClick = {
                    fantasyPopup()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning true tells the handler that the press was consumed after popping.
        handleBackPress {
            fantasyPopup()
            true // indicate this press was handled
        }
    }
}
