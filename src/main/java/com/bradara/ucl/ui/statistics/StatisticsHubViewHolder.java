/*
 * Builds one statistics hub card that lists either top players or top teams, one row per entry
 * with a divider between rows, plus a button that opens the fuller statistics screen for the
 * phase. create inflates the card, and the private constructor keeps a LayoutInflater for the
 * rows. The package-private view fields and border values are the ones
 * StatisticsHubViewHolder$$ViewBinder assigns. bindTopPlayers and bindTopTeams set the title and
 * button, clear the row container, then hand each entry to buildRow, which fills the texts,
 * optionally starts an image load and wires the row click to a prepared fragment.
 */
package com.bradara.ucl.ui.statistics;

import android.support.v4.b.q;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.squareup.picasso.RequestCreator;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.statistics.detail.PlayerStatisticsHubFragmentBuilder;
import com.bradara.ucl.ui.statistics.detail.TeamStatisticsHubFragmentBuilder;

import java.util.Iterator;
import java.util.List;

public class StatisticsHubViewHolder extends BaseViewHolder {

    CardView cardView;
    TextView title;
    LinearLayout layout;
    Button button;
    /**
     * Color and radius for the border of the circular player images; they are set from resources
     * by the binder.
     */
    int borderColor;
    int borderRadius;
    /**
     * Taken from getContext() once in the constructor and reused for every row and divider
     * inflated into layout.
     */
    private final LayoutInflater inflater;


    private StatisticsHubViewHolder(View itemView) {
        super(itemView);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Inflates card_statistics_hub with attachToRoot false, so the item view gets parent's layout
     * params but is not added to parent here.
     */
    public static StatisticsHubViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.card_statistics_hub, parent, false);
        return new StatisticsHubViewHolder(itemView);
    }

    /**
     * Precondition: each PlayerStatistics needs at least one statistic, because only get(0) is
     * read for the type, the value and the row click. An empty topPlayers list still sets the
     * title and button but leaves the card with no rows.
     */
    public void bindTopPlayers(List<PlayerStatistics> topPlayers, final CompetitionPhase phase) {
        title.setText(R.string.player_stats_title);
        button.setText(getContext().getString(R.string.statistics_hub_more_player_statistics));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is looked up at click time, and a click does nothing while
                // getMainActivity() returns null.
                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(new PlayerStatisticsHubFragmentBuilder(phase).build());
                }
            }
        });

        // Rows from a previous bind are removed first; otherwise rebinding a reused holder would
        // append a second set of rows.
        layout.removeAllViews();

        Iterator<PlayerStatistics> iterator = topPlayers.iterator();
        while (iterator.hasNext()) {
            PlayerStatistics player = iterator.next();

            // Inflated with layout as parent but not attached, so the addView call below is the
            // only place the row joins layout.
            View row = inflater.inflate(R.layout.statistics_hub_player_row, layout, false);
            // The player image request gets the bordered circle transformation and a placeholder,
            // but buildRow is what starts it with into. The click target is a
            // PlayerStatisticsHubFragmentBuilder for the phase with the first statistic's type,
            // built here, so each row holds its own fragment instance.
            layout.addView(buildRow(
                    // row view
                    row,
                    // name text
                    player.getPlayer().getDisplayName(),
                    // stats name
                    ((PlayerStatistic) player.getStatistics().get(0)).getType(),
                    // stats value
                    ((PlayerStatistic) player.getStatistics().get(0)).getValueDisplayString(),
                    PicassoProvider.with(getContext()).load(player.getPlayer().getImageUrl())
                            .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                            .placeholder(com.bradara.ucl.R.drawable.placeholder_player),
                    // click
                    new PlayerStatisticsHubFragmentBuilder(phase)
                            .type(((PlayerStatistic) player.getStatistics().get(0)).getType()).build()));

            // add divider
            if (iterator.hasNext()) {
                // A divider follows every row except the last. With three players, for example,
                // layout ends up with row, divider, row, divider, row: five children.
                layout.addView(inflater.inflate(R.layout.statistics_hub_divider, layout, false));
            }
        }
    }

    /**
     * Same flow as bindTopPlayers but with club rows. Here the logo is loaded directly through
     * TeamLogoLoader, and buildRow receives a null request so it skips its own image loading.
     */
    public void bindTopTeams(List<TeamStatistics> topTeams, final CompetitionPhase phase) {
        title.setText(R.string.team_stats_title);
        button.setText(getContext().getString(R.string.statistics_hub_more_club_statistics));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(new TeamStatisticsHubFragmentBuilder(phase).build());
                }
            }
        });

        layout.removeAllViews();

        Iterator<TeamStatistics> iterator = topTeams.iterator();
        while (iterator.hasNext()) {
            TeamStatistics club = iterator.next();

            View row = inflater.inflate(R.layout.statistics_hub_club_row, layout, false);

            // The logo goes into the row's top_image view, the same id buildRow looks up. Because
            // buildRow gets a null request, it leaves this image in place.
            ImageView club_image = (ImageView) a_2.a(row, R.id.top_image);
            TeamLogoLoader.load(club.getTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(club_image);

            layout.addView(buildRow(
                    // row view
                    row,
                    // name text
                    club.getTeam().getDisplayName(),
                    // stats name
                    ((TeamStatistic) club.getStatistics().get(0)).getType(),
                    // stats value
                    ((TeamStatistic) club.getStatistics().get(0)).getValueDisplayString(),
                    // image
                    null,
                    // click
                    new TeamStatisticsHubFragmentBuilder(phase)
                            .type(((TeamStatistic) club.getStatistics().get(0)).getType()).build()));

            // add divider
            if (iterator.hasNext()) {
                layout.addView(inflater.inflate(R.layout.statistics_hub_divider, layout, false));
            }
        }
    }

    /**
     * Looks up four views by id, so every row layout passed in must contain top_image,
     * top_stats_name, top_name and top_stats_value. The statistic label comes from the type's
     * top-title string resource.
     */
    private View buildRow(View row, String name, Statistic.Type type, String value, RequestCreator picassoRequestCreator, final q fragment) {
        ImageView imageView = (ImageView) a_2.a(row, R.id.top_image);
        TextView statsName = (TextView) a_2.a(row, R.id.top_stats_name);
        TextView teamName = (TextView) a_2.a(row, R.id.top_name);
        TextView statsValue = (TextView) a_2.a(row, R.id.top_stats_value);

        if (picassoRequestCreator != null) {
            // If Picasso request is given: load image
            picassoRequestCreator.into(imageView);
        }
        statsName.setText(getContext().getString(type.getTopTitleStringRes()));
        teamName.setText(name);
        statsValue.setText(value);

        // The click resolves MainActivity from the clicked view through ContextHelper and adds the
        // fragment built in the bind call. The click does nothing when no activity is found.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ContextHelper.getMainActivity(v);
                if (mainActivity != null) {
                    mainActivity.addContentFragment(fragment);
                }
            }
        });

        return row;
    }
}
