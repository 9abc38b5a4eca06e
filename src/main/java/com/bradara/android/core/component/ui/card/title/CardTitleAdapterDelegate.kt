/*
 * Plugs title cards into an adapter-delegates list: it claims any item that is a
 * CardTitleViewModel, builds holders through CardTitleViewHolder.create, and on bind hands the
 * item to the holder, ignoring payloads.
 */
package com.bradara.android.core.component.ui.card.title

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class CardTitleAdapterDelegate : AbsListItemAdapterDelegate<CardTitleViewModel, Any, CardTitleViewHolder>() {

    public override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CardTitleViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): CardTitleViewHolder {
        return CardTitleViewHolder.create(parent)
    }

    public override fun onBindViewHolder(
        item: CardTitleViewModel,
        viewHolder: CardTitleViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }
}
