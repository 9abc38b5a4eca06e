/*
 * Shows one recommendation row with a caption, a dropdown-style text and an info icon, fed by the
 * list of SpinnerItem choices held as the base adapter's data. The selection is kept in the
 * adapter, not in the view holder. Bind reads it, taps hand the choices and this adapter to
 * onDropDownClick, and setSelectedSpinnerItem stores a pick and rebinds row 0. All fixed text
 * comes from store translations.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterRecommendationLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SingleItemAdapter

class SingleItemRecommendedAdapter<T>(
    val onDropDownClick: (SingleItemRecommendedAdapter<T>, View, List<SpinnerItem<T>>) -> Unit,
    val onTooltipClickCallback: () -> Unit,
    val store: Store
) : SingleItemAdapter<List<SpinnerItem<T>>, SingleItemRecommendedAdapter<T>.RecommendedItemViewHolder>() {

    /**
     * Held only between attach and detach so bind can post through it; while null, a default
     * selection is never applied.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Null until a default or a user pick is set; while null, bind shows the fallback caption and
     * keeps trying the default.
     */
    private var _selectedSpinnerItem: SpinnerItem<T>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // With no animator, notifyItemChanged(0) rebinds the row in place instead of cross-fading
        // old and new views.
        recyclerView.itemAnimator = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Null clears back to the fallback caption; the row is redrawn on the next layout pass.
     */
    fun setSelectedSpinnerItem(spinnerItem: SpinnerItem<T>?) {
        _selectedSpinnerItem = spinnerItem
        notifyItemChanged(0)
    }

    inner class RecommendedItemViewHolder(private val binding: EurofantasyItemFilterRecommendationLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(spinnerItems: List<SpinnerItem<T>>?) {
            val defaultSelectedItem = spinnerItems?.find { it.isDefaultSelected }
            // Only runs while nothing is selected, so a user's pick is never replaced by the
            // default. Posting matters because calling notifyItemChanged during layout makes
            // RecyclerView throw. Example: items [A, B(default)] first bind the fallback caption,
            // then the posted call selects B and the rebind shows B's label.
            if (defaultSelectedItem != null && _selectedSpinnerItem == null) {
                // Apply the default selection outside of the current bind pass
                recyclerView?.post {
                    setSelectedSpinnerItem(defaultSelectedItem)
                }
            }
            binding.tvRecommendationLabel.text = store.getTranslation("recomendPlayer")
            binding.tvSpinnerText.text = _selectedSpinnerItem?.label ?: store.getTranslation("filter_choose_a_category")
            // A null list reaches the callback as empty; passing this adapter lets the callback
            // call setSelectedSpinnerItem with the pick.
            binding.tvSpinnerText.setOnClickListener { view ->
                onDropDownClick(this@SingleItemRecommendedAdapter, view, spinnerItems ?: emptyList())
            }
            binding.ivInfoIcon.setOnClickListener {
                onTooltipClickCallback()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedItemViewHolder {
        val binding = EurofantasyItemFilterRecommendationLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecommendedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendedItemViewHolder, position: Int) {
        // The position is ignored because the whole list feeds the single row.
        holder.bind(data)
    }
}
