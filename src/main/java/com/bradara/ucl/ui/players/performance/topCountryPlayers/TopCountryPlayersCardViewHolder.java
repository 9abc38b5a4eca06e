/*
 * Renders one top-players card. bind picks a background by whether one or both sections have
 * players, then shows each non-empty section with its title and one inflated row per ranking
 * entry. Each fill clears the section first, so rebinding a recycled holder replaces the old rows
 * instead of adding to them. Once the rows are added, the gaps between them are worked out on a
 * posted runnable, after the section has been measured, and applied as right margins.
 */
package com.bradara.ucl.ui.players.performance.topCountryPlayers;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.Rank;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.rest.barometer.model.Team;
import com.bradara.ucl.ui.players.performance.PerformancePlayerImageView;

import java.util.List;

public class TopCountryPlayersCardViewHolder extends BaseViewHolder {

    /**
     * Built once from the holder's context and reused for every player row inflated in
     * addItemPlayer.
     */
    public final LayoutInflater layoutInflator;

    @BindView(R.id.top_players_background)
    public ImageView ivBackground;

    @BindView(R.id.top_players_country_title)
    public TextView tvTitleCountryPlayers;

    @BindView(R.id.top_players_league_title)
    public TextView tvTitleLeaguePlayers;

    @BindView(R.id.top_players_country_section)
    public LinearLayout sectionCountry;

    @BindView(R.id.top_players_country_league_section)
    public LinearLayout sectionLeague;

    public TopCountryPlayersCardViewHolder(View view) {
        super(view);

        layoutInflator = LayoutInflater.from(getContext());
    }

    @SuppressLint("SetTextI18n")
    private void addItemPlayer(@LayoutRes int layoutId, @NonNull ViewGroup section, @NonNull RankingResponse.Entry playerEntry) {
        // Inflated against the section with attachToRoot false, so the row gets the LinearLayout
        // params that applyMarginToSectionChilds later casts; it is added to the section last.
        View itemView = layoutInflator.inflate(layoutId, section, false);

        PerformancePlayerImageView ivPlayer = itemView.findViewById(R.id.player_image_view);
        TextView tvPlayerName = itemView.findViewById(R.id.item_top_player_name);
        TextView tvTeam = itemView.findViewById(R.id.item_top_player_team);
        TextView tvFieldPositional = itemView.findViewById(R.id.item_top_player_field_position);
        TextView tvPoints = itemView.findViewById(R.id.item_top_player_field_points);
        TextView tvPointsText = itemView.findViewById(R.id.item_top_player_field_points_text);

        Player player = playerEntry.getPlayer();
        Team playerTeam = player.getTeam();
        Rank playerRank = playerEntry.getRank();

        tvPlayerName.setText(player.getName());
        tvFieldPositional.setText(getContext().getString(player.getPrimaryPosition().getDisplayNameStringRes()));
        // Rows without a total hide both the number and its label; each row is freshly inflated,
        // so a hidden state never carries over to another entry.
        if (playerRank.getTotalPoints() != null) {
            tvPoints.setText(String.valueOf(playerRank.getTotalPoints().intValue()));
        } else {
            tvPoints.setVisibility(View.GONE);
            tvPointsText.setVisibility(View.GONE);
        }

        // Without a team, the team text keeps whatever the row layout defines.
        if (playerTeam != null) {
            tvTeam.setText(playerTeam.getName());
        }

        ivPlayer.displayContent(playerEntry);

        section.addView(itemView);
    }

    /**
     * This method is will adjust horizontal margin between players in each section
     * When calculating the space for a child will take into account the margin
     */
    private void adjustHorizontalMarginBetweenPlayers(@NonNull final ViewGroup section) {
        // With zero or one row there is no gap to space.
        if (section.getChildCount() > 1) {
            // Posting defers the work until after layout, when getWidth returns measured sizes
            // rather than zero.
            section.post(new Runnable() {
                @Override
                public void run() {
                    int totalSectionWidth = section.getWidth();
                    int totalChildsWidth = 0;

                    for (int i = 0; i < section.getChildCount(); i++) {
                        totalChildsWidth += section.getChildAt(i).getWidth();
                    }

                    int defaultMarginBetweenPlayers = getContext().getResources().getDimensionPixelOffset(R.dimen.card_padding);

                    // Example: a 1000px section with three 300px rows leaves 100px, split over 2
                    // gaps as 50px each, and card_padding is used instead when it is smaller than
                    // that.
                    if (totalSectionWidth > totalChildsWidth) {
                        // there is is space to add margines between items.
                        int marginBetweenPlayer = (totalSectionWidth - totalChildsWidth) / (section.getChildCount() - 1);

                        if (marginBetweenPlayer < defaultMarginBetweenPlayers) {
                            applyMarginToSectionChilds(section, marginBetweenPlayer);
                        } else {
                            applyMarginToSectionChilds(section, defaultMarginBetweenPlayers);
                        }
                    } else {
                        // there are too many players to fit in full width but we still need a space between them
                        int requiredSpaceForPlayer = (totalSectionWidth - (section.getChildCount() - 1) * defaultMarginBetweenPlayers) / section.getChildCount();

                        for (int i = 0; i < section.getChildCount(); i++) {
                            View child = section.getChildAt(i);
                            ViewGroup.LayoutParams params = child.getLayoutParams();
                            params.width = requiredSpaceForPlayer;
                        }

                        applyMarginToSectionChilds(section, defaultMarginBetweenPlayers);
                    }
                }
            });
        }
    }

    private void applyMarginToSectionChilds(ViewGroup section, int margin) {
        // Stops before the last child, so n rows get n - 1 right margins and no trailing gap.
        for (int i = 0; i < section.getChildCount() - 1; i++) {
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) section.getChildAt(i).getLayoutParams());
            params.setMargins(0, 0, margin, 0);
            section.getChildAt(i).setLayoutParams(params);
        }
    }

    private void displayTitle(@NonNull TextView sectionTitle, int sectionSize, String sectionFor) {
        // numbered title only when the section holds exactly 3 players
        if (sectionSize == 3) {
            // sectionFor fills the title's first placeholder, and the numbered form also takes the
            // count.
            sectionTitle.setText(String.format(getContext().getString(R.string.tcp_section_title_numbered), sectionFor, sectionSize));
        } else {
            sectionTitle.setText(String.format(getContext().getString(R.string.tcp_section_title_generic), sectionFor));
        }
    }

    private void populateSectionWithPlayers(@NonNull List<RankingResponse.Entry> playerEntry, @NonNull ViewGroup section) {
        // make sure we clean the old data
        section.removeAllViews();

        for (RankingResponse.Entry player : playerEntry) {
            // All rows use the small player layout, whichever section they go into.
            addItemPlayer(R.layout.item_top_players_small, section, player);
        }

        adjustHorizontalMarginBetweenPlayers(section);
    }

    public void bind(TopCountryPlayers data) {
        // NOTE : this will adjust the style of TopCountryPlayers list ( bg, section title )

        if (!data.hasTopCountryPlayers() || !data.hasTopCountryLeaguePlayers()) {
            // only one section is displayed
            ivBackground.setBackgroundResource(R.drawable.top_players_single_section_background);
        } else {
            ivBackground.setBackgroundResource(R.drawable.top_players_background);
        }

        // The title and the section are hidden together, so an empty section leaves no title
        // behind.
        if (!data.hasTopCountryPlayers()) {
            tvTitleCountryPlayers.setVisibility(View.GONE);
            sectionCountry.setVisibility(View.GONE);
        } else {
            if (data.getTopCountryPlayers() == null || data.getUserCountry() == null) {
                // the list is missing or the user country is null: nothing to display
            } else {
                // Visibility is set again because a recycled holder may have had this section
                // hidden by an earlier bind.
                tvTitleCountryPlayers.setVisibility(View.VISIBLE);
                sectionCountry.setVisibility(View.VISIBLE);
                displayTitle(tvTitleCountryPlayers, data.getTopCountryPlayers().size(), data.getUserCountry().getCountryName());
                populateSectionWithPlayers(data.getTopCountryPlayers(), sectionCountry);
            }
        }

        // Follows the same steps as the country section, titled by the domestic competition's
        // display name.
        if (!data.hasTopCountryLeaguePlayers()) {
            tvTitleLeaguePlayers.setVisibility(View.GONE);
            sectionLeague.setVisibility(View.GONE);
        } else {
            if (data.getTopCountryLeaguePlayers() == null || data.getDomesticCompetition() == null) {
                // the list is missing or the domestic competition is null: nothing to display
            } else {
                tvTitleLeaguePlayers.setVisibility(View.VISIBLE);
                sectionLeague.setVisibility(View.VISIBLE);
                displayTitle(tvTitleLeaguePlayers, data.getTopCountryLeaguePlayers().size(), data.getDomesticCompetition().getDisplayName());
                populateSectionWithPlayers(data.getTopCountryLeaguePlayers(), sectionLeague);
            }
        }
    }

}
