/*
 * Adapts a caller-supplied list for a spinner-style widget, inflating row views through the
 * inflate lambda and filling them with onViewBind (rows) or onDropDownViewBind (dropdown). Each
 * binding is stored as its root view's tag, so recycled views skip inflation. submitList keeps the
 * adapter's internal item copy and the list field in step.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding

/**
 * [CustomArrayAdapter] to render list of [ items ] for views and dropdown
 */
class CustomArrayAdapter<T, VB : ViewBinding>(
    context: Context,
    private var list: List<T>,
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attach: Boolean) -> VB,
    private val onViewBind: (binding: VB, item: T) -> Unit,
    private val onDropDownViewBind: ((binding: VB, item: T) -> Unit)? = null
) : ArrayAdapter<T>(context, 0, ArrayList(list)) {

    /**
     * clear and addAll in submitList then notify observers on their own.
     */
    init {
        setNotifyOnChange(true)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view reuses its binding (kept as its tag), and a new one is inflated only when
        // none is found.
        @Suppress("UNCHECKED_CAST")
        val binding = convertView?.let { it.tag as? VB } ?: inflate(
            LayoutInflater.from(context), parent, false
        ).also { it.root.tag = it }
        // Items come from the list field, not the superclass copy. An out-of-range position, or a
        // null onDropDownViewBind, returns the view unbound.
        list.getOrNull(position)?.let { item ->
            onDropDownViewBind?.invoke(binding, item)
        }
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        @Suppress("UNCHECKED_CAST")
        val binding = convertView?.let { it.tag as? VB } ?: inflate(
            LayoutInflater.from(context), parent, false
        ).also { it.root.tag = it }
        list.getOrNull(position)?.let { item ->
            onViewBind(binding, item)
        }
        return binding.root
    }

    fun submitList(list: List<T>) {
        // Replacing 3 items with 2: clear empties the internal copy, addAll adds 2, so getCount
        // becomes 2, matching the new list.
        clear()
        this.list = list
        addAll(list)
        notifyDataSetInvalidated()
        notifyDataSetChanged()
    }

    /**
     * Returns the list last passed in, not the adapter's internal copy.
     */
    fun getItemList(): List<T> = this.list
}
