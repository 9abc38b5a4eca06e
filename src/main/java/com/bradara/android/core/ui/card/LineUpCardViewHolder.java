package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.lineup.LineupViewModel;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.view.LineUpCardView;

/**
 * The line-up card of a match (the live blog's line-up posts, the history's match overview).
 */
public class LineUpCardViewHolder extends FeedItemTeaserCardViewHolder {

    public LineUpCardView lineUpCardView;

    public LineUpCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static LineUpCardViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lineup, parent, false);
        return new LineUpCardViewHolder(view);
    }

    public void bind(@NonNull LineupViewModel lineupViewModel) {
        lineUpCardView.bind(lineupViewModel);
    }

    /**
     * The card shows a line-up view model only; feed teasers carry none.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
    }
}
