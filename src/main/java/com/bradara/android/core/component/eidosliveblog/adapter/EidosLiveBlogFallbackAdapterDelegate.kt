/*
 * Catches live blog items that no registered delegate claims, giving each a plain text row so the
 * list can still be laid out. It creates a StringViewHolder around the platform's simple one-line
 * list item.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate

internal class EidosLiveBlogFallbackAdapterDelegate
    : AbsFallbackAdapterDelegate<List<PostWrapperViewModel<*>>>() {

    override fun onBindViewHolder(
        items: List<PostWrapperViewModel<*>>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        if (holder is StringViewHolder) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // The root of simple_list_item_1 is a TextView, which is why this cast and the
        // StringViewHolder wrapping hold.
        val view = from.inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return StringViewHolder(view)
    }
}
