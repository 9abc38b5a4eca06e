/*
 * Renders a group's standings card: a title, a table with a header, one row per team separated by
 * dividers, a live indicator and an optional bottom link or legend. Callers set the group-name
 * rule, bottom action and ranking flag, then call displayStandings, which builds or refreshes the
 * rows. The setters store values only, so they take effect on the next displayStandings call.
 * While attached to a window the view listens to StandingsProvider, and updates for the same group
 * id redraw the card through displayStandings.
 */
package com.bradara.android.core.ui.standings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.StandingsProvider;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.base.BaseActivity;

/**
 * Standings table widget.
 */
public class StandingsView extends ConstraintLayout implements StandingsProvider.Listener {

    /**
     * Number of static views at the top of the standings table (header row and divider).
     */
    public static final int STATIC_VIEWS = 2;

    /**
     * Placeholder text replaced by the favorite team indicator in the team name.
     */
    public static final String PLACEHOLDER_IMAGE = "[FAV_ICON]";

    /**
     * Spacing between the team name and the favorite team indicator (star).
     */
    public static final String FAV_ICON_SPACING = " " + " " + " ";

    /**
     * Bound by ButterKnife in onFinishInflate; in the layout editor binding is skipped, so these
     * stay null there.
     */
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.button)
    public TextView button;
    @BindView(R.id.legend)
    public TextView legend;
    @BindView(R.id.legend_detail)
    public TextView legendDetail;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.live_indicator)
    public View liveIndicator;
    @BindString(R.string.standings_title)
    public String standingsTitle;

    // indicates if we should display the team ranking. Default: false;
    public boolean displayRankingPosition = false;

    // indicates if we should display the group name (default is NONE)
    public StandingsCardViewHolder.StandingsCardDisplayGroupNameRule displayGroupNameRule = StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.NONE;

    /**
     * Chooses what displayStandings puts below the table; NO_ACTION and unknown values hide the
     * button.
     */
    public BottomLinkAction bottomLinkAction = BottomLinkAction.NO_ACTION;

    /**
     * Last standings shown; null until displayStandings runs, and read by the update filter, the
     * group-name lookups and the button click handler.
     */
    public GroupStandings groupStandings;

    /**
     * Each constructor inflates standings_view directly into this layout, so the bound child views
     * exist once inflation finishes.
     */
    public StandingsView(Context context) {
        super(context);
        init(context);
    }

    public StandingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @NonNull
    private View buildHeaderRow(@NonNull View headerRow) {
        // The group name goes into the header cell only for the HEADER_ROW rule; this needs
        // groupStandings to be set already.
        if (displayGroupNameRule.equals(StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.HEADER_ROW)) {
            TextView columnGroupName = headerRow.findViewById(R.id.column_group_name);
            columnGroupName.setText(getGroupDisplayName());

        }
        // Extra won, drawn, lost and goal columns are revealed only in landscape, matching the
        // cells buildRow fills for each team.
        if (UiHelper.isLandscapeOrientation(getContext())) {

            TextView columnWonLabel = headerRow.findViewById(R.id.column_won_label);
            columnWonLabel.setVisibility(VISIBLE);
            TextView columnDrawLabel = headerRow.findViewById(R.id.column_draw_label);
            columnDrawLabel.setVisibility(VISIBLE);
            TextView columnLostLabel = headerRow.findViewById(R.id.column_lost_label);
            columnLostLabel.setVisibility(VISIBLE);
            TextView columnGoalsForLabel = headerRow.findViewById(R.id.column_goals_for_label);
            columnGoalsForLabel.setVisibility(VISIBLE);
            TextView columnGoalsAgainstLabel = headerRow.findViewById(R.id.column_goals_against_label);
            columnGoalsAgainstLabel.setVisibility(VISIBLE);
        }
        return headerRow;
    }

    @NonNull
    private SpannableStringBuilder buildLegendDetailString() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // If the two resource arrays differ in length, nothing is appended and the legend detail
        // text comes out empty.
        String[] legendShortLabels = this.getResources().getStringArray(R.array.legend_short);
        String[] legendDetailLabels = this.getResources().getStringArray(R.array.core_lib_legend_long);

        // If arrays are the same length, builds the legend
        if (legendShortLabels.length == legendDetailLabels.length) {
            for (int i = 0; i < legendShortLabels.length ; i++) {
                String shortLabel = legendShortLabels[i];
                String detailLabel = legendDetailLabels[i];

                // Sets bold font for the short labels
                builder.append(shortLabel);
                // The span covers only the label just appended, from the builder's old end to its
                // new end, so earlier entries keep their fonts.
                builder.setSpan(Font.ROBOTO_BOLD.span(getContext()), builder.length() - shortLabel.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.append(" ");

                builder.append(detailLabel);

                // Adds big separator between label entries, except the last one
                if (i != (legendShortLabels.length - 1)) {
                    // With two entries the text reads short label one, one space, detail one,
                    // three spaces, short label two, one space, detail two, with no trailing
                    // separator.
                    builder.append(" ").append(" ").append(" ");
                }
            }
        }

        return builder;
    }

    @NonNull
    private View buildRow(@NonNull View row, @NonNull GroupStandings.TeamStandings teamStanding) {

        TextView columnRank = row.findViewById(R.id.column_rank);
        ImageView teamLogo = row.findViewById(R.id.column_team_logo);
        TextView teamName = row.findViewById(R.id.column_team_name);
        View nowPlaying = row.findViewById(R.id.now_playing);
        TextView matchesPlayed = row.findViewById(R.id.column_played);
        TextView goalDifference = row.findViewById(R.id.column_goal_difference);
        TextView points = row.findViewById(R.id.column_points);

        if (UiHelper.isLandscapeOrientation(getContext())) {
            TextView columnWon = row.findViewById(R.id.column_win);
            columnWon.setVisibility(VISIBLE);
            columnWon.setText(String.valueOf(teamStanding.getWon()));

            TextView columnDraw = row.findViewById(R.id.column_draw);
            columnDraw.setVisibility(VISIBLE);
            columnDraw.setText(String.valueOf(teamStanding.getDrawn()));

            TextView columnLoose = row.findViewById(R.id.column_loose);
            columnLoose.setVisibility(VISIBLE);
            columnLoose.setText(String.valueOf(teamStanding.getLost()));

            TextView columnGoalsFor = row.findViewById(R.id.column_goals_for);
            columnGoalsFor.setVisibility(VISIBLE);
            columnGoalsFor.setText(String.valueOf(teamStanding.getGoalsFor()));

            TextView columnGoalAgainst = row.findViewById(R.id.column_goal_against);
            columnGoalAgainst.setVisibility(VISIBLE);
            columnGoalAgainst.setText(String.valueOf(teamStanding.getGoalsAgainst()));
        }
        if (displayRankingPosition) {
            Integer rank = teamStanding.getRank();
            // A null rank or a rank below 1 shows an empty cell; for example, rank 0 displays
            // blank while rank 3 displays "3".
            if (rank != null && rank >= 1) {
                columnRank.setText(String.valueOf(rank));
            } else {
                columnRank.setText("");
            }
        } else {
            // With ranking disabled the rank cell takes no space at all.
            columnRank.setVisibility(GONE);
        }


        TeamLogoLoader.load(teamStanding.getTeam()).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(teamLogo);


        String favouriteTeamId = Preferences.getInstance().getFavouriteTeamId();
        // The favourite id must be non-empty and equal the team's id; otherwise the plain display
        // name is used.
        if (!TextUtils.isEmpty(favouriteTeamId) && favouriteTeamId.equals(teamStanding.getTeam().getId()) ) {
            SpannableStringBuilder builder = new SpannableStringBuilder(teamStanding.getTeam().getDisplayName());
            ImageSpan imageSpan = getFavIconSpan(getContext());

            if (imageSpan != null) {
                builder.append(FAV_ICON_SPACING).append(PLACEHOLDER_IMAGE);
                // The ImageSpan replaces exactly the ten characters of PLACEHOLDER_IMAGE at the
                // end, so a name "Team" becomes "Team", three spaces and then the star drawn in
                // place of the placeholder text.
                builder.setSpan(imageSpan, builder.length() - PLACEHOLDER_IMAGE.length(), builder.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            teamName.setText(builder);
        } else {
            teamName.setText(teamStanding.getTeam().getDisplayName());
        }
        // Shows the per-row live marker; the card-wide liveIndicator is handled separately in
        // displayStandings.
        if (teamStanding.isLive()) { // show play indicator
            nowPlaying.setVisibility(VISIBLE);
        } else {
            nowPlaying.setVisibility(GONE);
        }
        matchesPlayed.setText(String.valueOf(teamStanding.getPlayed()));

        StringBuilder goalDiff = new StringBuilder();
        // Only positive values get a sign added: 3 shows "+3", 0 shows "0", and -2 keeps its own
        // minus as "-2".
        if (teamStanding.getGoalDifference() > 0) {
            goalDiff.append("+");
        }
        goalDiff.append(String.valueOf(teamStanding.getGoalDifference()));
        goalDifference.setText(goalDiff);

        points.setText(String.valueOf(teamStanding.getPoints()));

        return row;
    }

    @Nullable
    public static ImageSpan getFavIconSpan(@NonNull Context context) {
        ImageSpan imageSpan = null;

        Drawable starIcon = ContextCompat.getDrawable(context, R.drawable.ic_fav_star);

        if (starIcon != null) {
            UiHelper.tintDrawable(Color.WHITE, starIcon);
            starIcon.setBounds(0, 0, starIcon.getIntrinsicWidth(), starIcon.getIntrinsicHeight());
            imageSpan = new ImageSpan(starIcon, ImageSpan.ALIGN_BASELINE);
        }

        return  imageSpan;
    }

    @NonNull
    private String getGroupDisplayName() {
        return groupStandings.getGroup().getDisplayName();
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.standings_view, this);
    }

    private void setBottomButtonClickAction(@NonNull BottomLinkAction bottomLinkAction) {

        // Only ALL_STANDINGS and GROUP_DETAILS get a click listener; the other actions leave the
        // button's listener as it was.
        if (!BottomLinkAction.NO_ACTION.equals(bottomLinkAction) &&
            !BottomLinkAction.LEGEND.equals(bottomLinkAction)) {

            // The handler reads groupStandings when it is clicked, so it opens the group shown at
            // that moment. It does nothing without a base activity or a current competition.
            button.setOnClickListener(v -> {

                BaseActivity activity = ContextHelper.getBaseActivity(v);

                Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();

                if (activity != null && competition != null) {

                    if (bottomLinkAction.equals(BottomLinkAction.GROUP_DETAILS)) {
                        // The current standings are passed along so the detail fragment can skip
                        // its own standings request.
                        activity.addContentFragment(new StandingsDetailFragmentBuilder(groupStandings.getGroup())
                                .groupStandings(groupStandings)
                                .build());
                    } else if (bottomLinkAction.equals(BottomLinkAction.ALL_STANDINGS)) {
                        activity.addContentFragment(new AllStandingsFragmentBuilder()
                                .build());
                    }
                }

            });
        }
    }

    /**
     * Fills the view with the standing's informations.
     * @param groupStandings Standing's data to reflect into the view.
     */
    public void displayStandings(@NonNull GroupStandings groupStandings) {
        // Stored first because the title, header and click handlers below read it through the
        // field.
        this.groupStandings = groupStandings;

        // Displays the title depending on the set display rules
        if (displayGroupNameRule.equals(StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.CARD_TITLE)) {
            // Under the HEADER_ROW rule neither branch runs, so the title keeps whatever text it
            // already had.
            title.setText(getGroupDisplayName());
        } else if (displayGroupNameRule.equals(StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.NONE)) {
            title.setText(standingsTitle);
        }


        // Bottom part of the view. It depends on the bottom action that's to be displayed.
        switch(bottomLinkAction) {
            // Each case first sets the button's visibility, so switching between actions on a
            // later call hides or shows it correctly.
            case ALL_STANDINGS:
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.core_lib_standings_card_view_all_standings);
                setBottomButtonClickAction(BottomLinkAction.ALL_STANDINGS);
                break;
            case GROUP_DETAILS:
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.core_lib_standings_card_group_details);
                setBottomButtonClickAction(BottomLinkAction.GROUP_DETAILS);
                break;
            case LEGEND:
                button.setVisibility(View.GONE);
                legendDetail.setText(buildLegendDetailString());
                legend.setVisibility(View.VISIBLE);
                legend.setOnClickListener(v -> {
                      // Toggles between VISIBLE and INVISIBLE, so the detail keeps its layout
                      // space while hidden. The legend label is dimmed to half opacity while the
                      // detail is shown.
                      int visibility = legendDetail.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;

                      legendDetail.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        legend.setAlpha(0.5f);
                    } else {
                        legend.setAlpha(1.0f);
                    }
                });
                break;
            case NO_ACTION:
            default:
                button.setVisibility(View.GONE);
                break;
        }

        // Live indicator handling
        if (groupStandings.isLive()) {
            // Reflects the group-wide live flag, separately from the per-team markers in the rows.
            liveIndicator.setVisibility(VISIBLE);
        } else {
            liveIndicator.setVisibility(GONE);
        }


        // Standings table construction.
        // If the number of rows is unchanged, the existing views are reused
        if (contentLayout.getChildCount() == groupStandings.getStandings().size() * 2 + STATIC_VIEWS) {
            // Updates every team row
            for (int i = STATIC_VIEWS; i < contentLayout.getChildCount(); i += 2) {
                // The children are header, divider, then a row and a divider for each team, so
                // team rows sit at even indices from 2. For 4 teams there are 10 children; rows at
                // 2, 4, 6 and 8 map to teams 0 to 3.
                int teamIndex = (i - STATIC_VIEWS) / 2;
                buildRow(contentLayout.getChildAt(i), groupStandings.getStandings().get(teamIndex));
            }
        } else { // the table layout is recreated
            // Rebuilt whenever the team count changes, including the first call when the layout is
            // empty.
            contentLayout.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(getContext());

            // The header is built only on this path, so a reuse update does not refresh the
            // header's group name or column labels.
            View header = inflater.inflate(R.layout.standings_header_row, contentLayout, false);
            header = buildHeaderRow(header);
            contentLayout.addView(header);

            // Adds the rows for each team and a divider
            contentLayout.addView(inflater.inflate(R.layout.standings_divider, contentLayout, false));

            for (GroupStandings.TeamStandings teamStandings : groupStandings.getStandings()) {
                View row = inflater.inflate(R.layout.standings_team_row, contentLayout, false);
                row = buildRow(row, teamStandings);
                contentLayout.addView(row);
                contentLayout.addView(inflater.inflate(R.layout.standings_divider, contentLayout, false));
            }
        }



    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unsubscribe in onDetachedFromWindow so a detached card stops receiving
        // updates.
        StandingsProvider.with(getContext()).subscribe(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StandingsProvider.with(getContext()).unsubscribe(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Skipping the binding in edit mode lets the layout preview inflate without running
        // ButterKnife.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    @Override
    public void onStandingsUpdated(GroupStandings groupStandings) {
        // Updates are ignored until a first displayStandings call, and also when they belong to a
        // different group id.
        if (this.groupStandings != null && this.groupStandings.getGroupId().equals(groupStandings.getGroupId())) {
            displayStandings(groupStandings);
        }
    }

    /**
     * Sets the bottom action to be displayed (legend, link to all standings, etc.).
     * @param bottomLinkAction Bottom action.
     */
    public void setBottomAction(@NonNull BottomLinkAction bottomLinkAction) {
        // Only stored; the button and legend change on the next displayStandings call.
        this.bottomLinkAction = bottomLinkAction;
    }

    /**
     * Sets the group name display rule.
     * @param rule Way to display the group name (inside the card, as a title, etc.).
     */
    public void setDisplayGroupNameRule(StandingsCardViewHolder.StandingsCardDisplayGroupNameRule rule) {
        this.displayGroupNameRule = rule;
    }

    /**
     * Defines whether the team ranking will be displayed.
     * @param displayRankingPosition True for displaying the team ranking position in the standings table, false otherwise.
     */
    public void setDisplayRankingPosition(boolean displayRankingPosition) {
        this.displayRankingPosition = displayRankingPosition;
    }

    /**
     * LEGEND shows an expandable abbreviations line in place of the button, and the two link
     * values open another fragment when clicked.
     */
    public enum BottomLinkAction {
        NO_ACTION,
        ALL_STANDINGS,
        GROUP_DETAILS,
        LEGEND
    }


}
