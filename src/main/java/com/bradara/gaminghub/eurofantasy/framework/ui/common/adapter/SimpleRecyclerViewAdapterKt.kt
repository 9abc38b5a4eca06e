/*
 * Builds a SimpleRecyclerViewAdapter from the inflate factory and the bind callback, sets it as
 * this RecyclerView's adapter, and returns it so the caller can feed it data.
 */
@file:JvmName("SimpleRecyclerViewAdapterKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView

fun <VB : ViewBinding, Data> RecyclerView.setUpRecyclerViewAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBindCallback: (viewHolderPosition: Int, binding: VB, data: Data?) -> Unit,
): SimpleRecyclerViewAdapter<VB, Data> =
    SimpleRecyclerViewAdapter<VB, Data>(inflate = inflate, onBind = onBindCallback).also { adapter = it }
