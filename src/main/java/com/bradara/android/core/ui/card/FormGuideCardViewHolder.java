/*
 * Binds a form-guide view model to a card that has a home team and an away team. It sets border
 * visibility, the team names and logos, and then, for each team, a compact row of result circles
 * and an expanded table. bind fills the card in that order, and setUpTeam pairs each match with a
 * circle slot and a table row, then installs the tap that switches between the two views. bind and
 * setUpTeam read the widget fields, so those fields must be set before the first bind. Each bind
 * returns both teams to the collapsed view.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.formguide.FormGuideMatchViewModel;
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel;
import com.bradara.android.core.component.ui.formguide.OnMatchFormGuideClickListener;
import com.bradara.android.core.rest.model.FormGuideTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.view.FormGuideMatchViewHolder;
import com.bradara.android.core.util.Animator;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Card that compares the last matches of both teams of one match: a compact row of result
 * circles per team, which a tap expands into the matches' list.
 */
public class FormGuideCardViewHolder extends FeedItemTeaserCardViewHolder {

    public TableLayout contentLayout;
    public TextView titleView;
    public AutofitTextView homeTeamName;
    public AutofitTextView awayTeamName;
    public ImageView homeTeamLogo;
    public ImageView awayTeamLogo;
    public LinearLayout homeMatches;
    public LinearLayout awayMatches;
    public TableRow homeTeamRow;
    public TableLayout homeExpanded;
    public TableRow awayTeamRow;
    public TableLayout awayExpanded;
    public ImageView homeTeamArrow;
    public ImageView awayTeamArrow;
    public View topBorder;
    public View bottomBorder;
    public int matchTeamColor;
    public int matchTeamColorDarkTheme;

    public FormGuideCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static FormGuideCardViewHolder create(@NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the layout's root take its layout
        // parameters from the parent without being added to it; the list adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_formguide, parent, false);
        return new FormGuideCardViewHolder(view);
    }

    /**
     * A teaser whose form guide has not been loaded leaves the card as it is.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast expects the teaser to wrap a FormGuideTeaser; any other teaser type throws
        // ClassCastException here.
        MatchFormGuideViewModel viewModel = ((FormGuideTeaser) feedItemTeaser.getTeaser()).getViewModel();
        if (viewModel != null) {
            bind(viewModel);
        }
    }

    public void bind(@NonNull MatchFormGuideViewModel viewModel) {
        // GONE rather than INVISIBLE, so hidden borders take no space in the card.
        int borders = viewModel.config().getShowBorders() ? View.VISIBLE : View.GONE;
        topBorder.setVisibility(borders);
        bottomBorder.setVisibility(borders);

        homeTeamName.setText(viewModel.homeTeam().name());
        awayTeamName.setText(viewModel.awayTeam().name());
        viewModel.homeTeam().logoLoader().loadInto(homeTeamLogo);
        viewModel.awayTeam().logoLoader().loadInto(awayTeamLogo);

        // The same listener, which may be null, serves both teams; setUpTeam tells it which side
        // was tapped.
        OnMatchFormGuideClickListener clickListener = viewModel.onClickListener();
        setUpTeam(viewModel.homeTeamMatches(), homeTeamRow, homeMatches, homeExpanded, homeTeamArrow, true, clickListener);
        setUpTeam(viewModel.awayTeamMatches(), awayTeamRow, awayMatches, awayExpanded, awayTeamArrow, false, clickListener);
    }

    /**
     * Slot i of the compact row pairs with row i of the expanded table; slots past the matches
     * are hidden. Every bind starts collapsed.
     */
    private void setUpTeam(@NonNull List<FormGuideMatchViewModel> matches, @NonNull TableRow teamRow,
                           @NonNull LinearLayout compactLayout, @NonNull TableLayout expandedLayout,
                           @NonNull ImageView arrow, boolean isHome, OnMatchFormGuideClickListener clickListener) {
        compactLayout.setVisibility(View.VISIBLE);
        expandedLayout.setVisibility(View.GONE);
        arrow.setRotation(0f);
        // The loop stops at the smaller of the two layouts' child counts, so a slot exists only
        // where both a circle and a table row do. For example, 5 circles, 5 rows and 3 matches
        // show slots 0 to 2 and hide slots 3 and 4; matches beyond the last slot are not shown.
        for (int i = 0; i < compactLayout.getChildCount() && i < expandedLayout.getChildCount(); i++) {
            // Each child of the compact row is cast to TextView, so that layout must hold only
            // text views.
            TextView circle = (TextView) compactLayout.getChildAt(i);
            View expandedRow = expandedLayout.getChildAt(i);
            boolean hasMatch = i < matches.size();
            circle.setVisibility(hasMatch ? View.VISIBLE : View.GONE);
            expandedRow.setVisibility(hasMatch ? View.VISIBLE : View.GONE);
            if (hasMatch) {
                // The circle and the table row of one slot are filled from the same match.
                new FormGuideMatchViewHolder(circle, expandedRow).bind(matches.get(i));
            }
        }
        // setOnClickListener replaces the listener set by an earlier bind, so a reused card reacts
        // with the current model's listener.
        teamRow.setOnClickListener(v -> {
            // The state is read from the expanded table's visibility at tap time: if the table is
            // visible this tap collapses it, otherwise it expands it.
            boolean collapse = expandedLayout.getVisibility() == View.VISIBLE;
            if (collapse) {
                Animator.fadeInView(compactLayout);
                Animator.collapseView(expandedLayout);
            } else {
                Animator.fadeOutView(compactLayout);
                Animator.expandView(expandedLayout);
            }
            // 0 degrees marks the collapsed state, as set at the start of setUpTeam, and 180
            // degrees marks the expanded one.
            arrow.setRotation(collapse ? 0f : 180f);
            if (clickListener != null) {
                // The listener gets the tapped view, the side (true for home) and whether the tap
                // collapsed the table.
                clickListener.onClick(v, isHome, collapse);
            }
        });
    }
}
