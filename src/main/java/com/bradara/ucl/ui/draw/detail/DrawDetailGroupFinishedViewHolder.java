/*
 * Shows a finished group as a card holding the group name and a vertical list of its team slots.
 * displayResult sizes the whole card from the team count and prepares the nested list. It then
 * reuses the static helpers of DrawDetailResultViewHolder to fill the slots and the name.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.DrawResultGroupFinished;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class DrawDetailGroupFinishedViewHolder extends BaseViewHolder {

    TextView groupNameTextView;

    RecyclerView recyclerView;

    public DrawDetailGroupFinishedViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailGroupFinishedViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_groups, parent, false);
        return new DrawDetailGroupFinishedViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        // Dropping the adapter on recycle releases the previous group's rows; displayResult
        // installs a fresh adapter on the next bind.
        recyclerView.setAdapter(null);
    }

    public void displayResult(DrawResultGroupFinished drawResult) {
        // The height is applied to the whole card view here, while the pager-based holder applies
        // the same formula to its pager.
        DrawDetailResultViewHolder.calculateAndSetDrawGroupHeight(this.itemView, drawResult.getNumberOfTeams());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);

        DrawDetailResultViewHolder.initiateGroupResultView(recyclerView,
                drawResult.getTeamLists(),
                drawResult.getNumberOfTeams(),
                groupNameTextView,
                drawResult.getGroupName());
    }
}
