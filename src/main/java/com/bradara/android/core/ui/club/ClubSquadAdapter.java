/*
 * Turns a team squad into a flat list of rows for a RecyclerView. Row 0 is always the phase
 * selector, and every later row maps to contentList at position minus one. setData flattens the
 * squad into header strings, each followed by its players, then the coach under a role-name
 * header, then a B-list legend. getItemViewType picks the row type from each entry's class, and
 * onCreateViewHolder and onBindViewHolder rely on that same mapping to build the holder and cast
 * both holder and entry. Nothing is shown until setData has supplied a phase.
 */
package com.bradara.android.core.ui.club;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.Coach;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Person;
import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamSquad;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.player.PlayerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ClubSquadAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * getItemViewType returns one of these ids and onCreateViewHolder builds the matching holder;
     * any id other than player, selector and header falls through to the legend holder.
     */
    private static final int VIEW_TYPE_GROUP_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;
    private static final int VIEW_TYPE_PHASE_SELECTOR = 2;
    /**
     * Appended to a B-list player's name and repeated in the legend row, so the same marker
     * appears in both places.
     */
    private static final String LIST_B_INDICATOR = "*";
    private static final int VIEW_TYPE_LEGEND = 3;

    /**
     * Holds mixed entries: a String for a header, a Person for a player or coach, and a
     * SquadListLegend for the legend. getItemViewType depends on exactly these classes.
     */
    private final List<Object> contentList = new ArrayList<>();
    private final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener;
    private final TeamTeaser teamTeaser;

    /**
     * Stays null until setData runs, which keeps getItemCount at 0 so the selector is never bound
     * with a null phase.
     */
    CompetitionPhase phase;

    public ClubSquadAdapter(PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener, final TeamTeaser teamTeaser) {
        this.teamTeaser = teamTeaser;
        this.phaseChangeListener = phaseChangeListener;
    }

    /**
     * Replaces all rows. Example: two groups of three players plus a coach give header, 3 players,
     * header, 3 players, role name, coach, legend, which is 11 entries, so getItemCount reports 12
     * with the selector. A null squad leaves contentList empty, so only the selector row appears,
     * showing its no-squad message.
     */
    void setData(@NonNull CompetitionPhase phase, @Nullable TeamSquad squad) {
        this.phase = phase;
        contentList.clear();
        if (squad != null) {
            for (TeamSquad.FieldPositionGroup positionGroup : squad.getSquad()) {
                contentList.add(positionGroup.getFieldPositionDisplayName());
                List<PlayerTeaser> players = positionGroup.getPlayers();
                // Players are ordered by jersey number within each position group before they are
                // appended.
                PlayerTeaser.sort(players, PlayerTeaser.Sort.JERSEY_NUMBER);
                contentList.addAll(players);
            }
            // The coach's role name is added as a String, so it renders as its own header above
            // the coach row.
            if (squad.getCoach() != null) {
                contentList.add(squad.getCoach().getRoleDisplayName());
                contentList.add(squad.getCoach());
            }
            // The legend is appended for any non-null squad, even one with no players.
            contentList.add(new SquadListLegend(LIST_B_INDICATOR, R.string.core_lib_squad_player_list_b));
        }
        // A full refresh is used because both the set of rows and their positions can change
        // completely.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Lets each holder release per-row work; the player holder uses this to cancel its image
        // load.
        holder.onViewRecycled();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PLAYER) {
            View playerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_player, parent, false);
            return new PlayerViewHolder(playerView);
        } else if (viewType == VIEW_TYPE_PHASE_SELECTOR) {
            return ClubSquadPhaseSelectorViewHolder.create(parent, phaseChangeListener);
        } else if (viewType == VIEW_TYPE_GROUP_HEADER) {
            View fieldPositionHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_squad_group_header, parent, false);
            return new FieldPositionHeaderViewHolder(fieldPositionHeaderView);
        } else {
            View legendView = LayoutInflater.from(parent.getContext()).inflate(R.layout.legend_list_b_players_item, parent, false);
            return new LegendViewHolder(legendView);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {

        if (position == 0) { // Phase selector view
            ClubSquadPhaseSelectorViewHolder selectorViewHolder = (ClubSquadPhaseSelectorViewHolder) holder;
            // hasData is true only when at least one content row follows the selector; otherwise
            // the selector shows its empty message.
            selectorViewHolder.display(phase, getItemCount() > 1);
            UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
        } else if (getItemViewType(position) == VIEW_TYPE_PLAYER) {
            // A coach is also a Person, so this cast covers both players and the coach, and the
            // holder decides which fields to fill.
            final Person player = (Person) contentList.get(position - 1); //noticed the offset because of the phase selector
            final PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
            playerHolder.bind(player);
            UiHelper.adjustPaddingBasedOnPosition(playerHolder.itemView, position, contentList.size(), R.dimen.card_half_margin);
        } else if (getItemViewType(position) == VIEW_TYPE_GROUP_HEADER) {
            // Covers both the position names and the coach's role name, since both are plain
            // strings.
            String fieldPositionName = (String) contentList.get(position - 1); //noticed the offset because of the phase selector
            FieldPositionHeaderViewHolder fieldPositionHolder = (FieldPositionHeaderViewHolder) holder;
            fieldPositionHolder.bind(fieldPositionName);
        } else if (getItemViewType(position) == VIEW_TYPE_LEGEND) {
            SquadListLegend squadListLegend = (SquadListLegend) contentList.get(position - 1); //noticed the offset because of the phase selector
            LegendViewHolder legendViewHolder = (LegendViewHolder) holder;
            legendViewHolder.bind(squadListLegend);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_PHASE_SELECTOR;
        } else if (contentList.get(position - 1) instanceof Person) { //noticed the offset because of the phase selector
            return VIEW_TYPE_PLAYER;
        } else if (contentList.get(position - 1) instanceof SquadListLegend) {
            return VIEW_TYPE_LEGEND;
        } else {
            // Any other entry, which here means the String headers, is treated as a header.
            return VIEW_TYPE_GROUP_HEADER;
        }
    }

    @Override
    public int getItemCount() {
        if (phase == null) {
            // If phase is null, then we haven't data to bind, includes phase selector
            return 0;
        }
        return contentList.size() + 1 /*phase selector*/;
    }

    /**
     * Holds the marker text and the string resource that explains it. LegendViewHolder renders
     * them as the marker, a space, then the text.
     */
    private static class SquadListLegend {
        @NonNull
        private final String indicator;

        @StringRes
        private final int legend;

        private SquadListLegend(@NonNull String indicator, @StringRes int legend) {
            this.indicator = indicator;
            this.legend = legend;
        }

        @NonNull
        public String getIndicator() {
            return indicator;
        }

        @StringRes
        public int getLegend() {
            return legend;
        }
    }

    public static class LegendViewHolder extends BaseViewHolder {
        @BindView(R.id.tvIndicator)
        TextView tvIndicator;

        public LegendViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(SquadListLegend squadListLegend) {
            String legend = getContext().getString(squadListLegend.getLegend());
            // For example, the marker "*" and a legend text "Text" give "* Text".
            StringBuilder indicator = new StringBuilder(squadListLegend.getIndicator()).append(" ").append(legend);
            tvIndicator.setText(indicator);
        }
    }

    public static class FieldPositionHeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.group_header_title)
        TextView titleView;

        public FieldPositionHeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(String fieldPositionName) {
            titleView.setText(fieldPositionName);
        }
    }

    /**
     * Declared non-static because the click listener reads the adapter's teamTeaser when it opens
     * the player detail screen.
     */
    public class PlayerViewHolder extends BaseViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.player_image)
        ImageView playerImage;

        @BindView(R.id.player_name)
        AutofitTextView playerName;

        @BindView(R.id.player_country)
        TextView playerCountry;

        @BindView(R.id.player_number)
        TextView playerNumber;

        @ColorInt
        int borderColor;

        @BindDimen(R.dimen.player_image_border_radius)
        int borderRadius;

        public PlayerViewHolder(View view) {
            super(view);
            // Resolved once per holder from the theme attribute, with a fallback to the default
            // colour, and reused for every photo border.
            borderColor = ThemeHelper.getColorAttributeInt(view.getContext(), R.attr.core_general_color, R.color.default_general_color);
        }

        @Override
        public void onViewRecycled() {
            // Cancelling the pending load and clearing the drawable keeps a late download for a
            // previous person from landing in a reused row.
            PicassoProvider.with(getContext()).cancelRequest(playerImage);
            playerImage.setImageDrawable(null);
        }

        public void bind(Person person) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels;
            // resetting it on each bind gives every reused row the same starting size.
            playerName.setTextSize(0, itemView.getContext().getResources().getDimension(R.dimen.squad_player_name_size));
            playerCountry.setText(person.getCountryCode());

            if (person instanceof PlayerTeaser) {
                final PlayerTeaser playerTeaser = (PlayerTeaser) person;

                StringBuilder playerNameBuilder = new StringBuilder(person.getDisplayName().trim());
                // A B-list player gets the indicator appended to the trimmed name; a null list is
                // treated as not B-list.
                if (playerTeaser.getList() != null && PlayerListType.B_LIST.equals(playerTeaser.getList().getType())) {
                    playerNameBuilder.append(LIST_B_INDICATOR);
                }
                playerName.setText(playerNameBuilder);

                PicassoProvider.with(itemView.getContext()).load(playerTeaser.getImageUrl())
                        .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                        .placeholder(R.drawable.placeholder_player).into(playerImage);

                playerNumber.setText(playerTeaser.getJerseyNumberAsString());

                // Holders are reused across rows, so the player branch always sets a listener and
                // the coach branch below clears it.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
                        // Without a current competition, a tap does nothing.
                        if (competition != null) {
                            PlayerDetailFragment.show(view.getContext(), competition, playerTeaser, teamTeaser);
                        }
                    }
                });
                itemView.setClickable(true);
            } else if (person instanceof Coach) {
                playerName.setText(person.getDisplayName().trim());

                PicassoProvider.with(itemView.getContext()).load(((Coach) person).getImageUrl())
                        .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                        .placeholder(R.drawable.placeholder_player).into(playerImage);

                // The number, listener and clickability are reset because this holder may last
                // have shown a player.
                playerNumber.setText(null);
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
        }
    }

}
