/*
 * Turns a match day's list of rows into views: each row's type id picks one of four holders, and
 * each holder is filled through its load method. Only match rows get the store and the click
 * callback. Diffing treats two matches as the same row when their match ids agree, so a changed
 * match updates its row in place; other rows count as the same only when fully equal.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchDateBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchSubsWindowLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchTransWindowLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureItemUiType
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.EmptyViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.PopupMatchDateViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.PopupMatchViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.PopupSubsWindowViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders.PopupTransWindowViewHolder

/** The rows of one match day's page of the fixtures sheet, each kind with its own holder. */
class PopupFixtureMatchesAdapter(
    private val store: Store,
    private val clickCallback: (Int, Match) -> Unit,
) : ListAdapter<MatchItemUiModel, BaseViewHolder<MatchItemUiModel>>(DIFF) {

    /**
     * The id from the row's FixtureItemUiType is the view type, so it must match one of the cases
     * in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MatchItemUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        // A type id with no case here gets an empty row holder instead of throwing, so such a row
        // shows blank.
        return when (viewType) {
            FixtureItemUiType.MATCH_ITEM.id ->
                PopupMatchViewHolder(EurofantasyItemPopupMatchLayoutBinding.inflate(inflater, parent, false), store, clickCallback)
            FixtureItemUiType.MATCH_DATE_TIME_ITEM.id ->
                PopupMatchDateViewHolder(EurofantasyItemPopupMatchDateBinding.inflate(inflater, parent, false))
            FixtureItemUiType.TRANS_WINDOW_ITEM.id ->
                PopupTransWindowViewHolder(EurofantasyItemPopupMatchTransWindowLayoutBinding.inflate(inflater, parent, false))
            FixtureItemUiType.SUBS_WINDOW_ITEM.id ->
                PopupSubsWindowViewHolder(EurofantasyItemPopupMatchSubsWindowLayoutBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(EurofantasyItemRowEmptyLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MatchItemUiModel>, position: Int) {
        holder.load(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MatchItemUiModel>() {
            override fun areItemsTheSame(oldItem: MatchItemUiModel, newItem: MatchItemUiModel): Boolean =
                if (oldItem is MatchItemUiModel.MatchItem && newItem is MatchItemUiModel.MatchItem) {
                    // A match keeps its identity across updates by match id, so new scores or
                    // status count as a content change of the same row rather than a removal and
                    // an insertion.
                    oldItem.match.mId == newItem.match.mId
                } else {
                    // Date and window rows carry no id, so any change in their text makes them
                    // different items.
                    oldItem == newItem
                }

            // Data class equality compares field by field, so any differing field triggers a
            // rebind.
            override fun areContentsTheSame(oldItem: MatchItemUiModel, newItem: MatchItemUiModel): Boolean =
                oldItem == newItem
        }
    }
}
