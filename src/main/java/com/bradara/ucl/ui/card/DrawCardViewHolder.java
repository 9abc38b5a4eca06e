/*
 * Shows a DrawWrapper taken from a feed item in a DrawView card whose click opens the draw detail
 * for that same wrapper. The home-feed flag is passed to the DrawView once in the constructor and
 * stays fixed for the holder's life, while each display call replaces the click listener with one
 * bound to the new wrapper.
 */
package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.draw.detail.DrawDetailFragmentBuilder;
import com.bradara.ucl.ui.view.DrawView;

public class DrawCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected DrawView drawView;

    public DrawCardViewHolder(View itemView, boolean isInsideHomeFeed) {
        super(itemView);
        // Needs drawView to be set by the time super returns.
        drawView.setIsInsideHomeFeed(isInsideHomeFeed);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        displayDrawWrapper((DrawWrapper) feedItemTeaser.getTeaser());
    }

    public static DrawCardViewHolder create(ViewGroup parent, boolean isInsideHomeFeed) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_draw, parent, false);
        return new DrawCardViewHolder(view, isInsideHomeFeed);
    }

    public void displayDrawWrapper(final DrawWrapper drawWrapper) {
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored when no main activity is available.
                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(
                            new DrawDetailFragmentBuilder(drawWrapper).build()
                    );
                }
            }
        });
        drawView.displayDrawWrapper(drawWrapper);
    }
}
