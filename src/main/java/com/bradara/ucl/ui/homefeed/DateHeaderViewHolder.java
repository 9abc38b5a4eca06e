/*
 * Shows the title of a header teaser as a row in the home feed, reusing the feed card holder base
 * so it fits the same adapter as the other teaser cards.
 */
package com.bradara.ucl.ui.homefeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

/**
 * View holder for news header in news feed.
 */
public class DateHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    protected TextView headerText;

    // Private constructor, use DateHeaderViewHolder#create() instead.
    private DateHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static DateHeaderViewHolder create(ViewGroup parent) {
        // Inflated with attachToRoot false, since the RecyclerView adds the item view to the
        // parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_header, parent, false);
        return new DateHeaderViewHolder(itemView);
    }

    /**
     * The wrapped teaser must be a HeaderTeaser; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser teaser) {
        // Cast to HeaderTeaser and display its data.
        HeaderTeaser dateHeaderTeaser = (HeaderTeaser)teaser.getTeaser();
        headerText.setText(dateHeaderTeaser.getTitle());
    }
}
