/*
 * Shows one home feed header card: the teaser's title goes into headerText, and the header type
 * chooses either bold black text or regular primary-colour text, plus the vertical padding.
 * headerText and padding are filled in by the view binder before anything is displayed, and
 * padding stays 0 until then.
 */
package com.bradara.ucl.ui.homefeed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser.HeaderType;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

/**
 * Creates and configures the HomeFeed Header.
 * <p/>
 * All variations of the Header are supported.
 * The padding depends on the Header type. The text color and style is configured accordingly.
 */
public class HeaderViewHolder extends FeedItemTeaserCardViewHolder {

    protected TextView headerText;

    protected int padding;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static HeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homefeed_header_holder, parent, false);
        return new HeaderViewHolder(view);
    }

    /**
     * Expects the teaser inside the feed item to be a HeaderTeaser; any other type makes the cast
     * throw ClassCastException.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        displayHeaderTeaser((HeaderTeaser) feedItemTeaser.getTeaser());
    }

    public void displayHeaderTeaser(HeaderTeaser headerTeaser) {
        displayTitle(headerTeaser.getTitle());
        // For any header type other than these four, the style and padding stay as an earlier call
        // left them, so only the title changes.
        if (headerTeaser.getHeaderType() == HeaderType.SINGLE_GROUP || headerTeaser.getHeaderType() == HeaderType.DOUBLE_BOTTOM) {
            headerText.setTypeface(Typeface.DEFAULT_BOLD);
            headerText.setTextColor(Color.BLACK);
            // DOUBLE_BOTTOM drops its top padding and DOUBLE_TOP drops its bottom padding. With
            // padding 16, a DOUBLE_TOP header drawn just above a DOUBLE_BOTTOM header leaves 0 px
            // between the two texts, while SINGLE and SINGLE_GROUP keep 16 on both sides.
            if (headerTeaser.getHeaderType() == HeaderType.DOUBLE_BOTTOM) {
                setPadding(0, padding);
            } else {
                setPadding(padding, padding);
            }
        } else if (headerTeaser.getHeaderType() == HeaderType.SINGLE || headerTeaser.getHeaderType() == HeaderType.DOUBLE_TOP) {
            headerText.setTypeface(Typeface.DEFAULT);
            headerText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            if (headerTeaser.getHeaderType() == HeaderType.DOUBLE_TOP) {
                setPadding(padding, 0);
            } else {
                setPadding(padding, padding);
            }
        }
    }

    public void displayTitle(String title) {
        headerText.setText(title);
    }

    /**
     * Changes only the vertical padding; the left and right padding already on headerText are read
     * back and kept.
     */
    public void setPadding(int top, int bottom) {
        headerText.setPadding(headerText.getPaddingLeft(), top, headerText.getPaddingRight(), bottom);
    }
}
