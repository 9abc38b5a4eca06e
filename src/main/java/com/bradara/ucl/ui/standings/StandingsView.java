/*
 * Draws a group's standings as table rows in one of two modes set by isInsideDetailView. Detail
 * mode uses alternating row colours, team logos, extra row padding and a legend button that
 * toggles the fragment's drawer. Compact mode shows the group name, a live label and a divider
 * under the header. setIsInsideDetailView and setDrawer take effect on the next displayStandings
 * call. While attached to a window, the view listens to StandingsProvider and redraws when an
 * update for the group it last showed arrives; before the first displayStandings call it ignores
 * all updates.
 */
package com.bradara.ucl.ui.standings;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.helper.StandingsProvider;
import com.bradara.android.core.rest.model.GroupStandings;

public class StandingsView extends LinearLayout implements StandingsProvider.Listener {
    TableLayout tableLayout;

    TextView groupName;

    TextView liveLabel;

    LinearLayout legendLayout;

    int noDetailColor;

    int colorOne;

    int colorTwo;

    int tableRowPadding;

    /**
     * Defaults to compact mode until setIsInsideDetailView(true) is called.
     */
    private boolean isInsideDetailView = false;

    /**
     * The standings shown last; onStandingsUpdated compares its group id with incoming updates.
     */
    private GroupStandings groupStandings;

    private StandingsDetailFragment drawer;

    public StandingsView(Context context) {
        super(context);
    }

    public StandingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds after inflation, when the child views exist; every other method relies on these
        // fields.
        ButterKnife.bind(this);
    }

    public void displayStandings(GroupStandings groupStandings) {
        this.groupStandings = groupStandings;

        // The index of the first team row in the table: 1 in detail mode, where only the header
        // comes first, and 2 in compact mode, where a divider follows the header.
        int firstPosition = 1;
        int color1 = noDetailColor;
        int color2 = noDetailColor;
        if (isInsideDetailView) {
            color1 = colorOne;
            color2 = colorTwo;
            firstPosition = 1;

            if (groupStandings.isLive()) {
                this.groupName.setText(getContext().getString(R.string.all_standings_live_title));
                this.groupName.setBackgroundColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.match_score_live_background));
            } else {
                this.groupName.setText(getContext().getString(R.string.all_standings_title));
                this.groupName.setBackgroundColor(0);
            }

            // Activate standings legend drawer
            legendLayout.setVisibility(VISIBLE);
            legendLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (drawer != null) {
                        drawer.drawerToggle();
                    }
                }
            });
        } else {
            groupName.setText(groupStandings.getGroup().getName());
            firstPosition = 2;

            if (groupStandings.isLive()) {
                liveLabel.setVisibility(VISIBLE);
            } else {
                liveLabel.setVisibility(GONE);
            }
        }
        // In compact mode both row colours are noDetailColor, so the rows do not alternate.
        setBackgroundColor(color1);

        // If the table already has header rows plus one row per team, the rows are refilled in
        // place. For example, compact mode with 4 teams has 6 children, and count runs from 2 to
        // 5, reading standings 0 to 3.
        if (tableLayout.getChildCount() == groupStandings.getStandings().size() + firstPosition) {
            for (int count = firstPosition, color = color1; count < tableLayout.getChildCount(); count++) {
                // The colour is toggled before each row, so the first team row gets color2 and the
                // header keeps color1, the same as in the rebuild path.
                color = color == color1 ? color2 : color1;
                buildRow((TableRow) tableLayout.getChildAt(count), groupStandings.getStandings().get(count - firstPosition), color);
            }
        } else {
            // Otherwise the table is rebuilt: header, a divider in compact mode only, then one new
            // row per team.
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            int color = color1;

            TableRow standingsHeaderRow = (TableRow) layoutInflater.inflate(R.layout.standings_team_row, tableLayout, false);
            tableLayout.removeAllViews();
            // A null entry makes buildRow fill in the column titles instead of team data.
            tableLayout.addView(buildRow(standingsHeaderRow, null, color));

            if (!isInsideDetailView) {
                tableLayout.addView(layoutInflater.inflate(R.layout.standings_divider, tableLayout, false));
            }

            for (GroupStandings.TeamStandings standings : groupStandings.getStandings()) {
                color = color == color1 ? color2 : color1;
                TableRow standingsRow = (TableRow) layoutInflater.inflate(R.layout.standings_team_row, tableLayout, false);
                tableLayout.addView(buildRow(standingsRow, standings, color));
            }
        }
    }

    /**
     * Finds each column view by id; all nine must exist in the row layout, or the set calls below
     * throw.
     */
    private TableRow buildRow(TableRow row, GroupStandings.TeamStandings teamStandings, int color) {
        TextView rank = (TextView) ButterKnife.findById(row, R.id.column_rank);
        ImageView teamLogo = (ImageView) ButterKnife.findById(row, R.id.column_team_logo);
        TextView teamName = (TextView) ButterKnife.findById(row, R.id.column_team_name);
        TextView played = (TextView) ButterKnife.findById(row, R.id.column_played);
        TextView win = (TextView) ButterKnife.findById(row, R.id.column_win);
        TextView draw = (TextView) ButterKnife.findById(row, R.id.column_draw);
        TextView loose = (TextView) ButterKnife.findById(row, R.id.column_loose);
        TextView goalDifference = (TextView) ButterKnife.findById(row, R.id.column_goal_difference);
        TextView points = (TextView) ButterKnife.findById(row, R.id.column_points);

        if (teamStandings == null) {
            rank.setText("");
            teamLogo.setImageResource(0);
            teamName.setText("");

            played.setText(R.string.standings_table_played);
            win.setText(R.string.standings_table_won);
            draw.setText(R.string.standings_table_draw);
            loose.setText(R.string.standings_table_lost);
            goalDifference.setText(R.string.standings_table_goal_difference);
            points.setText(R.string.standings_table_points);

            // Bolds and colours every child from index 3 onward, so each of those children must be
            // a TextView.
            for (int i = 3; i < row.getChildCount(); i++) {
                setTextViewBold((TextView) row.getChildAt(i));
                setTextViewBlue((TextView) row.getChildAt(i));
            }
        } else {
            // A rank below 1, such as 0, is shown blank instead of as a number.
            if (teamStandings.getRank() < 1) {
                rank.setText("");
            } else {
                rank.setText(String.valueOf(teamStandings.getRank()));
            }

            // Logos are loaded only in detail mode; in compact mode the logo view keeps the
            // visibility its layout gives it.
            if (isInsideDetailView) {
                TeamLogoLoader.load(teamStandings.getTeam()).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.placeholder_club).into(teamLogo);
            }

            // Display favourite icon if is a favourite team
            String favouriteTeamId = Preferences.getFavouriteTeamId(getContext());
            teamName.setText(teamStandings.getTeam().getDisplayName());

            // An empty or missing favourite id never matches. The else branch clears the icon,
            // because reused rows can still show one from an earlier call.
            if (!TextUtils.isEmpty(favouriteTeamId) && favouriteTeamId.equals(teamStandings.getTeam().getId())) {
                teamName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_standings_fav), null);
                teamName.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.standings_fav_icon_padding));
            } else {
                teamName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            played.setText(String.valueOf(teamStandings.getPlayed()));
            win.setText(String.valueOf(teamStandings.getWon()));
            draw.setText(String.valueOf(teamStandings.getDrawn()));
            loose.setText(String.valueOf(teamStandings.getLost()));
            goalDifference.setText(String.valueOf(teamStandings.getGoalDifference()));
            points.setText(String.valueOf(teamStandings.getPoints()));

            // In team rows only the points column gets the text colour; all other columns keep the
            // layout's colour.
            setTextViewBlue(points);
        }

        if (isInsideDetailView) {
            teamLogo.setVisibility(VISIBLE);

            // Only the top and bottom padding change; the left and right padding are kept.
            row.setPadding(row.getPaddingLeft(), tableRowPadding, row.getPaddingRight(), tableRowPadding);
        }
        row.setBackgroundColor(color);

        return row;
    }

    private void setTextViewBold(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void setTextViewBlue(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
    }

    public void setIsInsideDetailView(boolean isInsideDetailView) {
        this.isInsideDetailView = isInsideDetailView;
    }

    public void setDrawer(StandingsDetailFragment drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Subscribes on attach and unsubscribes on detach, so a view that is off screen gets no
        // updates.
        StandingsProvider.with(getContext()).subscribe(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        StandingsProvider.with(getContext()).unsubscribe(this);
    }

    @Override
    public void onStandingsUpdated(GroupStandings groupStandings) {
        // Drops updates before the first display and updates for other groups; the current group
        // id must not be null for equals to be called.
        if (this.groupStandings != null && this.groupStandings.getGroupId().equals(groupStandings.getGroupId())) {
            displayStandings(groupStandings);
        }
    }
}
