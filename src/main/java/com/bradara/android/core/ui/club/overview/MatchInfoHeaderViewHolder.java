/*
 * Draws a match header: the title in one of two colors depending on whether the match is live, and
 * a secondary line built by UiHelper from round, leg and matchday. create inflates
 * match_info_header, and displayFeedItemTeaser expects the item's teaser to be a
 * MatchInfoHeaderTeaser.
 */
package com.bradara.android.core.ui.club.overview;

import android.annotation.SuppressLint;
import androidx.annotation.ColorInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;

/**
 * <p>
 * Generic view holder for a header line featuring a text followed by a smaller text in the same line
 * </p>
 */
public class MatchInfoHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.header_text) protected TextView headerText;

    /**
     * Both colors are filled from resources when the views are bound, before any call to
     * displayFeedItemTeaser.
     */
    @BindColor(R.color.club_detail_match_header_title) @ColorInt int titleColor;
    @BindColor(R.color.club_detail_match_header_title_live) @ColorInt int liveTitleColor;

    @BindView(R.id.secondary_text) protected TextView secondaryText;

    private MatchInfoHeaderViewHolder(final View view) {
        super(view);
    }

    /**
     * Create an instance of {@link MatchInfoHeaderViewHolder}
     *
     * @param parent Parent {@link ViewGroup}
     * @return viewHolder
     */
    public static MatchInfoHeaderViewHolder create(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_info_header, parent, false);
        return new MatchInfoHeaderViewHolder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void displayFeedItemTeaser(final FeedItemTeaser feedItemTeaser) {

        // Any other teaser type throws ClassCastException here.
        final MatchInfoHeaderTeaser headerTeaser = ((MatchInfoHeaderTeaser) feedItemTeaser.getTeaser());
        headerText.setText(headerTeaser.getTitle());
        // Both branches set a color, so a recycled holder never keeps the live color from a
        // previous match.
        if (headerTeaser.isLiveMatch()) {
            headerText.setTextColor(liveTitleColor);
        } else {
            headerText.setTextColor(titleColor);
        }

        // Passes " - " as the separator argument; the result replaces whatever text the holder
        // showed before.
        final String matchdayLegString = UiHelper.buildShortMatchdayLegString(getContext(), headerTeaser.getRound(),
                headerTeaser.getLegNumber(), headerTeaser.getMatchDay(), " - ");
        secondaryText.setText(matchdayLegString);

    }
}
