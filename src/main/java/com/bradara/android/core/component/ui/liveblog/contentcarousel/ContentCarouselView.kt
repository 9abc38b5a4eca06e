/*
 * Horizontal carousel: it inflates a title and a RecyclerView, then bind shows a view model's
 * title and cards. Each bind builds a fresh ContentCarouselAdapter carrying the theme, and
 * eventHandler forwards to the current view model's refresh.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.ViewabilityRecylerViewListener
import com.bradara.android.core.component.ui.databinding.ContentCarouselViewBinding
import com.bradara.feature.core.quanono.compose.Theme

class ContentCarouselView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {
    /**
     * The view model is read when the lambda runs, not when it is created, so it reaches whichever
     * model was bound last and does nothing before the first bind.
     */
    val eventHandler: () -> Unit = { viewModel?.refresh() }
    val binding: ContentCarouselViewBinding
    /**
     * The adapter must be assigned before being read, or reading it throws; bind assigns it.
     */
    var viewabilityListener: ViewabilityRecylerViewListener<Int>? = null
    var viewModel: ContentCarouselViewModel? = null
    lateinit var adapter: ContentCarouselAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.content_carousel_view, this)
        binding = ContentCarouselViewBinding.bind(this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.contentCarouselRecyclerView.apply {
            // Cards scroll side by side, left to right, with no reversed layout.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(ContentCarouselItemDecoration(context))
        }
    }

    /**
     * Shows the carousel's title and its cards, each card drawn with the given theme.
     */
    fun bind(viewModel: ContentCarouselViewModel, theme: Theme) {
        this.viewModel = viewModel
        binding.contentCarouselTitle.text = viewModel.title
        // getItems is read once here, so later changes to the view model's cards only show after
        // bind runs again.
        adapter = ContentCarouselAdapter(theme).apply { items = viewModel.getItems() }
        binding.contentCarouselRecyclerView.adapter = adapter
    }
}
