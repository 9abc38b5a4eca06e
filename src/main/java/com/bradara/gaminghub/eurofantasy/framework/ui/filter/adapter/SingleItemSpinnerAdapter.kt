/*
 * Drives a one-row RecyclerView that acts like a spinner: it shows the chosen item's label or
 * defaultHint, and on tap it hands the choices and itself to onDropDownClick. Choices and
 * selection are separate fields, set through setSpinnerItems and setSelectedSpinnerItem, and each
 * setter rebinds row 0. When nothing is selected and the list has a default-selected item, a
 * posted call fills in the selection.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemFilterSpinnerLayoutBinding

class SingleItemSpinnerAdapter<T>(
    val defaultHint: String,
    val onDropDownClick: (SingleItemSpinnerAdapter<T>, View, List<SpinnerItem<T>>) -> Unit
) : RecyclerView.Adapter<SingleItemSpinnerAdapter<T>.SpinnerViewHolder>() {

    /**
     * Kept only between attach and detach; bind posts through it, so a default is skipped while
     * detached.
     */
    private var recyclerView: RecyclerView? = null
    private var _spinnerItems: List<SpinnerItem<T>>? = null
    private var _selectedSpinnerItem: SpinnerItem<T>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun setSelectedSpinnerItem(spinnerItem: SpinnerItem<T>?) {
        _selectedSpinnerItem = spinnerItem
        notifyItemChanged(0)
    }

    /**
     * Replaces the choices but keeps the current selection, even if that item is not in the new
     * list; with null, clicks pass an empty list.
     */
    fun setSpinnerItems(items: List<SpinnerItem<T>>?) {
        _spinnerItems = items
        notifyItemChanged(0)
    }

    inner class SpinnerViewHolder(private val binding: EurofantasyItemFilterSpinnerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(spinnerItems: List<SpinnerItem<T>>?) {
            val defaultSelectedItem = spinnerItems?.find { it.isDefaultSelected }
            // Example: setSpinnerItems([X, Y(default)]) on a fresh adapter first binds
            // defaultHint, then the posted call selects Y and the rebind shows Y's label.
            if (defaultSelectedItem != null && _selectedSpinnerItem == null) {
                // Apply the default selection outside of the current bind pass
                recyclerView?.post {
                    setSelectedSpinnerItem(defaultSelectedItem)
                }
            }
            binding.tvSpinnerText.text = _selectedSpinnerItem?.label ?: defaultHint
            binding.tvSpinnerText.setOnClickListener { view ->
                onDropDownClick(this@SingleItemSpinnerAdapter, view, spinnerItems ?: emptyList())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding = EurofantasyItemFilterSpinnerLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SpinnerViewHolder(binding)
    }

    /**
     * The position is always 0 because getItemCount is fixed at 1.
     */
    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.bind(_spinnerItems)
    }

    /**
     * One row even with no items, so the hint is visible before setSpinnerItems is called.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
