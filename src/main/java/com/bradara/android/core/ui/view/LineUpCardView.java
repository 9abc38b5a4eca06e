/*
 * Fills a card from a line-up view model. bind reads the view model's config once and, for each
 * section, sets its visibility before filling it, so a section that is not shown keeps what it
 * showed before. Starting and bench columns are rebuilt as text rows by addPlayers, and the pitch
 * gets the same starting lists through TacticalLineupView.displayLineup. Each fill clears what the
 * previous bind added, so a reused card can be bound again.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.component.lineup.LineupUIConfig;
import com.bradara.android.core.component.ui.lineup.LineupTeamViewModel;
import com.bradara.android.core.component.ui.lineup.LineupViewModel;
import com.bradara.android.core.component.ui.lineup.headerview.LineUpTeamsHeaderView;
import com.bradara.android.core.rest.model.match.MatchLineUp;

import java.util.List;

/**
 * A match's line-ups as a card: the starting elevens side by side, the substitutes, and the starting players on a
 * pitch with the coaches; the view model's {@link LineupUIConfig} says which parts show.
 */
public class LineUpCardView extends CardView {

    /**
     * Section roots that bind switches between VISIBLE and GONE; the views inside a root are
     * filled only while it shows.
     */
    public ConstraintLayout rootStartElevenLineup;
    public ConstraintLayout rootBenchLineup;
    public ConstraintLayout rootTacticalLineup;
    public LineUpTeamsHeaderView startElevenHeaderView;
    public LinearLayout startElevenHomeTeamLayout;
    public LinearLayout startElevenAwayTeamLayout;
    public LineUpTeamsHeaderView benchTeamsHeaderView;
    public LinearLayout benchHomeTeamLayout;
    public LinearLayout benchAwayTeamLayout;
    /**
     * Coach containers; each must hold a TextView with the id lineup_coach_name, which showCoach
     * looks up.
     */
    public ViewGroup tacticalLineupHomeCoachView;
    public ViewGroup tacticalLineupAwayCoachView;
    public TacticalLineupView tacticalLineupView;
    public View topBorder;
    public View bottomBorder;

    public LineUpCardView(@NonNull Context context) {
        this(context, null);
    }

    public LineUpCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the card's layout into this card; ButterKnife.bind runs after it so the views
        // it looks up already exist.
        inflate(context, R.layout.view_lineup_card, this);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull LineupViewModel viewModel) {
        LineupUIConfig config = viewModel.getUiConfig();
        LineupTeamViewModel home = viewModel.homeTeamViewModel();
        LineupTeamViewModel away = viewModel.awayTeamViewModel();

        topBorder.setVisibility(config.getShowBorders() ? VISIBLE : GONE);
        bottomBorder.setVisibility(config.getShowBorders() ? VISIBLE : GONE);
        // Margins change only when a parent has already given this card margin params; before the
        // card is attached, getLayoutParams is null and this step is skipped. With
        // addTopBottomMargin off, both margins become 0, and setLayoutParams makes the new values
        // take effect.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            int margin = config.getAddTopBottomMargin() ? getResources().getDimensionPixelSize(R.dimen.main_feed_margin_teaser_horizontal) : 0;
            params.topMargin = margin;
            params.bottomMargin = margin;
            setLayoutParams(params);
        }

        rootStartElevenLineup.setVisibility(config.getShowStartingEleven() ? VISIBLE : GONE);
        if (config.getShowStartingEleven()) {
            startElevenHeaderView.setTeamNames(home.name(), away.name());
            addPlayers(startElevenHomeTeamLayout, home.field(), false);
            addPlayers(startElevenAwayTeamLayout, away.field(), true);
        }

        // The bench shows if the config allows it and either side has substitutes, so home 0 and
        // away 3 shows it with an empty home column.
        boolean showBench = config.getShowBench() && (!home.bench().isEmpty() || !away.bench().isEmpty());
        rootBenchLineup.setVisibility(showBench ? VISIBLE : GONE);
        if (showBench) {
            benchTeamsHeaderView.setTeamNames(getContext().getString(R.string.core_lib_lineup_bench), "");
            addPlayers(benchHomeTeamLayout, home.bench(), false);
            addPlayers(benchAwayTeamLayout, away.bench(), true);
        }

        // The pitch section's root stays visible for the coaches alone, with only the pitch inside
        // it hidden.
        rootTacticalLineup.setVisibility(config.getShowTacticalLineup() || config.getShowCoaches() ? VISIBLE : GONE);
        tacticalLineupView.setVisibility(config.getShowTacticalLineup() ? VISIBLE : GONE);
        if (config.getShowTacticalLineup()) {
            tacticalLineupView.displayLineup(home.field(), away.field());
        }
        showCoach(tacticalLineupHomeCoachView, config.getShowCoaches() ? home.coachName() : null);
        showCoach(tacticalLineupAwayCoachView, config.getShowCoaches() ? away.coachName() : null);
    }

    private void addPlayers(@NonNull LinearLayout layout, @NonNull List<MatchLineUp.TeamLineUp.LineUpItem> players, boolean away) {
        // Clears the rows of an earlier bind so a rebound card does not list the players twice.
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MatchLineUp.TeamLineUp.LineUpItem player : players) {
            // Inflated with the column as parent to get its layout params, but not attached; the
            // cast needs the row layout's root to be a TextView.
            TextView row = (TextView) inflater.inflate(R.layout.item_lineup_card_player, layout, false);
            row.setText(player.getJerseyNumberDisplayNameString(getContext()));
            // Away rows align to the end so the two columns mirror each other.
            row.setGravity(away ? Gravity.END : Gravity.START);
            layout.addView(row);
        }
    }

    /**
     * A null name hides the container as INVISIBLE, which keeps its space in the layout, and
     * clears the old text.
     */
    private static void showCoach(@NonNull ViewGroup coachView, @Nullable String coachName) {
        coachView.setVisibility(coachName != null ? VISIBLE : INVISIBLE);
        ((TextView) coachView.findViewById(R.id.lineup_coach_name)).setText(coachName);
    }
}
