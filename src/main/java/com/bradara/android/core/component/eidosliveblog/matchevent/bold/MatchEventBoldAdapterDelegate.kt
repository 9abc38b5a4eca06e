package com.bradara.android.core.component.eidosliveblog.matchevent.bold

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldView
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme

/**
 * Renders bold match event posts. The like and dislike callbacks take the post id and match id and
 * are handed to every holder.
 */
class MatchEventBoldAdapterDelegate(
  private val theme: Theme,
  private val onPostLikedClick: (postId: String, matchId: String) -> Unit,
  private val onPostDislikedClick: (postId: String, matchId: String) -> Unit,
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
    return item.getModel() is MatchEventBoldViewModel
  }

  /**
   * Clears the title and releases the media and footer views when a holder goes back to the pool,
   * before it is bound to another post.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    // The cast relies on recycled holders being routed to the delegate that created them, which
    // only makes MatchEventBoldViewHolder.
    with((holder as MatchEventBoldViewHolder).view.binding) {
      eventTitle.cleanup()
      mainMedia.release()
      secondaryMedia.release()
      footer.release()
    }
  }

  override fun onBindViewHolder(item: PostWrapperViewModel<MatchEventBoldViewModel>, viewHolder: MatchEventBoldViewHolder, payload: MutableList<Any>) {
    val matchEventBoldViewModel = item.getModel()
    viewHolder.bind(matchEventBoldViewModel)
  }
}
