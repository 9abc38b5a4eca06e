package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.ui.view.LineUpCardView;

/**
 * Item card of {@link com.bradara.ucl.rest.model.FeedItemTeaser} that
 * represents a {@link com.bradara.ucl.rest.model.LineUpTeaser}.
 */
public class LineUpCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected LineUpCardView lineUpCardView;

    /**
     * isKnockout is fixed for the life of this holder. initView needs lineUpCardView to be bound
     * by super(itemView).
     */
    public LineUpCardViewHolder(View itemView, boolean isKnockout) {
        super(itemView);

        lineUpCardView.initView(isKnockout);
    }

    /**
     * Creates a new {@link LineUpCardViewHolder}.
     *
     * @param parent the parent of the {@link View} created by this {@link RecyclerView.ViewHolder}.
     * @param isKnockout indicates that the knockout version of the card should be created
     * @return the {@link LineUpCardViewHolder}
     */
    public static LineUpCardViewHolder create(ViewGroup parent, boolean isKnockout) {
        // TODO: generalise inflater
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lineup, parent, false);
        return new LineUpCardViewHolder(v, isKnockout);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // Throws ClassCastException unless the teaser is a LineUpTeaser.
        displayLineUpTeaser((LineUpTeaser) feedItemTeaser.getTeaser());
    }

    /**
     * Displays a particular {@link com.bradara.ucl.rest.model.LineUpTeaser}.
     *
     * @param lineUpTeaser the {@link com.bradara.ucl.rest.model.LineUpTeaser} to display.
     */
    public void displayLineUpTeaser(LineUpTeaser lineUpTeaser) {
        // All display logic lives in the card view; this holder only forwards the teaser.
        lineUpCardView.displayLineUpTeaser(lineUpTeaser);
    }
}
