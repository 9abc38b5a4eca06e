/*
 * A one-row adapter driven by callbacks. Each view holder inflates its binding once and runs
 * onViewHolderInitialized at construction, for one-time setup. onBindCallback then receives that
 * binding and the current item on every bind, including while the item is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SingleItemAdapterNew<Data, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val onBindCallback: (binding: VB, data: Data?) -> Unit,
    private val onViewHolderInitialized: (binding: VB) -> Unit,
) : RecyclerView.Adapter<SingleItemAdapterNew<Data, VB>.SingleItemViewHolder>() {
    private var _data: Data? = null

    fun setData(card: Data?) {
        _data = card
        // The item is also sent as the change payload. The payload-free onBindViewHolder is the
        // only bind override here, so each change rebinds the row in full.
        notifyItemChanged(0, card)
    }

    fun getData(): Data? = _data

    override fun onBindViewHolder(holder: SingleItemViewHolder, position: Int) {
        onBindCallback(holder.binding, getData())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleItemViewHolder {
        return SingleItemViewHolder(
            inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemCount(): Int = 1

    inner class SingleItemViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        init {
            onViewHolderInitialized(binding)
        }
    }
}
