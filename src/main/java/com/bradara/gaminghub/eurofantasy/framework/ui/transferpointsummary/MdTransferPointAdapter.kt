/*
 * Shows transfer point rows in a RecyclerView: each row is inflated from the transfer summary
 * point layout and filled by MdTransferPointViewHolder. ListAdapter diffs the list with
 * MDTransferUiModelComparator, and every holder gets the same Store.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMdTransferSummaryPointBinding

internal class MdTransferPointAdapter(
    private val store: Store
) : ListAdapter<MDTransferUiModel, MdTransferPointViewHolder>(MDTransferUiModelComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MdTransferPointViewHolder {
        val binding =
            EurofantasyItemMdTransferSummaryPointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MdTransferPointViewHolder(binding, store)
    }

    override fun onBindViewHolder(holder: MdTransferPointViewHolder, position: Int) {
        holder.load(getItem(position))
    }
}
