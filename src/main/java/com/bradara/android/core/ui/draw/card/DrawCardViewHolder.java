/*
 * Feed card holder that switches one card between three children: the pre-result DrawCardView, the
 * compact DrawResultCardView and the DrawBigResultCardView. displayDrawWrapper resets the views
 * only when the draw id changes. For a finished draw it shows a spinner and either uses results
 * already stored on the wrapper or loads them through DrawRepository and stores them there. The
 * async callbacks check isStillBound against currentWrapper, so a recycled holder does not show
 * another draw's data, and a failed load falls back to the pre-result card.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.DrawRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.draw.detail.DrawDetailFragment;

import java.util.List;

public class DrawCardViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.top_border) public View topBorder;
    @BindView(R.id.bottom_border) public View bottomBorder;
    @BindView(R.id.drawView) public DrawCardView drawCardView;
    @BindView(R.id.draw_result_view) public DrawResultCardView resultCardView;
    @BindView(R.id.draw_group_stage_result) public DrawBigResultCardView groupStageResultView;
    @BindView(R.id.progress_spinner) public ProgressBar progressBar;

    /**
     * Fixed per holder. It chooses between the big and compact result layouts.
     */
    public final boolean bigResultsDisplay;

    /**
     * The wrapper last passed to displayDrawWrapper. It is compared by id to decide whether to
     * reset and whether a callback still applies.
     */
    @Nullable
    public DrawWrapper currentWrapper;

    public DrawCardViewHolder(@NonNull View itemView, boolean bigResultsDisplay) {
        super(itemView);
        this.bigResultsDisplay = bigResultsDisplay;
    }

    @NonNull
    public static DrawCardViewHolder create(@NonNull ViewGroup parent) {
        return create(parent, false);
    }

    @NonNull
    public static DrawCardViewHolder create(@NonNull ViewGroup parent, boolean bigResultsDisplay) {

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.card_draw, parent, false);
        return new DrawCardViewHolder(view, bigResultsDisplay);
    }

    private void displayDrawResult(@NonNull DrawWrapper drawWrapper, @NonNull List<DrawResult> drawResults) {
        progressBar.setVisibility(View.GONE);
        drawCardView.setVisibility(View.GONE);

        // The big layout is used only when it was requested and the draw has no live commentary;
        // every other finished draw gets the compact result view.
        if (bigResultsDisplay && !drawWrapper.isCommentaryLive()) {
            // Also clears the item click listener set by an earlier pre-result display.
            resetViews();
            if (cardView != null) {
                // cardView comes from the superclass and may be null. The foreground is removed
                // only in the big layout.
                cardView.setForeground(null);
            }
            // Example: a group-phase draw or one with 3 rounds hides the top border; a non-group
            // draw with 2 rounds shows it. In this branch the bottom border stays GONE from
            // resetViews.
            if (drawWrapper.isGroupPhase() || drawWrapper.getRounds().size() > 2) {
                topBorder.setVisibility(View.GONE);
            } else {
                topBorder.setVisibility(View.VISIBLE);
            }
            groupStageResultView.setVisibility(View.VISIBLE);
            groupStageResultView.bind(drawWrapper, drawResults);
        } else {
            topBorder.setVisibility(View.VISIBLE);
            bottomBorder.setVisibility(View.VISIBLE);
            resultCardView.setVisibility(View.VISIBLE);
            resultCardView.displayDrawResult(drawWrapper, drawResults, getCardTrackModel(drawWrapper));
        }

        // Runs after either branch, so any group-phase draw gets a transparent card background.
        if (cardView != null && drawWrapper.isGroupPhase()) {
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void displayPreLiveDraw(@NonNull DrawWrapper drawWrapper) {
        progressBar.setVisibility(View.GONE);
        resultCardView.setVisibility(View.GONE);
        drawCardView.setVisibility(View.VISIBLE);
        topBorder.setVisibility(View.VISIBLE);
        bottomBorder.setVisibility(View.VISIBLE);
        drawCardView.displayDrawWrapper(drawWrapper);

        // Click tracking is attached only when the factory returns a model; otherwise the detail
        // opens without tracking.
        CardTrackingModel cardTrackModel = getCardTrackModel(drawWrapper);
        if (cardTrackModel != null) {
            View.OnClickListener clickListener = view -> CardTracker.trackCardClick(view.getContext(), cardTrackModel);
            DrawDetailFragment.handleOpening(itemView, drawWrapper, clickListener);
        } else {
            DrawDetailFragment.handleOpening(itemView, drawWrapper);
        }
    }

    @Nullable
    private CardTrackingModel getCardTrackModel(@NonNull DrawWrapper drawWrapper) {
        return CardTrackingModelFactory.forDraw(drawWrapper.getId(), drawWrapper.getEventStatus());
    }

    private void resetViews() {
        topBorder.setVisibility(View.GONE);
        bottomBorder.setVisibility(View.GONE);
        drawCardView.setVisibility(View.GONE);
        resultCardView.setVisibility(View.GONE);
        resultCardView.resetViews();
        groupStageResultView.setVisibility(View.GONE);
        // Removes any handler set by DrawDetailFragment.handleOpening on an earlier bind.
        itemView.setOnClickListener(null);
    }

    public void displayDrawWrapper(@NonNull DrawWrapper drawWrapper) {
        // When the same draw is rebound, nothing is reset, so children shown by the previous bind
        // stay visible until the display methods below change them.
        boolean shouldReset = currentWrapper == null || !currentWrapper.getId().equals(drawWrapper.getId());
        currentWrapper = drawWrapper;

        if (shouldReset) {
            resetViews();
        }

        if (drawWrapper.isFinished()) {
            // The spinner is shown even when results are already stored; displayDrawResult hides
            // it.
            progressBar.setVisibility(View.VISIBLE);
            if (drawWrapper.getDrawResults() == null) {
                DrawRepository.loadDrawResults(RequestHelper.CacheControl.DEFAULT, getContext(), drawWrapper.getId(), new RepositoryCallback<List<DrawResult>>() {
                    @Override
                    public void success(List<DrawResult> result) {
                        // Results are stored before the bound check, so a later bind of this
                        // wrapper uses them even if this holder has moved on to another draw.
                        drawWrapper.setDrawResults(result);
                        if (!isStillBound(drawWrapper)) {
                            return;
                        }
                        displayDrawResult(drawWrapper, result);
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        // A failure stores nothing, so the next bind of this draw starts a new
                        // load.
                        if (!isStillBound(drawWrapper)) {
                            return;
                        }
                        displayPreLiveDraw(drawWrapper);
                    }
                });
            } else {
                displayDrawResult(drawWrapper, drawWrapper.getDrawResults());
            }
        } else {
            displayPreLiveDraw(drawWrapper);
        }
    }

    private boolean isStillBound(@NonNull DrawWrapper drawWrapper) {
        // The check is by id, so a different wrapper object with the same id still counts as
        // bound.
        return currentWrapper != null && currentWrapper.getId().equals(drawWrapper.getId());
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // The cast assumes this holder only receives teasers that wrap a DrawWrapper.
        displayDrawWrapper((DrawWrapper) feedItemTeaser.getTeaser());
    }
}
