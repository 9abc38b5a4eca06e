/*
 * Shows one fixed title string as a single-row adapter, and the title is set once through the
 * constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterTitleLayoutBinding

class SingleItemFilterTitleAdapter(private val title: String) : RecyclerView.Adapter<SingleItemFilterTitleAdapter.FilterTitleViewHolder>() {

    inner class FilterTitleViewHolder(private val binding: EurofantasyItemFilterTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.tvFilterTitle.text = text
            // Applies the pending data-binding changes at once, so the row is measured with the
            // new text before it is drawn.
            binding.executePendingBindings()
        }

    }

    override fun onBindViewHolder(holder: FilterTitleViewHolder, position: Int) {
        holder.bind(title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterTitleViewHolder {
        val binding = EurofantasyItemFilterTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterTitleViewHolder(binding)
    }

    /**
     * The count is always 1, whatever the title is, even if it is empty.
     */
    override fun getItemCount(): Int = 1
}
