/*
 * Draws one top-scorer card. create inflates the club_overview_top_scorer layout.
 * displayFeedItemTeaser fills the name, value and image views from the TopScorerTeaser inside the
 * item and sets a click handler that opens player detail on the stats tab. onViewRecycled cancels
 * any pending image load and clears the picture, so a reused card does not show the previous
 * player.
 */
package com.bradara.android.core.ui.club.overview;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.player.PlayerDetailFragment;

public class TopScorerViewHolder extends FeedItemTeaserCardViewHolder {
    @BindView(R.id.player_image)
    ImageView playerImage;

    @BindView(R.id.player_name)
    TextView playerName;

    @BindView(R.id.player_stats_value)
    TextView playerStatsValue;

    private TopScorerViewHolder(final View root) {
        super(root);
    }

    public static TopScorerViewHolder create(final ViewGroup parent) {
        // With attachToRoot false, the RecyclerView attaches the view itself, while passing parent
        // still lets the layout params resolve against it.
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_overview_top_scorer, parent, false);
        return new TopScorerViewHolder(root);
    }

    @Override
    public void onViewRecycled() {
        // The cancel must come before clearing, or a load started for the previous item could
        // finish later and draw the old player into the reused view.
        PicassoProvider.with(getContext()).cancelRequest(playerImage);
        playerImage.setImageDrawable(null);
    }

    @Override
    public void displayFeedItemTeaser(final FeedItemTeaser item) {
        // The cast throws ClassCastException if the teaser is not a TopScorerTeaser.
        final PlayerStatistics teaser = ((TopScorerTeaser) item.getTeaser()).getPlayerStatistics();
        Resources resources = getContext().getResources();
        // The theme attribute falls back to default_general_light_color when unset; the same
        // colour is used for the name text and for the ring drawn around the image.
        int core_general_light_color = ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_general_light_color, R.color.default_general_light_color);

        playerName.setText(teaser.getPlayer().getDisplayNameShort());
        playerName.setTextColor(core_general_light_color);
        // The unit is COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the
        // dimension to pixels; the default sp unit would scale it a second time.
        playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_name));

        // Only the first statistic is shown, so the list needs at least one entry or get(0) throws
        // IndexOutOfBoundsException.
        playerStatsValue.setText(((PlayerStatistic) teaser.getStatistics().get(0)).getValueDisplayString());
        playerStatsValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_value));

        // The placeholder shows until the download finishes; the circle transformation crops the
        // image and draws a border of the themed colour with the
        // club_stats_top_scorers_image_border_radius width.
        PicassoProvider.with(getContext()).load(teaser.getPlayer().getImageUrl())
                .transform(new PicassoProvider.CircleTransformation(core_general_light_color, resources.getDimensionPixelSize(R.dimen.club_stats_top_scorers_image_border_radius)))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);

        // The listener is replaced on every bind and captures the current teaser, so a recycled
        // card opens the player it is showing now.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
                // With no current competition in the core configuration, the tap does nothing.
                if (competition != null) {
                    PlayerDetailFragment.show(itemView.getContext(), competition, teaser.getPlayer(), teaser.getTeam(), PlayerDetailFragment.Tab.STATS);
                }
            }
        });
    }
}
