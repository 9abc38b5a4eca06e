/*
 * Builds a vertical stack of result rows for a finished draw, used when the card shows results in
 * full. bind clears the layout and groups the results by round. For each round that has a result
 * it adds an optional round header and then one row per group: a DrawResultGroupPairView in group
 * phase, otherwise a pairing row of the group's team slots. A button that opens the draw detail
 * goes last. rowSpacing is filled once in the constructor and serves as the bottom margin that
 * separates blocks.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.ui.draw.detail.DrawDetailFragment;
import com.bradara.android.core.ui.draw.detail.DrawDetailPairingViewHolder;
import com.bradara.android.core.ui.draw.detail.DrawDetailSectionHeaderViewHolder;
import com.bradara.android.core.ui.draw.model.DrawResultPairing;
import com.bradara.android.core.ui.draw.model.DrawResultsHeader;
import com.bradara.android.core.ui.draw.view.DrawResultGroupPairView;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DrawBigResultCardView extends LinearLayout {

    /**
     * Pixel value filled by ButterKnife.bind in the constructor. It is used as the bottom margin
     * under every group row and under the last pairing of each round.
     */
    @BindDimen(R.dimen.draw_result_group_row_spacing) public int rowSpacing;

    public DrawBigResultCardView(Context context) {
        this(context, null);
    }

    public DrawBigResultCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawBigResultCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);
    }

    private void addDrawGroupPair(@NonNull DrawGroup drawGroup) {
        DrawResultGroupPairView viewGroup = new DrawResultGroupPairView(getContext());
        viewGroup.bind(drawGroup);
        // The margin is set after addView because addView(View) gives a child without params this
        // LinearLayout's default layout params, which are margin params, so the cast holds at this
        // point.
        addView(viewGroup);
        ((MarginLayoutParams) viewGroup.getLayoutParams()).bottomMargin = rowSpacing;
    }

    private void addDrawTeamPair(@NonNull DrawResultPairing item) {
        DrawDetailPairingViewHolder holder = DrawDetailPairingViewHolder.create(this);
        holder.displayResult(item);

        addView(holder.itemView);

        // Only the last pairing of a round gets the spacing, so pairings in one round sit flush
        // and rounds stand apart.
        if (item.getViewModel().isLast()) {
            ((MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin = rowSpacing;
        }
    }

    private void addRoundHeader(@NonNull DrawResultsHeader headerViewModel) {
        DrawDetailSectionHeaderViewHolder holder = DrawDetailSectionHeaderViewHolder.create(this);
        holder.displaySmallHeader(headerViewModel);
        addView(holder.itemView);
    }

    private void addViewDrawButton(@NonNull DrawWrapper drawWrapper) {
        // Inflating against this parent with attachToRoot false resolves the layout's params as
        // LinearLayout params; the button is then added explicitly.
        MaterialButton button = (MaterialButton) LayoutInflater.from(getContext()).inflate(R.layout.button_view_draw_result, this, false);
        DrawDetailFragment.handleOpening(button, drawWrapper);
        addView(button);
    }

    public void bind(@NonNull DrawWrapper drawWrapper, @NonNull List<DrawResult> drawResults) {
        // Views from a previous bind are dropped first, so rebinding never appends duplicate rows.
        removeAllViews();

        Set<RoundTeaser> rounds = DrawResult.collectRounds(drawResults);

        for (RoundTeaser round : rounds) {
            DrawResult drawResult = DrawResult.filterResultsByRound(drawResults, round);
            boolean isGroupPhase = drawWrapper.isGroupPhase();

            // A round with no matching result adds nothing, not even its header.
            if (drawResult != null) {
                Iterator<DrawGroup> drawGroupIterator = drawResult.getGroups().iterator();
                // check if there is more than one set of rounds, if this is true then we need to add a header for each round
                if (rounds.size() > 1) {
                    addRoundHeader(DrawResultsHeader.createForBigResult(round.getDisplayName()));
                }
                while (drawGroupIterator.hasNext()) {
                    DrawGroup drawGroup = drawGroupIterator.next();
                    // For groups A, B, C: after A and B hasNext is still true, so only C gets
                    // isLastItem true and, in the pairing branch, the bottom spacing.
                    boolean isLastItem = !drawGroupIterator.hasNext();
                    if (isGroupPhase) {
                        addDrawGroupPair(drawGroup);
                    } else {
                        addDrawTeamPair(new DrawResultPairing(drawGroup.getDrawTeamSlots(), isLastItem));
                    }
                }
            }
        }

        // The button is appended even when no round produced a row.
        addViewDrawButton(drawWrapper);
    }
}
