package com.bradara.android.core.component.eidosliveblog.itemdecoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel

abstract class EidosLiveBlogItemDecoration(
  protected val adapter: EidosLiveBlogAdapter
) : RecyclerView.ItemDecoration() {

  /**
   * Returns the models of the given child and of the item after it, or null for the last item.
   */
  protected fun getAdjacentItems(child: View, parent: RecyclerView): Pair<Any?, Any?>? {
    // The last adapter position yields null, so subclasses add nothing after the final post.
    val lastIndex = adapter.itemCount - 1
    // For NO_POSITION (-1), getOrNull gives a null first model and the second becomes item 0.
    val childPosition = parent.getChildAdapterPosition(child)
    return if (childPosition != lastIndex) {
      adapter.items.orEmpty().getOrNull(childPosition)?.data to
        adapter.items.orEmpty().getOrNull(childPosition + 1)?.data
    } else {
      null
    }
  }
}
