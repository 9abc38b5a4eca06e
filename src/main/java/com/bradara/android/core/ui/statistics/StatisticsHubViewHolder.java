/*
 * Shows one card of top rankings, either for players or for teams, inside the statistics hub list.
 * bindTopPlayers and bindTopTeams each set the title and the "more" button, clear the row
 * container, and inflate one row per entry with dividers between rows. buildRow fills each row's
 * texts and optional image and makes it open a detail fragment. Both the button and the rows open
 * fragments through the hosting BaseActivity, built from the current competition and the given
 * phase. The generated binding fills the view, color and dimension fields; the inflater and border
 * color come from the holder's context.
 */
package com.bradara.android.core.ui.statistics;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.squareup.picasso.RequestCreator;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.statistics.detail.PlayerStatisticsHubFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.TeamStatisticsHubFragmentBuilder;

import java.util.Iterator;
import java.util.List;

/**
 * Statistics hub card view holder used both for player and team top rankings.
 */

class StatisticsHubViewHolder extends BaseViewHolder {
    /**
     * Border width handed to the circle transformation for player images, together with
     * borderColor.
     */
    @BindDimen(R.dimen.stats_player_image_border_radius)
    int borderRadius;
    /**
     * Tint applied to the button's compound drawables in bindTopPlayers.
     */
    @BindColor(R.color.item_button_text_color)
    @ColorInt
    int buttonArrowColor;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.statistics_hub_title)
    TextView title;
    /**
     * Row container that is emptied and rebuilt on every bind.
     */
    @BindView(R.id.statistics_hub_layout)
    LinearLayout layout;
    @BindView(R.id.item_button_layout)
    Button button;

    /**
     * Field initializers run after the super constructor, so getContext() is called only once the
     * base holder has its item view.
     */
    private final LayoutInflater inflater = LayoutInflater.from(getContext());

    /**
     * Theme color attribute with a fallback color resource; used as the border of circular player
     * images.
     */
    private final int borderColor = ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_general_color,
            R.color.default_general_color);

    /**
     * Creates a new view holder instance.
     *
     * @param itemView view the view holder will wrap. It should be inflated from  R.layout.card_statistics_hub
     */
    private StatisticsHubViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns a new view holder instance from given view group.
     *
     * @param parent view group the view holder is created for.
     * @return instance of StatisticsHubViewHolder.
     */
    public static StatisticsHubViewHolder create(@NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the card itself while the parent's
        // layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_statistics_hub, parent, false);
        return new StatisticsHubViewHolder(itemView);
    }

    /**
     * Binds player statistics data to view.
     * Images of players are displayed with circular shape and a border.
     * Statistics data displays data of first entry in list for statistic type and value.
     *
     * @param players statistics data to bind.
     * @param phase   competition phase
     */
    void bindTopPlayers(@NonNull List<PlayerStatistics> players, CompetitionPhase phase) {
        // Title.
        title.setText(R.string.core_lib_player_stats_title);

        // Button.
        button.setText(getContext().getString(R.string.core_lib_statistics_hub_more_player_statistics));
        // The phase is captured now, but the competition is looked up at click time; nothing
        // happens if either the activity or the competition is missing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = getBaseActivity();
                Competition selectedCompetition = getCompetition();
                if (activity != null && selectedCompetition != null) {
                    activity.addContentFragment(new PlayerStatisticsHubFragmentBuilder(selectedCompetition, phase)
                            .build());
                }
            }
        });
        // SRC_ATOP recolors every non-null compound drawable with the button color while keeping
        // its shape.
        for (Drawable drawable : button.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(buttonArrowColor, PorterDuff.Mode.SRC_ATOP);
            }
        }

        // Entries
        layout.removeAllViews();
        // The container is emptied first so a recycled holder does not pile up rows from an
        // earlier bind.
        Iterator<PlayerStatistics> playerStatisticsIterator = players.iterator();
        // Without a competition the card keeps its title and button but shows no rows.
        Competition competition = getCompetition();
        if (competition != null) {
            while (playerStatisticsIterator.hasNext()) {
                PlayerStatistics statistics = playerStatisticsIterator.next();
                // Inflated without attaching so the row is filled before it is added to the
                // container.
                View row = inflater.inflate(R.layout.statistics_hub_player_row, layout, false);

                // Only the first statistic of each entry is used, so each entry's statistics list
                // must not be empty; the detail fragment is built now, once per row, not at click
                // time.
                View rowView = buildRow(row,
                        statistics.getPlayer().getDisplayNameShort(),
                        statistics.getStatistics().get(0).getType(),
                        statistics.getStatistics().get(0).getValueDisplayString(),
                        PicassoProvider.with(getContext())
                                .load(statistics.getPlayer().getImageUrl())
                                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                                .placeholder(R.drawable.placeholder_player),
                        new PlayerStatisticsHubFragmentBuilder(competition, phase)
                                .type(statistics.getStatistics().get(0).getType())
                                .build()
                );
                layout.addView(rowView);

                // Dividers go only between rows: 3 entries give row, divider, row, divider, row.
                if (playerStatisticsIterator.hasNext()) {
                    layout.addView(inflater.inflate(R.layout.statistics_hub_divider, layout, false));
                }
            }
        }
    }

    /**
     * Binds team statistics data to view.
     * Circular images are not used for teams.
     * Statistics data displays data of first entry in list for statistic type and value.
     *
     * @param teams statistics data to bind.
     * @param phase competition phase
     */
    void bindTopTeams(@NonNull List<TeamStatistics> teams, @NonNull CompetitionPhase phase) {
        // Title.
        title.setText(R.string.core_lib_team_stats_title);

        // Button.
        button.setText(getContext().getString(R.string.core_lib_statistics_hub_more_club_statistics));
        // Same flow as the player button: competition read at click time, no action without an
        // activity and a competition.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = getBaseActivity();
                Competition selectedCompetition = getCompetition();
                if (activity != null && selectedCompetition != null) {
                    activity.addContentFragment(new TeamStatisticsHubFragmentBuilder(selectedCompetition, phase)
                            .build());
                }
            }
        });

        // Entries
        layout.removeAllViews();
        Iterator<TeamStatistics> teamStatisticsIterator = teams.iterator();
        Competition competition = getCompetition();
        if (competition != null) {
            while (teamStatisticsIterator.hasNext()) {
                TeamStatistics statistics = teamStatisticsIterator.next();

                View row = inflater.inflate(R.layout.statistics_hub_club_row, layout, false);

                // The team logo is loaded straight into the row's image view, which is why
                // buildRow gets a null request creator below.
                ImageView imageView = (ImageView) row.findViewById(R.id.top_image);
                TeamLogoLoader.load(statistics.getTeam())
                        .withSize(TeamLogoLoader.Size.MEDIUM)
                        .placeholder(R.drawable.placeholder_club)
                        .into(imageView);

                // buildRow returns the same row it was given, now filled, with the team's
                // statistic type and value.
                row = buildRow(
                        row,
                        statistics.getTeam().getDisplayName(),
                        statistics.getStatistics().get(0).getType(), statistics.getStatistics().get(0)
                                .getValueDisplayString(), null,
                        new TeamStatisticsHubFragmentBuilder(competition, phase)
                                .type(statistics.getStatistics().get(0).getType())
                                .build());
                layout.addView(row);

                // As for players, a divider follows each row except the last.
                if (teamStatisticsIterator.hasNext()) {
                    layout.addView(inflater.inflate(R.layout.statistics_hub_divider, layout, false));
                }
            }
        }
    }

    /**
     * Fills given row view with content information (name, type, value). Given requestCreator is displayed in
     * image view
     * (if requestCreator is not null) and the view loads the given fragment on click.
     */
    private View buildRow(@NonNull View row, @NonNull String name, @NonNull final Statistic.Type type,
                          @NonNull String value,
                          @Nullable RequestCreator requestCreator, @NonNull final Fragment
                                  fragment) {
        // Load data into UI.
        ImageView imageView = (ImageView) row.findViewById(R.id.top_image);
        // The type text comes from the statistic type's own string resource, not from the value
        // string.
        TextView typeView = (TextView) row.findViewById(R.id.top_stats_name);
        TextView nameView = (TextView) row.findViewById(R.id.top_name);
        TextView valueView = (TextView) row.findViewById(R.id.top_stats_value);
        // With a null request creator the image view is left untouched, keeping any logo already
        // loaded into it.
        if (requestCreator != null) {
            requestCreator.into(imageView);
        }
        typeView.setText(getContext().getString(type.getTopTitleStringRes()));
        nameView.setText(name);
        valueView.setText(value);
        // Setup on click listener.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is found from the clicked view; each click of this row hands over
                // the same fragment object built when the row was bound.
                BaseActivity activity = ContextHelper.getBaseActivity(view);
                if (activity != null) {
                    activity.addContentFragment(fragment);
                }
            }
        });

        // Returns the same row instance that was passed in.
        return row;
    }
}
