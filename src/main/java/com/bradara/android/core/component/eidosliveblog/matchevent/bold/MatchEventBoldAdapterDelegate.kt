package com.bradara.android.core.component.eidosliveblog.matchevent.bold

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldView
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme

/**
 * Renders bold match event posts. The like and dislike callbacks take the post id and the user's new
 * choice and are handed to every holder.
 */
class MatchEventBoldAdapterDelegate(
  private val theme: Theme,
  private val onPostLikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
  private val onPostDislikedClick: (postId: String, state: LikeDislikeButtonData.State) -> Unit,
  private val environment: Environment
) : AbsListItemAdapterDelegate<PostWrapperViewModel<MatchEventBoldViewModel>, PostWrapperViewModel<*>, MatchEventBoldViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): MatchEventBoldViewHolder {
    return MatchEventBoldViewHolder(
      view = MatchEventBoldView(parent.context),
      theme = theme,
      onPostLikedButtonClick = onPostLikedClick,
      onPostDislikedButtonClick = onPostDislikedClick,
      environment = environment
    )
  }

  override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
    return item.data is MatchEventBoldViewModel
  }

  /**
   * Clears the title's logo and releases the media, footer and player views when a holder goes back
   * to the pool, before it is bound to another post.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    // The cast relies on recycled holders being routed to the delegate that created them, which
    // only makes MatchEventBoldViewHolder.
    with((holder as MatchEventBoldViewHolder).view.binding) {
      eventTitleView.imageLoader?.cleanup(eventTitleView.binding.imageViewLogo)
      eventTitleView.imageLoader = null
      composeViewGallery.disposeComposition()
      footerView.disposeComposition()
      playerDetailsHomeView.unbind()
      playerDetailsAwayView.unbind()
    }
  }

  override fun onBindViewHolder(item: PostWrapperViewModel<MatchEventBoldViewModel>, viewHolder: MatchEventBoldViewHolder, payload: MutableList<Any>) {
    val matchEventBoldViewModel = item.data
    viewHolder.bind(matchEventBoldViewModel)
  }
}
