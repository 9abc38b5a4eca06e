/*
 * Abstract base for adapters that always report one row, backed by a single nullable item.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class SingleItemAdapter<Data, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {
    private var _data: Data? = null

    fun setData(card: Data?) {
        _data = card
        // If notifying position 0 throws, a full data refresh is sent instead.
        try {
            notifyItemChanged(0)
        } catch (e: Exception) {
            notifyDataSetChanged()
        }
    }

    fun getData(): Data? = _data

    override fun getItemCount(): Int = 1
}
