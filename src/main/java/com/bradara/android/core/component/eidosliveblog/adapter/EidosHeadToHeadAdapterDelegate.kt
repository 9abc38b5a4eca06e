/*
 * Renders live blog posts whose payload is a HeadToHeadTeaser. The adapter's delegates manager
 * asks isForViewType about each item. For matches it creates a HeadToHeadCardViewHolder via create
 * and binds it by passing the teaser to displayHeadToHead.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.model.HeadToHeadTeaser
import com.bradara.android.core.ui.card.HeadToHeadCardViewHolder

/**
 * Shows head-to-head posts in the live blog.
 */
internal class EidosHeadToHeadAdapterDelegate(
    private val competitionTheme: CompetitionTheme
) : AbsListItemAdapterDelegate<PostWrapperViewModel<HeadToHeadTeaser>, PostWrapperViewModel<*>, HeadToHeadCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): HeadToHeadCardViewHolder =
        HeadToHeadCardViewHolder.create(parent)

    /**
     * Matching on the runtime type of item.data is what makes the narrowed
     * PostWrapperViewModel<HeadToHeadTeaser> in onBindViewHolder hold.
     */
    override fun isForViewType(
        item: PostWrapperViewModel<*>,
        items: MutableList<PostWrapperViewModel<*>>,
        position: Int
    ): Boolean = item.data is HeadToHeadTeaser

    override fun onBindViewHolder(
        item: PostWrapperViewModel<HeadToHeadTeaser>,
        holder: HeadToHeadCardViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not consulted, so every bind redraws the whole card from the teaser.
        holder.displayHeadToHead(item.data)
    }
}
