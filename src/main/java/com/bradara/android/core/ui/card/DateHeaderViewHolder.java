/*
 * Shows a date header row inside a feed. It plugs into FeedItemTeaserCardViewHolder through the
 * displayFeedItemTeaser override and sets the header text from the teaser's title. create inflates
 * item_news_header for the parent.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

public class DateHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.news_header_text)
    public TextView headerText;

    public DateHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static DateHeaderViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_header, parent, false);
        return new DateHeaderViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires the item's teaser to be a HeaderTeaser, and any other teaser type
        // throws ClassCastException. Only header items may be routed to this holder.
        HeaderTeaser teaser = (HeaderTeaser) feedItemTeaser.getTeaser();
        headerText.setText(teaser.getTitle());
    }
}
