/*
 * Holds a CardTitleView built from the parent's context; the private constructor forces use of
 * create, and bind just forwards the item to that view.
 */
package com.bradara.android.core.component.ui.card.title

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CardTitleViewHolder private constructor(private val view: CardTitleView) : RecyclerView.ViewHolder(view) {

    fun bind(item: CardTitleViewModel) {
        view.bind(item)
    }

    companion object {

        fun create(parent: ViewGroup): CardTitleViewHolder {
            return CardTitleViewHolder(CardTitleView(parent.context))
        }
    }
}
