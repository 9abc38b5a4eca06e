package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A [ListAdapter] whose rows are inflated by [inflate] and filled by [onBind] (the row's position,
 * its binding and its item); [onItemClick], when given, gets the item of a tapped row unless
 * [onBind] sets the row's own click listener.
 */
class SimpleListAdapter<VB : ViewBinding, T : Any>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    comparator: DiffUtil.ItemCallback<T>,
    private val onBind: (position: Int, binding: VB, item: T) -> Unit,
    private val onItemClick: ((T) -> Unit)? = null,
) : ListAdapter<T, SimpleListAdapter.SimpleViewHolder<VB>>(comparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder<VB> =
        SimpleViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SimpleViewHolder<VB>, position: Int) {
        val item = getItem(position)
        // Set first, so a row listener that onBind sets on the root takes its place.
        onItemClick?.let { click -> holder.binding.root.setOnClickListener { click(item) } }
        onBind(position, holder.binding, item)
    }

    class SimpleViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Creates a [SimpleListAdapter], sets it on this RecyclerView and returns it for its lists.
 */
fun <VB : ViewBinding, T : Any> RecyclerView.setUpListAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    comparator: DiffUtil.ItemCallback<T>,
    onBind: (position: Int, binding: VB, item: T) -> Unit,
    onItemClick: ((T) -> Unit)? = null,
): SimpleListAdapter<VB, T> = SimpleListAdapter(inflate, comparator, onBind, onItemClick).also { adapter = it }
