/*
 * Feeds a grid RecyclerView on the draw detail screen from a flat list of DrawItem objects, with
 * an optional procedures button row after them. getItemViewType picks a view type from each item's
 * runtime class, onCreateViewHolder maps that type to a holder class, and onBindViewHolder casts
 * both holder and item to match before binding. The span lookup from getSpanSizeLookup sizes cells
 * against getMaxSpanCount, so a caller's grid layout should use the two together. setDrawList and
 * setDrawWrapper can be called in either order, and each one refreshes the whole list.
 */
package com.bradara.ucl.ui.draw.detail;

import android.support.v4.b.v;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.model.DrawItem;
import com.bradara.ucl.rest.model.DrawPot;
import com.bradara.ucl.rest.model.DrawResult;
import com.bradara.ucl.rest.model.DrawResultGroupFinished;
import com.bradara.ucl.rest.model.DrawResultPairing;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.article.ArticleDetailFragmentBuilder;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrawDetailAdapter extends RecyclerView.a_2<BaseViewHolder> {

    /**
     * Team cells take TEAM_SPAN_COUNT of these MAX_SPAN_COUNT columns, so four teams share a row
     * while every other view type fills a full row.
     */
    private static final int MAX_SPAN_COUNT = 4;
    private static final int TEAM_SPAN_COUNT = 1;

    private static final int VIEW_TYPE_TEAM = 1;
    private static final int VIEW_TYPE_TEAM_HEADER = 2;
    private static final int VIEW_TYPE_POT_HEADER = 3;
    private static final int VIEW_TYPE_RESULT_GROUP = 4;
    private static final int VIEW_TYPE_RESULT_GROUP_FINISHED = 5;
    private static final int VIEW_TYPE_RESULT_PAIRING = 6;
    private static final int VIEW_TYPE_PROCEDURES_BUTTON = 7;

    /**
     * Passed to each result-group holder on bind, which builds its paged group views with it.
     */
    private final v fragmentManager;
    private List<DrawItem> drawItemList = new ArrayList<>();
    /**
     * Supplies the procedure article ID; the button row exists only while this is non-null and
     * that ID is non-null.
     */
    private DrawWrapper drawWrapper;

    public DrawDetailAdapter(v fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static int getMaxSpanCount() {
        return MAX_SPAN_COUNT;
    }

    public GridLayoutManager.c_2 getSpanSizeLookup() {
        return spanSizeLookup;
    }

    private final GridLayoutManager.c_2 spanSizeLookup = new GridLayoutManager.c_2() {
        @Override
        public int getSpanSize(int position) {
            int viewType = getItemViewType(position);

            int spanSize;
            if (viewType == VIEW_TYPE_TEAM) {
                spanSize = TEAM_SPAN_COUNT;
            } else {
                spanSize = MAX_SPAN_COUNT;
            }

            return spanSize;
        }
    };

    public void setDrawWrapper(DrawWrapper drawWrapper) {
        this.drawWrapper = drawWrapper;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, not a copy, and it must not be null because getItemCount and
     * getItemViewType read it directly.
     */
    public void setDrawList(List<DrawItem> drawList) {
        this.drawItemList = drawList;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type value not listed here falls through to the team holder, which is also the
        // VIEW_TYPE_TEAM case.
        if (viewType == VIEW_TYPE_POT_HEADER) {
            return DrawDetailPotHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_TEAM_HEADER) {
            return DrawDetailTeamsHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP) {
            return DrawDetailResultViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_RESULT_GROUP_FINISHED) {
            return DrawDetailGroupFinishedViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_RESULT_PAIRING) {
            return DrawDetailPairingViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_PROCEDURES_BUTTON) {
            return ButtonViewHolder.create(parent);
        } else {
            return DrawDetailTeamViewHolder.create(parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each branch casts the item at this position to the class that getItemViewType matched
        // for it, so the type checks in the two methods must stay in step.
        if (getItemViewType(position) == VIEW_TYPE_POT_HEADER) {
            ((DrawDetailPotHeaderViewHolder) holder).displayPot((DrawPot) drawItemList.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_TEAM_HEADER) {
            ((DrawDetailTeamsHeaderViewHolder) holder).displaySmallHeader(drawItemList.get(position).getTitle());
        } else if (getItemViewType(position) == VIEW_TYPE_RESULT_GROUP) {
            ((DrawDetailResultViewHolder) holder).displayResult(fragmentManager,
                    (DrawResult) drawItemList.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_RESULT_GROUP_FINISHED) {
            ((DrawDetailGroupFinishedViewHolder) holder).displayResult(
                    (DrawResultGroupFinished) drawItemList.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_RESULT_PAIRING) {
            ((DrawDetailPairingViewHolder) holder).displayResult(
                    (DrawResultPairing) drawItemList.get(position));
        } else if (getItemViewType(position) == VIEW_TYPE_PROCEDURES_BUTTON) {
            ((ButtonViewHolder) holder).setupButton(holder.itemView.getContext().getString(R.string.procedures),
                    new ArticleDetailFragmentBuilder(drawWrapper.getProcedureArticleId()).build());
        } else {
            ((DrawDetailTeamViewHolder) holder).displayTeam((TeamTeaser) drawItemList.get(position));
        }

        // The margin is set on every bind, not just for the last row, because holders are recycled
        // and a reused one would otherwise keep the larger margin.
        RecyclerView.i_2 layoutParams = (RecyclerView.i_2) holder.itemView.getLayoutParams();
        // The final row, which is the procedures button when it is shown, gets four half margins
        // of bottom space; with a 6px half margin that is 24px, against 6px for the other rows.
        if (position == getItemCount() - 1) { // Last element of RecyclerView
            layoutParams.bottomMargin = holder.itemView.getContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.card_half_margin) * 4;
        } else {
            layoutParams.bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen
                    .card_half_margin);
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Example: ten draw items plus a wrapper with a procedure article ID give eleven rows, and
        // row ten becomes the button.
        int size = drawItemList.size();

        if (drawWrapper != null && drawWrapper.getProcedureArticleId() != null) {
            size++;
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int retval;

        // The index just past the list is always the button; getItemCount only exposes that index
        // when the procedure article ID exists.
        if (position == drawItemList.size()) {
            retval = VIEW_TYPE_PROCEDURES_BUTTON;
        } else {
            DrawItem drawItem = drawItemList.get(position);

            if (drawItem instanceof DrawPot) {
                retval = VIEW_TYPE_POT_HEADER;
            } else if (drawItem instanceof TeamTeaser) {
                retval = VIEW_TYPE_TEAM;
            } else if (drawItem instanceof DrawResult) {
                retval = VIEW_TYPE_RESULT_GROUP;
            } else if (drawItem instanceof DrawResultGroupFinished) {
                retval = VIEW_TYPE_RESULT_GROUP_FINISHED;
            } else if (drawItem instanceof DrawResultPairing) {
                retval = VIEW_TYPE_RESULT_PAIRING;
            } else {
                // An item of any other class is treated as a team header and bound through its
                // getTitle.
                retval = VIEW_TYPE_TEAM_HEADER;
            }
        }

        return retval;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Lets each holder release what it holds, such as the pairing holder cancelling its logo
        // loads and the finished-group holder detaching its inner adapter.
        holder.onViewRecycled();
    }
}
