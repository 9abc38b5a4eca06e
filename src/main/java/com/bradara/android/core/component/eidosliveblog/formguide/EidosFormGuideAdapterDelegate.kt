/*
 * Plugs form guide cards into the live blog's delegate-based adapter: isForViewType claims each
 * wrapped post whose data is a MatchFormGuideViewModel, onCreateViewHolder builds the card holder,
 * and onBindViewHolder passes that model to it.
 */
package com.bradara.android.core.component.eidosliveblog.formguide

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.FormGuideCardViewHolder
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel

/**
 * Renders live blog posts whose model is a MatchFormGuideViewModel as form guide cards, styled with
 * the competition theme given at construction.
 */
class EidosFormGuideAdapterDelegate(
  private val competitionTheme: CompetitionTheme
) : AbsListItemAdapterDelegate<PostWrapperViewModel<MatchFormGuideViewModel>, PostWrapperViewModel<*>, FormGuideCardViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): FormGuideCardViewHolder {
    return FormGuideCardViewHolder.create(parent)
  }

  /**
   * Matching on the runtime type of data is what makes the library's cast to
   * PostWrapperViewModel<MatchFormGuideViewModel> before onBindViewHolder hold.
   */
  override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
    return item.data is MatchFormGuideViewModel
  }

  /**
   * Payloads are ignored, so any partial change rebinds the whole card.
   */
  override fun onBindViewHolder(item: PostWrapperViewModel<MatchFormGuideViewModel>, viewHolder: FormGuideCardViewHolder, payload: MutableList<Any>) {
    val matchFormGuideViewModel = item.data
    viewHolder.bind(matchFormGuideViewModel)
  }
}
