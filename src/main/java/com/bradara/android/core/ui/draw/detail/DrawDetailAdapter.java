/*
 * Shows a flat list of draw items in a RecyclerView. Each item's runtime class maps to one of
 * seven view type codes, and that same code picks both the holder to create and the display method
 * to call. setDrawList replaces the whole list with a copy of the given items and redraws every
 * row. After binding, all rows except pairing rows and section headers get card margins: none on
 * top for the first row and four times the half margin at the bottom for the last. The
 * FragmentManager goes only to live group result rows, and the bottom padding only to the
 * procedures button row.
 */
package com.bradara.android.core.ui.draw.detail;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.model.draw.DrawPot;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.draw.model.DrawPotTeamRow;
import com.bradara.android.core.ui.draw.model.DrawResultGroupFinished;
import com.bradara.android.core.ui.draw.model.DrawResultPairing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These codes must stay distinct. getItemViewType, onCreateViewHolder and onBindViewHolder all
     * compare against them and must agree.
     */
    public static final int VIEW_TYPE_TEAM_ROW = 1;
    public static final int VIEW_TYPE_SECTION_HEADER = 2;
    public static final int VIEW_TYPE_POT_HEADER = 3;
    public static final int VIEW_TYPE_RESULT_GROUP = 4;
    public static final int VIEW_TYPE_RESULT_GROUP_FINISHED = 5;
    public static final int VIEW_TYPE_RESULT_PAIRING = 6;
    public static final int VIEW_TYPE_PROCEDURES_BUTTON = 7;

    @NonNull
    public final FragmentManager fragmentManager;
    /**
     * Holds the adapter's own copy; changes to the list a caller passed in are not seen until
     * setDrawList is called again.
     */
    @NonNull
    public final List<DrawItem> drawItemList = new ArrayList<>();

    /**
     * Passed only to the procedures button row when it is bound, so it affects layout only through
     * that row.
     */
    public int lastItemBottomPadding = 0;

    public DrawDetailAdapter(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return drawItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        DrawItem drawItem = drawItemList.get(position);

        // Any item matching none of the listed classes falls through to a section header, whose
        // display method takes a plain DrawItem, so no cast is needed there.
        if (drawItem instanceof DrawPot) {
            return VIEW_TYPE_POT_HEADER;
        } else if (drawItem instanceof DrawPotTeamRow) {
            return VIEW_TYPE_TEAM_ROW;
        } else if (drawItem instanceof DrawResult) {
            return VIEW_TYPE_RESULT_GROUP;
        } else if (drawItem instanceof DrawResultGroupFinished) {
            return VIEW_TYPE_RESULT_GROUP_FINISHED;
        } else if (drawItem instanceof DrawResultPairing) {
            return VIEW_TYPE_RESULT_PAIRING;
        } else if (drawItem instanceof DrawProceduresButtonItem) {
            return VIEW_TYPE_PROCEDURES_BUTTON;
        } else {
            return VIEW_TYPE_SECTION_HEADER;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDrawList(@NonNull List<DrawItem> drawItemList) {
        this.drawItemList.clear();
        this.drawItemList.addAll(drawItemList);
        // A full refresh is used because the whole list is replaced and no per-item diff is
        // computed.
        notifyDataSetChanged();
    }

    public void setLastItemBottomPadding(int lastItemBottomPadding) {
        this.lastItemBottomPadding = lastItemBottomPadding;
        // Notify last item in order to shift it with updated padding
        if (getItemCount() > 0) {
            // Only the last row is rebound. The padding is consumed only by the procedures button
            // holder, so this changes layout only when that row is last.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        DrawItem item = drawItemList.get(position);

        // Each cast relies on onCreateViewHolder having built the holder class for the same code.
        // The final else covers VIEW_TYPE_TEAM_ROW, the only code left.
        if (viewType == VIEW_TYPE_POT_HEADER) {
            ((DrawDetailPotHeaderViewHolder) holder).displayPot((DrawPot) item);
        } else if (viewType == VIEW_TYPE_SECTION_HEADER) {
            ((DrawDetailSectionHeaderViewHolder) holder).displaySmallHeader(item);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP) {
            ((DrawDetailLiveGroupResultViewHolder) holder).displayResult(fragmentManager, (DrawResult) item);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP_FINISHED) {
            ((DrawDetailGroupFinishedViewHolder) holder).displayResult((DrawResultGroupFinished) item);
        } else if (viewType == VIEW_TYPE_RESULT_PAIRING) {
            ((DrawDetailPairingViewHolder) holder).displayResult((DrawResultPairing) item);
        } else if (viewType == VIEW_TYPE_PROCEDURES_BUTTON) {
            ((DrawDetailProcedureViewHolder) holder).bind((DrawProceduresButtonItem) item, lastItemBottomPadding);
         } else {
            ((DrawDetailTeamRowViewHolder) holder).bind(((DrawPotTeamRow) item).getTeams());
        }

        // Pairing rows and section headers keep the margins from their own layouts untouched.
        final List<Integer> typesToShiftContent = Arrays.asList(VIEW_TYPE_RESULT_PAIRING, VIEW_TYPE_SECTION_HEADER);
        if (!typesToShiftContent.contains(viewType)) {
            int margin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);
            // The cast holds because these item views are laid out by this RecyclerView, which
            // gives them RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            // First one without top margin
            if (position == 0) {
                params.topMargin = 0;
            } else {
                params.topMargin = margin;
            }

            // Last one with a four times larger bottom margin
            if (position == getItemCount() - 1) {
                // Example: a half margin of 8 px gives the last row 32 px below it. Margins depend
                // on position, so a row's margins change only when it is bound again.
                params.bottomMargin = margin * 4;
            } else {
                params.bottomMargin = margin;
            }

            // Setting the params back makes the changed margins take effect on the next layout
            // pass.
            holder.itemView.setLayoutParams(params);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_POT_HEADER) {
            return DrawDetailPotHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_SECTION_HEADER) {
            return DrawDetailSectionHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP) {
            return DrawDetailLiveGroupResultViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP_FINISHED) {
            return DrawDetailGroupFinishedViewHolder.create(parent);
        }  else if (viewType == VIEW_TYPE_RESULT_PAIRING) {
            return DrawDetailPairingViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_PROCEDURES_BUTTON) {
            return DrawDetailProcedureViewHolder.create(parent);
        } else {
            return DrawDetailTeamRowViewHolder.create(parent);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Delegates to the holder so each row type can release its own resources, such as a nested
        // adapter, when it is recycled.
        holder.onViewRecycled();
    }
}
