/*
 * Binds the overview's news card: a translated title, a Compose list of at most three articles
 * loaded by the card's tag, and a view more button. Taps on an article or the button go to the
 * holder's listener, which may be null, in which case they do nothing. The composition is disposed
 * when the holder is recycled, so a recycled view doesn't keep running the old one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEditorialBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import java.util.Locale
import kotlinx.coroutines.rx2.await

/**
 * The news card: the first articles of the card's editorial list (a tap opens one) and a button
 * to all the game's news.
 */
class EditorialCardViewHolder(
    private val binding: EurofantasyLayoutOvEditorialBinding,
    private val store: Store,
    private val viewModelStoreOwner: ViewModelStoreOwner?,
) : BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        // A card of another type here throws a ClassCastException.
        val tag = (item as Card.EditorialCard).tag
        binding.tvTitle.text = store.getTranslation("editorial_articles_title") { "Fantasy news & tips" }
        binding.composeView.setContent {
            val context = LocalContext.current
            // Starts as an empty list and loads again when the tag changes; the load runs in the
            // composition's scope, so leaving the composition cancels it.
            val articles = produceState(emptyList<ContentData>(), tag) {
                // A failed load leaves the list empty instead of failing the card.
                value = runCatching {
                    // Asks for articles in the device language's code, for example "en".
                    EidosRepository.loadVideoListByTag(context, tag, Locale.getDefault().language).await()
                }.getOrDefault(emptyList())
            }.value
            Column {
                // Shows at most ARTICLE_COUNT titles, and fewer when the loaded list is shorter.
                articles.take(ARTICLE_COUNT).forEach { article ->
                    Text(article.title, Modifier.clickable { listener?.onViewArticleClick(article.id) }.padding(8.dp))
                }
            }
        }
        binding.btnViewMore.text = store.getTranslation("viewMore") { "View more" }
        binding.btnViewMore.setOnClickListener { listener?.onViewMoreArticlesClick() }
    }

    override fun onRecycled() {
        binding.composeView.disposeComposition()
    }

    companion object {
        private const val ARTICLE_COUNT = 3

        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvEditorialBinding.inflate(layoutInflater, parent, false)
    }
}
