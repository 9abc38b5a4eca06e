/*
 * RecyclerView holder base: subclasses bind each item in load, with optional detach and recycle
 * hooks.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(val root: View) : RecyclerView.ViewHolder(root) {
    val context: Context = root.context

    abstract fun load(item: T)

    open fun onDetached() {}

    open fun onRecycled() {}
}
