/*
 * A RecyclerView adapter that inflates a view binding per row through the supplied factory and
 * hands each non-null item, with its position, to the bind callback. All items live in one list:
 * addAll appends and reports only the inserted range, while reset and setData replace the contents
 * and refresh every row. getList returns that live list itself, so edits made through it change
 * what later binds see.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleRecyclerViewAdapter<VB : ViewBinding, Data>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val onBind: (viewHolderPosition: Int, binding: VB, data: Data?) -> Unit,
) : RecyclerView.Adapter<SimpleRecyclerViewAdapter<VB, Data>.SimpleViewHolder>() {

    private var _list: ArrayList<Data?> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun clear(notifyChanged: Boolean) {
        (_list as MutableList<Data?>).clear()
        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }

    fun addAll(list: List<Data?>) {
        // The size is read before appending because it is the first new position. For example,
        // with 3 items, adding 2 reports positions 3 and 4.
        val previousSize = _list.size
        (_list as MutableList<Data?>).addAll(list)
        notifyItemRangeInserted(previousSize, list.size)
    }

    override fun getItemCount(): Int = _list.size

    @SuppressLint("NotifyDataSetChanged")
    fun reset(list: List<Data?>) {
        // No refresh is sent here, since one full refresh follows once the new items are in.
        clear(false)
        (_list as MutableList<Data?>).addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<Data?>) {
        // The old list is emptied first unless it is the one given, so a list taken earlier from
        // getList and not passed back ends up empty.
        if (list !== _list) _list.clear()
        // The list is rebuilt as a fresh copy, so later changes to the caller's list do not reach
        // the adapter.
        _list = arrayListOf<Data?>().apply { addAll(list) }
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<Data?> = _list

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // Positions without an item (or with a null item) are not bound
        _list.getOrNull(position)?.let { onBind(position, holder.binding, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        return SimpleViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SimpleViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
