/*
 * A one-row adapter around a BaseCardsViewHolder given at construction. onCreateViewHolder returns
 * that same instance rather than building one, and setData stores the card that later binds load
 * into it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

class SingleItemViewHolderAdapter<Data : Card>(
    private val viewHolder: BaseCardsViewHolder<Data>,
) : RecyclerView.Adapter<BaseCardsViewHolder<Data>>() {
    private var _data: Data? = null

    fun setData(card: Data?) {
        _data = card
        notifyItemChanged(0, card)
    }

    fun getData(): Data? = _data

    override fun onBindViewHolder(holder: BaseCardsViewHolder<Data>, position: Int) {
        // load goes to the stored holder, which is the one onCreateViewHolder handed out. It is
        // skipped while no card is set.
        getData()?.let { viewHolder.load(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardsViewHolder<Data> {
        return viewHolder
    }

    override fun getItemCount(): Int = 1
}
