/*
 * Renders a player ranking evolution card with three parts: a graph of all evolution entries, a
 * table of the players ranked in the last entry, and a row of date labels that ends in a 'Now'
 * label. Two paths lead into the private bind. Adapter delegates use the public bind, and the home
 * feed uses displayFeedItemTeaser, which unwraps the evolution response from a
 * BarometerEvolutionTeaser. bind records whether it runs in the home feed, and the shared click
 * listener later reads this to choose which fragment to open. The table and date row are emptied
 * before they are refilled, so rebinding a recycled holder does not duplicate rows.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.BarometerColorHelper;
import com.bradara.ucl.rest.barometer.model.BarometerEvolutionTeaser;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.barometer.model.PlayerRankEntry;
import com.bradara.ucl.ui.players.PlayersHubFragmentBuilder;
import com.bradara.ucl.ui.view.BarometerEvolutionView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * View holder showing the ranking evolution of players
 */
public class PlayerEvolutionViewHolder extends FeedItemTeaserCardViewHolder {
    /**
     * Day, then abbreviated month, in the app locale: a March date formats as "5 Mar" in English.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM", LanguageHelper.getLocale());
    public static int HOME_FEED_PLAYER_COUNT = 3;

    /**
     * Written on each bind and read when the full-ranking link or the card is tapped.
     */
    public boolean inHomefeed = false;

    /**
     * Set only through the two-argument create; when it is null, taps are not tracked.
     */
    @Nullable
    public final RoundDataModel activeRound;


    @BindView(R.id.evolution_table) public TableLayout evolutionTable;
    @BindView(R.id.evolution_date_layout) public LinearLayout evolutionDates;
    @BindView(R.id.evolution_graph) public BarometerEvolutionView evolutionGraph;
    @BindView(R.id.evolution_full_ranking) public TextView evolutionFullRanking;
    @BindView(R.id.evolution_title) public TextView titleView;


    public final LayoutInflater layoutInflater;

    @BindDimen(R.dimen.small_player_border_radius) public int borderRadius;
    @BindColor(R.color.barometer_player_border) public int borderColor;

    /**
     * Creates a holder without a round, so cards made this way never report click tracking.
     */
    @NonNull
    public static PlayerEvolutionViewHolder create(ViewGroup parent) {
        return create(parent, null);
    }

    @NonNull
    public static PlayerEvolutionViewHolder create(ViewGroup parent, @Nullable RoundDataModel activeRound) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_player_evolution_detail, parent, false);
        return new PlayerEvolutionViewHolder(view, activeRound);
    }

    public PlayerEvolutionViewHolder(View itemView, @Nullable RoundDataModel activeRound) {
        super(itemView);

        layoutInflater = LayoutInflater.from(itemView.getContext());
        this.activeRound = activeRound;
    }

    /**
     * Entry point for list delegates, which always marks the card as outside the home feed.
     */
    public void bind(EvolutionResponse response, boolean hideFullRanking) {
        bind(response, false, hideFullRanking);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // Expects the feed item's teaser to be a BarometerEvolutionTeaser; any other type throws
        // ClassCastException here.
        EvolutionResponse response = ((BarometerEvolutionTeaser) feedItemTeaser.getTeaser()).getEvolutionResponse();
        bind(response, true, false);
    }

    private void bind(EvolutionResponse response, boolean inHomefeed, boolean hideFullRanking) {

        this.inHomefeed = inHomefeed;

        evolutionFullRanking.setText(R.string.players_evolution_view_full_ranking);

        // When shown, both the link and the whole card open the full ranking. When hidden, the
        // card is made non-clickable and the link's listener is removed, which undoes an earlier
        // bind on a recycled holder.
        if (!hideFullRanking) {
            evolutionFullRanking.setOnClickListener(onEvolutionFullRankingClickListener);
            if (cardView != null) {
                cardView.setOnClickListener(onEvolutionFullRankingClickListener);
            }
            evolutionFullRanking.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            if (cardView != null) {
                cardView.setClickable(false);
            }
            evolutionFullRanking.setOnClickListener(null);
            evolutionFullRanking.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

        List<EvolutionResponse.Entry> entries = response.getData();
        // The graph gets every entry, while the table below uses only the last one.
        evolutionGraph.setEvolution(entries);

        // Process last entry, to get the list of players
        evolutionTable.removeAllViews();

        // Math.max keeps the index from going below zero; with three entries it reads index 2.
        EvolutionResponse.Entry lastEntry = entries.get(Math.max(0, entries.size() - 1));
        List<PlayerRankEntry> playerRankEntries = lastEntry.getRanks();


        // Rows are numbered by list order, so the first rank entry always shows position 1,
        // whatever rank is stored in it.
        for (int i = 0; i < playerRankEntries.size(); i++) {
            PlayerRankEntry playerRankEntry = playerRankEntries.get(i);
            addPlayer(playerRankEntry, i + 1);
        }

        evolutionDates.removeAllViews();

        // One label per entry in list order: with entries A, B and C, the row reads A's date, B's
        // date, then Now.
        Iterator<EvolutionResponse.Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            EvolutionResponse.Entry entry = iterator.next();
            if(!iterator.hasNext()) {
                // Last entry always 'Now'
                addNow();
            } else {
                addDate(entry.getDate());
            }
        }

        UiHelper.adjustPaddingBasedOnPosition(itemView, false, false, R.dimen.card_half_margin);
    }

    /**
     * Inflated with attachToRoot false and then added, so the layout parameters from the item
     * layout are kept.
     */
    private void addDate(Date date) {

        TextView dateView = (TextView) layoutInflater.inflate(R.layout.item_evolution_date, evolutionDates, false);

        dateView.setText(dateFormat.format(date));
        evolutionDates.addView(dateView);
    }

    private void addNow() {

        View dateView = layoutInflater.inflate(R.layout.item_evolution_date_today, evolutionDates, false);
        evolutionDates.addView(dateView);
    }

    /**
     * position is the 1-based table index, and it also picks the rank color.
     */
    private void addPlayer(PlayerRankEntry playerRankEntry, int position) {

        TableRow tableRow = (TableRow) layoutInflater.inflate(R.layout.player_evolution_card_item, evolutionTable, false);

        ImageView imageView = tableRow.findViewById(R.id.evolution_item_image);
        TextView nameView = tableRow.findViewById(R.id.evolution_item_name);
        TextView positionView = tableRow.findViewById(R.id.evolution_item_rank);

        // The portrait gets the player placeholder and a polygon border in the bound border color.
        PicassoProvider.with(imageView.getContext())
                .load(playerRankEntry.getPlayer().getImageUrl())
                .placeholder(R.drawable.placeholder_pp_player)
                .transform(new PicassoProvider.PolygonTransformation(borderColor, true))
                .fit()
                .centerCrop().into(imageView);

        nameView.setText(playerRankEntry.getPlayer().getShortName());
        positionView.setText(String.valueOf(position));
        // The color is looked up from the row position, not from the player.
        positionView.setTextColor(BarometerColorHelper.getLineColorForRankPosition(position));

        evolutionTable.addView(tableRow);
    }

    /**
     * Shared by the link and the card; it does nothing when the context has no BaseActivity.
     */
    public final View.OnClickListener onEvolutionFullRankingClickListener = (v) -> {
        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());

        if (baseActivity != null) {

            // In the home feed the players hub opens. Elsewhere the evolution zone opens, with the
            // home-feed tracking screen name as its source page.
            if(inHomefeed) {
                PlayersHubFragmentBuilder builder = new PlayersHubFragmentBuilder();
                baseActivity.addContentFragment(builder.build());
            } else {
                PlayersEvolutionZoneFragmentBuilder builder = new PlayersEvolutionZoneFragmentBuilder();
                builder.sourcePageTracking(baseActivity.getString(R.string.tracking_screen_homefeed));
                baseActivity.addContentFragment(builder.build());
            }

            // Tracking is recorded after navigation, and only when an active round is known.
            CardTrackingModel cardTrackingModel = buildCardTrackModel();
            if (cardTrackingModel != null) {
                CardTracker.trackCardClick(v.getContext(), cardTrackingModel);
            }
        }
    };


    @Nullable
    private CardTrackingModel buildCardTrackModel() {
        // The round's id and display name identify the card in click tracking.
        if (activeRound != null) {
            return CardTrackingModelFactory.forBarometerEvolution(activeRound.getId(), activeRound.getDisplayName());
        }

        return null;
    }
}
