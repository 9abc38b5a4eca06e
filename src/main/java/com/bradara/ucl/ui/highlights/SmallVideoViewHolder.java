/*
 * Shows one highlight video as a row: a preview image plus home and away lines that carry the
 * score when both team scores exist, with the side that is ahead in a medium typeface. create
 * inflates the row layout. bind fills the row from a HighlightsVideoTeaser and sets a tap handler
 * that opens VideoPlayerActivity with the whole item list passed in, so the player receives the
 * other teasers too.
 */
package com.bradara.ucl.ui.highlights;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.ucl.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SmallVideoViewHolder extends BaseViewHolder {

    @BindView(R.id.small_video_preview)
    public ImageView videoPreview;

    @BindView(R.id.small_video_home_team)
    public AutofitTextView homeTeam;

    @BindView(R.id.small_video_away_team)
    public AutofitTextView awayTeam;

    /**
     * Read as a pixel value, which is why bind applies it with COMPLEX_UNIT_PX.
     */
    @BindDimen(R.dimen.small_video_team_name_size)
    public float teamNameSize;

    public SmallVideoViewHolder(View view) {
        super(view);
    }

    public static SmallVideoViewHolder create(ViewGroup parent) {
        return new SmallVideoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_video, parent, false));
    }

    /**
     * Every branch sets both typefaces and both texts, so a recycled holder never keeps the look
     * of the row it showed before.
     */
    public void bind(final HighlightsVideoTeaser videoTeaser, final List<BaseTeaser> items, final String screenTitle) {
        MatchWrapper match = videoTeaser.getMatch();

        final Typeface regular = Font.ROBOTO_REGULAR.typeface(getContext());

        // fit and centerCrop scale the image to the view's measured bounds, and the placeholder
        // shows until the load completes.
        PicassoProvider.with(getContext())
                .load(videoTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(videoPreview);

        // Passing pixels avoids scaling the size for density a second time; it is set on every
        // bind so both lines start from the same base size.
        homeTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
        awayTeam.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);

        TeamScoreDataModel homeScore = match.getHomeTeamScore();
        TeamScoreDataModel awayScore = match.getAwayTeamScore();

        // A score appears only when both sides have a score model; if either is missing, the else
        // branch shows the bare names in the regular face.
        if (homeScore != null && awayScore != null) {
            final Integer homeScoreInt = homeScore.getScore();
            final Integer awayScoreInt = awayScore.getScore();

            final Typeface medium = Font.ROBOTO_MEDIUM.typeface(getContext());

            // equals compares the boxed values, while the > test unboxes them. For 3 and 1, home
            // is medium and away is regular; for 2 and 2, both are regular.
            if (homeScoreInt.equals(awayScoreInt)) {
                homeTeam.setTypeface(regular);
                awayTeam.setTypeface(regular);
            } else if (homeScoreInt > awayScoreInt) {
                homeTeam.setTypeface(medium);
                awayTeam.setTypeface(regular);
            } else {
                homeTeam.setTypeface(regular);
                awayTeam.setTypeface(medium);
            }

            // Penalties show only when both sides have one: a home score of 1 with penalties of 4
            // gives "1 (4) " followed by the home display name; otherwise the line is just "1 "
            // and the name.
            if (homeScore.getPenaltyScore() != null && awayScore.getPenaltyScore() != null) {
                homeTeam.setText(homeScore.getScore() + " (" + homeScore.getPenaltyScore() + ") " + match.getHomeTeam().getDisplayName());
                awayTeam.setText(awayScore.getScore() + " (" + awayScore.getPenaltyScore() + ") " + match.getAwayTeam().getDisplayName());
            } else {
                homeTeam.setText(homeScore.getScore() + " " + match.getHomeTeam().getDisplayName());
                awayTeam.setText(awayScore.getScore() + " " + match.getAwayTeam().getDisplayName());
            }
        } else {
            homeTeam.setText(match.getHomeTeam().getDisplayName());
            awayTeam.setText(match.getAwayTeam().getDisplayName());
            homeTeam.setTypeface(regular);
            awayTeam.setTypeface(regular);
        }

        // set up click listener
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoPlayerActivity.show(getBaseActivity(), videoTeaser.getId(), screenTitle, ContentTeaser.listFromBaseTeasers(items));
            }
        });
    }
}
