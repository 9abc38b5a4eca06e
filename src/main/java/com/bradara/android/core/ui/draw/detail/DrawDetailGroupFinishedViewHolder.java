/*
 * Displays a finished group as a card with a title and a nested list of team slots, using static
 * methods of DrawDetailLiveGroupResultViewHolder for sizing and filling the list. displayResult
 * first passes the group's entry count to calculateAndSetDrawGroupHeight, then configures the
 * inner RecyclerView, then hands the slots, count, title view and group name to
 * initiateGroupResultView. onViewRecycled detaches the inner adapter when the card is recycled.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.draw.model.DrawResultGroupFinished;

public class DrawDetailGroupFinishedViewHolder extends BaseViewHolder {

    @BindView(R.id.title) public TextView groupNameTextView;
    @BindView(R.id.list_view) public RecyclerView recyclerView;

    public DrawDetailGroupFinishedViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailGroupFinishedViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_groups, parent, false);
        return new DrawDetailGroupFinishedViewHolder(view);
    }

    public void displayResult(DrawResultGroupFinished result) {
        DrawDetailLiveGroupResultViewHolder.calculateAndSetDrawGroupHeight(recyclerView, result.getNumberOfEntriesInGroup());

        // The inner list's size does not follow adapter changes, and nested scrolling is off, so
        // the outer list alone handles scrolling. A new layout manager and no item animator are
        // set on every bind.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);

        DrawDetailLiveGroupResultViewHolder.initiateGroupResultView(recyclerView, result.getDrawTeamSlotList(), result.getNumberOfEntriesInGroup(), groupNameTextView, result.getGroupName());
    }

    @Override
    public void onViewRecycled() {
        // Detaching the adapter on recycle drops the old group's data, and the next displayResult
        // call sets up the list again.
        recyclerView.setAdapter(null);
    }
}
