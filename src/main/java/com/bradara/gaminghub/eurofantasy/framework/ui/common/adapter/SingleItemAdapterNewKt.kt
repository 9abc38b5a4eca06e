/*
 * Factory for SingleItemAdapterNew whose onViewHolderInitialized defaults to a no-op. Callers that
 * need no one-time setup of the binding pass only the inflate and bind callbacks.
 */
@file:JvmName("SingleItemAdapterNewKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding, Data> createSingleItemAdapter(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    onBindCallback: (binding: VB, data: Data?) -> Unit,
    onViewHolderInitialized: (binding: VB) -> Unit = {},
): SingleItemAdapterNew<Data, VB> {
    return SingleItemAdapterNew(
        inflate = inflate,
        onBindCallback = onBindCallback,
        onViewHolderInitialized = onViewHolderInitialized,
    )
}
