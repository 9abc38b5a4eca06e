/*
 * Renders live blog posts whose payload is an InjuriesHolder. isForViewType claims items by the
 * runtime type of their data. onCreateViewHolder builds an InjuriesViewHolder, and binding passes
 * the competition theme together with the holder's data.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.view.injuries.InjuriesViewHolder
import com.bradara.android.core.ui.view.injuries.InjuriesHolder

internal class EidosInjuriesAdapterDelegate(
    private val competitionTheme: CompetitionTheme
) : AbsListItemAdapterDelegate<PostWrapperViewModel<InjuriesHolder>, PostWrapperViewModel<*>, InjuriesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): InjuriesViewHolder =
        InjuriesViewHolder.create(parent)

    /**
     * This type check is what makes the cast to PostWrapperViewModel<InjuriesHolder> in
     * onBindViewHolder valid.
     */
    override fun isForViewType(
        item: PostWrapperViewModel<*>,
        items: MutableList<PostWrapperViewModel<*>>,
        position: Int
    ): Boolean = item.data is InjuriesHolder

    override fun onBindViewHolder(
        item: PostWrapperViewModel<InjuriesHolder>,
        holder: InjuriesViewHolder,
        payloads: MutableList<Any>
    ) {
        // The theme is read from competitionTheme at bind time, not captured at construction.
        holder.bindContent(competitionTheme.theme, item.data)
    }
}
