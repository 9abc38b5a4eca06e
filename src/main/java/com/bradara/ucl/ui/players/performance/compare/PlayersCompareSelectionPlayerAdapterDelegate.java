/*
 * Supplies the single row type for the player selection list in the compare flow: every position
 * is claimed, each row is inflated from one layout, and binding fills name, club, rank and a
 * polygon-shaped player image. A row gets an alphabetical section header when its name's first
 * letter differs from the previous entry's, and a divider unless it is last, so the list is
 * expected in name order. Taps report the row's entry to the optional listener given at
 * construction.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import java.util.List;

public class PlayersCompareSelectionPlayerAdapterDelegate extends AdapterDelegate<List<RankingResponse.Entry>> {

    /**
     * Final, so either every row built by this delegate gets a click handler or none does.
     */
    @Nullable
    public final PlayersCompareSelectionAdapter.PlayerEntrySelectionListener listener;

    public PlayersCompareSelectionPlayerAdapterDelegate(@Nullable PlayersCompareSelectionAdapter.PlayerEntrySelectionListener listener) {
        this.listener = listener;
    }

    /**
     * The cast assumes holder came from onCreateViewHolder below; payloads are ignored, so every
     * update rebinds the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull List<RankingResponse.Entry> entries, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ViewHolder) holder).bind(entries, position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pp_selection_player, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Returns true for every index, so this delegate handles all positions it is asked about.
     */
    @Override
    public boolean isForViewType(@NonNull List<RankingResponse.Entry> entries, int i) {
        return true;
    }

    /**
     * Non-static so bind can read the outer delegate's listener.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.pp_selection_divider)
        public View divider;
        @BindView(R.id.pp_selection_alphabet)
        public TextView alphabet;
        @BindView(R.id.pp_selection_rank)
        public TextView rank;
        @BindView(R.id.pp_selection_player_image)
        public ImageView playerImage;
        @BindView(R.id.pp_selection_player_name)
        public TextView playerName;
        @BindView(R.id.pp_selection_club_name)
        public TextView clubName;

        @BindColor(R.color.pp_compare_players_polygon_color)
        public int borderColor;
        @BindDimen(R.dimen.small_player_border_radius)
        public int borderRadius;

        private ViewHolder(View view) {
            super(view);
        }

        /**
         * Takes the whole list, not just the row's entry, because the header and divider depend on
         * the previous entry and the list size.
         */
        public void bind(@NonNull List<RankingResponse.Entry> list, int position) {
            RankingResponse.Entry playerEntry = list.get(position);
            Player player = playerEntry.getPlayer();

            displayPlayerData(player, playerEntry);
            displayAlphabet(list, position, player);
            displayDivider(list, position);

            // A new lambda per bind captures this row's entry, replacing the handler left from the
            // view's previous position.
            if (listener != null) {
                this.itemView.setOnClickListener(v -> {
                    listener.onPlayerEntrySelected(playerEntry);
                });
            }
        }

        /**
         * Example: with four entries, positions 0 to 2 show the divider and position 3 hides it.
         */
        private void displayDivider(@NonNull List<RankingResponse.Entry> list, int position) {
            // do not display bottom divider on item at last position
            if (position != list.size() - 1) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }

        /**
         * position == 0 is checked first, so list.get(position - 1) is never reached with -1.
         * Example: for Adams, Alba, Bale, Costa, the header A shows on Adams, B on Bale and C on
         * Costa.
         */
        private void displayAlphabet(@NonNull List<RankingResponse.Entry> list, int position, Player player) {
            // display section header on the first item and where the first letter changes
            if (position == 0 ||
                    list.get(position - 1).getPlayer().getName().charAt(0) != player.getName().charAt(0)) {
                // Reached for position 0 or a first-char change; chars compare by exact value, so
                // 'a' and 'A' start separate sections, and an empty name makes charAt(0) throw.
                alphabet.setVisibility(View.VISIBLE);
                // display section header based on the first letter of the player's name
                String playerNameAlphabet = String.valueOf(player.getName().charAt(0));
                alphabet.setText(playerNameAlphabet);
            } else {
                alphabet.setVisibility(View.GONE);
            }
        }

        private void displayPlayerData(@NonNull Player player, @NonNull RankingResponse.Entry playerEntry) {

            // fit() waits until playerImage has a measured size and resizes to it before
            // centerCrop; the placeholder shows until the load finishes, and the polygon border
            // uses the bound color.
            PicassoProvider.with(getContext())
                    .load(player.getImageUrl())
                    .placeholder(R.drawable.placeholder_pp_player)
                    .transform(new PicassoProvider.PolygonTransformation(borderColor))
                    .fit()
                    .centerCrop()
                    .into(playerImage);

            playerName.setText(player.getName());

            // Texts are cleared rather than left alone when team or rank is missing, so a recycled
            // row never shows the previous player's club or rank.
            if (player.getTeam() != null) {
                clubName.setText(player.getTeam().getName());
            } else {
                clubName.setText(null);
            }

            // getRank() must not be null; only the overall rank inside it may be.
            Integer overallRank = playerEntry.getRank().getOverallRank();
            if (overallRank != null) {
                rank.setText(String.valueOf(overallRank));
            } else {
                rank.setText(null);
            }
        }
    }
}
