/*
 * Shows one ranking entry as a card: player name, team, field position, points, fast-riser badge,
 * rank reason and an optional compare control. Every constructor inflates the layout into the view
 * itself and binds the fields, so they exist before displayContent runs. displayContent caches the
 * entry with its player, rank and team, then fills each section, toggles the comparison views and
 * background, and attaches click handlers. Those handlers forward the cached entry to listeners
 * that are set separately. onViewRecycled clears the rank reason when the card is reused.
 */
package com.bradara.ucl.ui.players.performance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bradara.android.core.helper.UiHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.Rank;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.ucl.rest.barometer.model.Team;

import java.util.List;

public class PlayerPerformanceCardContentView extends ConstraintLayout {
    @BindView(R.id.constraintLayout) public ViewGroup root;
    @BindView(R.id.pp_player_field_position) public TextView fieldPosition;
    @BindView(R.id.pp_player_points_section) public ViewGroup pointsSection;
    @BindView(R.id.pp_player_points) public TextView points;
    @BindView(R.id.pp_player_name) public TextView name;
    @BindView(R.id.pp_player_team_name) public TextView teamName;
    @BindView(R.id.pp_player_compare) public TextView compareButton;
    @BindView(R.id.pp_player_reason_of_rank_text) public TextView reasonOfRankText;
    @BindColor(R.color.divider_grey) public int borderColor;
    /**
     * The fast-riser image and text are always shown or hidden together.
     */
    @BindViews({R.id.pp_player_fast_riser_image, R.id.pp_player_fast_riser_text}) public List<View> fastRiserViews;
    /**
     * This list holds the compare button as well, so turning comparison off also hides
     * compareButton.
     */
    @BindViews({R.id.pp_turn_arrow, R.id.pp_player_compare}) public List<View> diffViews;

    /**
     * The click handlers read this field at click time, so they report the entry shown most
     * recently.
     */
    public RankingResponse.Entry entry;
    public Player player;
    public Rank rank;
    public Team team;
    /**
     * Either listener may stay null, and clicks are then ignored.
     */
    public PlayersPerformanceZoneAdapter.CardClickListener cardClickListener;
    public PlayersPerformanceZoneAdapter.CompareListener compareListener;

    public PlayerPerformanceCardContentView(Context context) {
        super(context);
        initView();
    }

    public PlayerPerformanceCardContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerPerformanceCardContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout is attached directly under this ConstraintLayout, and binding follows inflation
     * because the ids it looks up exist only after that.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.card_player_performance_content, this, true);
            ButterKnife.bind(this);
        }
    }

    /**
     * Precondition: entry must give a non-null player and rank, and the player must have a primary
     * position. team may be null.
     */
    public void displayContent(@NonNull RankingResponse.Entry entry, boolean showComparison) {
        this.entry = entry;
        player = entry.getPlayer();
        rank = this.entry.getRank();
        team = player.getTeam();

        feedPointsSection();
        feedFastRiser();
        feedContentSection();

        // Example: with showComparison false, the turn arrow and compare button are set to GONE
        // and the root gets the dialog background colour.
        for (View view : diffViews) {
            if (showComparison) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        }
        if (showComparison) {
            root.setBackgroundResource(R.color.fpz_card_background);
        } else {
            root.setBackgroundResource(R.color.fpz_dialog_background_color);
        }

        feedClickListeners();
        UiHelper.adjustPaddingBasedOnPosition(this, false, false, R.dimen.card_half_margin);
    }

    public void onViewRecycled() {
        // Only the reason text is cleared here, because every other field is overwritten on the
        // next displayContent.
        reasonOfRankText.setText(null);
    }

    private void feedPointsSection() {
        // intValue drops any fraction, so a total of 12.7, if the value carries one, shows as
        // "12".
        if (rank.getTotalPoints() != null) {
            pointsSection.setVisibility(VISIBLE);
            points.setText(String.valueOf(rank.getTotalPoints().intValue()));
        } else {
            pointsSection.setVisibility(GONE);
            // The text is cleared as well as hidden, so a reused card keeps no old score.
            points.setText(null);
        }
    }

    private void feedFastRiser() {
        final int visibility = rank.isFastRiser() ? VISIBLE : GONE;
        for (View view : fastRiserViews) {
            view.setVisibility(visibility);
        }
    }

    private void feedContentSection() {
        name.setText(player.getName());
        reasonOfRankText.setText(rank.getReasonOfRank());
        if (team != null) {
            teamName.setText(team.getName());
        } else {
            teamName.setText(null);
        }
        // The position supplies a string resource id, which is resolved against this view's
        // context.
        fieldPosition.setText(getContext().getString(player.getPrimaryPosition().getDisplayNameStringRes()));
    }

    private void feedClickListeners() {
        // The handlers are replaced on every display call, and a null check at click time covers
        // listeners that are set later.
        compareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (compareListener != null) {
                    compareListener.onCompareSelected(entry);
                }
            }
        });
        // A tap anywhere on the card, outside the compare button, goes to cardClickListener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardClickListener != null) {
                    cardClickListener.onPlayerCardClick(entry);
                }
            }
        });
    }

    public void setCardClickListener(@NonNull PlayersPerformanceZoneAdapter.CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public void setCompareListener(@NonNull PlayersPerformanceZoneAdapter.CompareListener compareListener) {
        this.compareListener = compareListener;
    }
}
