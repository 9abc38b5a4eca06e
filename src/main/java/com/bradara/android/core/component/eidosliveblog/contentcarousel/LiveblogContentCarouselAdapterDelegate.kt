/*
 * Picks out liveblog posts whose data is a ContentCarouselViewModel and shows them in a
 * ContentCarouselView, whose holder keeps the theme given here. Binding hands the view model and
 * that theme to the carousel view. onViewRecycled clears that state again so that a reused view
 * starts empty.
 */
package com.bradara.android.core.component.eidosliveblog.contentcarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.liveblog.contentcarousel.ContentCarouselView
import com.bradara.android.core.component.ui.liveblog.contentcarousel.ContentCarouselViewHolder
import com.bradara.android.core.component.ui.liveblog.contentcarousel.ContentCarouselViewModel
import com.bradara.feature.core.quanono.compose.Theme
import io.reactivex.disposables.CompositeDisposable

class LiveblogContentCarouselAdapterDelegate(private val theme: Theme): AbsListItemAdapterDelegate<PostWrapperViewModel<ContentCarouselViewModel>, PostWrapperViewModel<*>, ContentCarouselViewHolder>() {

    override fun isForViewType(
        item: PostWrapperViewModel<*>,
        items: MutableList<PostWrapperViewModel<*>>,
        position: Int
    ): Boolean {
        return item.data is ContentCarouselViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ContentCarouselViewHolder {
        return ContentCarouselViewHolder(ContentCarouselView(parent.context), theme)
    }


    override fun onBindViewHolder(
        item: PostWrapperViewModel<ContentCarouselViewModel>,
        holder: ContentCarouselViewHolder,
        payload: MutableList<Any>
    ) {
        val viewModel = item.data

        holder.carouselView.bind(viewModel, holder.theme)
    }

    /**
     * Holders of any other type are left untouched because of the safe cast.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ContentCarouselViewHolder)?.carouselView?.run {
            this.viewModel = null
            binding.run {
                this.contentCarouselTitle.text = null
                contentCarouselRecyclerView.adapter = null
                viewabilityListener?.let {
                    // The scroll listener is detached from the inner list before its state is
                    // cleared, so it gets no more scroll events from this view.
                    this.contentCarouselRecyclerView.removeOnScrollListener(it)
                    // Reset the listener's tracking state
                    it.disposables.dispose()
                    // A CompositeDisposable that has been disposed also disposes anything added to
                    // it later, so a new one is put in place for future tracking subscriptions.
                    it.disposables = CompositeDisposable()
                    it.trackedItems.clear()
                    it.visibleItems.clear()
                }
            }
            viewabilityListener = null
            adapter.apply {
                this.items = null
                notifyDataSetChanged()
            }
        }
    }
}
