/*
 * Tells the list's DiffUtil how to compare players. Rows match when their id is equal and are
 * redrawn when equals reports any difference. The change payload is a Bundle of four display
 * fields taken from the new item.
 */
@file:JvmName("POTMCardViewHolderKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer

val POTMPlayerComparator = object : DiffUtil.ItemCallback<POTMPlayer>() {
    override fun areItemsTheSame(oldItem: POTMPlayer, newItem: POTMPlayer): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: POTMPlayer, newItem: POTMPlayer): Boolean {
        return oldItem == newItem
    }

    // It always carries the new values of these four fields under their property names, whichever
    // of them actually changed.
    override fun getChangePayload(oldItem: POTMPlayer, newItem: POTMPlayer): Bundle = bundleOf(
        "atCCode" to newItem.atCCode,
        "htCCode" to newItem.htCCode,
        "pDName" to newItem.pDName,
        "playerImageUrl" to newItem.playerImageUrl,
    )
}
