/*
 * Shows the editorial articles screen inside a Hilt-injected composable fragment and connects its
 * callbacks to fragment navigation. GetComposable pads the content by the window insets only when
 * running under the GH host. It then renders ArticlesScreen with a translated title, a
 * configurable carousel tag and a carousel limit of three. Tapping an article pushes an
 * ArticleFragment for that id. The screen's back button and the system back press, registered in
 * onResume, both pop this fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.editorial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.ui.shared.editorial.ArticlesScreen
import com.bradara.gaminghub.ui.shared.theme.euro.theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposableFragment::class)
class ArticlesFragmentApi26Impl : Hilt_ArticlesFragmentApi26Impl() {

    companion object {

        const val TAG = "ArticlesFragmentApi26Impl"

        fun newInstance(): ArticlesFragmentApi26Impl {
            return ArticlesFragmentApi26Impl()
        }
    }

    @Composable
    override fun GetComposable() {
        Box(
            modifier = Modifier.then(
                if (FantasyGamingHubConstant.isGHHost()) {
                    Modifier.padding(
                        top = (getInset()?.top ?: 0).toDp,
                        bottom = (getInset()?.bottom ?: 0).toDp,
                    )
                } else Modifier,
            ),
        ) {
            ArticlesScreen(
                title = store.getTranslation("editorial_articles_title") { "Fantasy news & tips" },
                carouselTag = store.config?.editorialCarouselTag
                    ?: "EUROGAMING.HUB.NEWS",
                theme = theme,
                carouselLimit = 3,
                onArticleClick = { id ->
                    this@ArticlesFragmentApi26Impl.fantasyNavigate(
                        ArticleFragment.newInstance(id),
                        "ArticleFragment",
                    )
                },
                onBackClick = {
                    fantasyPopup()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The handler pops this fragment and returns true.
        handleBackPress {
            fantasyPopup()
            true
        }
    }
}
