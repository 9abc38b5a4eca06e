package com.bradara.android.core.component.eidosliveblog.formguide

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.FormGuideCardViewHolder
import com.bradara.features.datacard.data.formguide.model.MatchFormGuideModel

/**
 * Renders live blog posts whose model is a MatchFormGuideModel as form guide cards, styled with
 * the competition theme given at construction.
 */
class EidosFormGuideAdapterDelegate(
  private val competitionTheme: CompetitionTheme
) : AbsListItemAdapterDelegate<PostWrapperViewModel<MatchFormGuideModel>, PostWrapperViewModel<*>, FormGuideCardViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): FormGuideCardViewHolder {
    return FormGuideCardViewHolder.create(
      parent,
      competitionTheme.theme
    )
  }

  /**
   * Every list item is a PostWrapperViewModel, so the match is made on the runtime type of the
   * wrapped model.
   */
  override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
    return item.getModel() is MatchFormGuideModel
  }

  override fun onBindViewHolder(item: PostWrapperViewModel<MatchFormGuideModel>, viewHolder: FormGuideCardViewHolder, payload: MutableList<Any>) {
    val matchFormGuideModel = item.getModel()
    viewHolder.bind(matchFormGuideModel)
  }
}
