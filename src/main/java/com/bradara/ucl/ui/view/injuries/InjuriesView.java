/*
 * Renders a card listing the players of a match's two teams who are suspended, injured or
 * doubtful, taken from an InjuriesHelper.InjuriesHolder. displayInjuries clears the table, then
 * either shows an empty message and hides the share button, or adds each team's section and wires
 * the share button. The order of the sections comes from the user's favourite and followed teams.
 * Each section is a header row plus one TableRow per player, grouped by sortByStatus and filled in
 * by buildRow. The widget fields and the colour and radius ints are assigned by
 * InjuriesView$$ViewBinder.bind, and displayInjuries dereferences the widgets, so they must be set
 * before it runs.
 */
package com.bradara.ucl.ui.view.injuries;

import android.content.Context;
import android.support.v4.c.b_2;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.InjuriesHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.model.PlayerStatusResponse;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.helper.ShareHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InjuriesView extends CardView {

    /**
     * Widget references, null until bound and again after unbind.
     */
    protected TextView titleView;
    protected TableLayout tableLayout;
    protected ImageButton sharingButton;

    /**
     * borderColor and borderRadius feed the circle transformation of each player photo, and the
     * two status colours tint the status text in buildRow.
     */
    int borderColor;
    int borderRadius;
    int injuredSuspendedColor;
    int doubtfulColor;

    public InjuriesView(Context context) {
        super(context);
    }

    public InjuriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InjuriesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        a_2.a(this);
    }

    public void displayInjuries(InjuriesHelper.InjuriesHolder injuriesHolder) {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        PlayerStatusResponse playerStatus = injuriesHolder.getPlayerStatusResponse();

        // Cleared first so that a view shown again with another holder does not keep the previous
        // match's rows.
        tableLayout.removeAllViews();

        // A null response and a response with both lists empty take the same path. An empty list
        // for only one team still shows the card, and addData then skips that team.
        if (playerStatus == null || (playerStatus.getAwayTeamInjuries().isEmpty() && playerStatus.getHomeTeamInjuries().isEmpty())) {
            titleView.setText(R.string.injuries_card_text_empty);

            sharingButton.setVisibility(View.GONE);
        } else {
            titleView.setText(R.string.injuries_card_title);

            //Order: favourite team/followed team/other
            if(awayTeamIsFavorite(injuriesHolder) || (!homeTeamIsFavorite(injuriesHolder) && !homeTeamIsFollowed(injuriesHolder) && awayTeamIsFollowed(injuriesHolder))) {
                addData(playerStatus.getAwayTeamInjuries(), injuriesHolder.getAwayTeam().getDisplayName(), layoutInflater);
                addData(playerStatus.getHomeTeamInjuries(), injuriesHolder.getHomeTeam().getDisplayName(), layoutInflater);
            } else {
                addData(playerStatus.getHomeTeamInjuries(), injuriesHolder.getHomeTeam().getDisplayName(), layoutInflater);
                addData(playerStatus.getAwayTeamInjuries(), injuriesHolder.getAwayTeam().getDisplayName(), layoutInflater);
            }

            // Share text has the form "<title>: <home> <vs> <away>", built from the localized
            // strings.
            String shareText = getContext().getString(R.string.injuries_card_title)
                    + ": "
                    + injuriesHolder.getHomeTeam().getDisplayName() + " " + getContext().getString(R.string.match_detail_team_vs) + " " + injuriesHolder.getAwayTeam().getDisplayName();

            // The tracking label joins both lower-cased display names with a hyphen, so teams
            // "Home" and "Away" give "home-away", passed along with the match id.
            String trackingString = TealiumHelper.buildTrackingString(
                    getContext().getString(R.string.tracking_action_suspensioninjury),
                    injuriesHolder.getHomeTeam().getDisplayName().toLowerCase() + "-" + injuriesHolder.getAwayTeam().getDisplayName().toLowerCase(),
                    injuriesHolder.getMatchId()
            );
            ShareHelper.handleShareButton(getContext(), sharingButton, this, shareText, trackingString, true);
        }
    }

    /**
     * Each of these four checks reads Preferences afresh, so the section order follows the
     * settings current at each call.
     */
    private boolean homeTeamIsFavorite(InjuriesHelper.InjuriesHolder injuriesHolder) {
        return injuriesHolder.getHomeTeam().getId().equals(Preferences.getFavouriteTeamId(getContext()));
    }

    private boolean awayTeamIsFavorite(InjuriesHelper.InjuriesHolder injuriesHolder) {
        return injuriesHolder.getAwayTeam().getId().equals(Preferences.getFavouriteTeamId(getContext()));
    }

    /**
     * The followed check is a membership test of the team's id in the stored list of team ids.
     */
    private boolean homeTeamIsFollowed(InjuriesHelper.InjuriesHolder injuriesHolder) {
        return Preferences.getFollowedTeamsAsStringList(getContext()).contains(injuriesHolder.getHomeTeam().getId());
    }

    private boolean awayTeamIsFollowed(InjuriesHelper.InjuriesHolder injuriesHolder) {
        return Preferences.getFollowedTeamsAsStringList(getContext()).contains(injuriesHolder.getAwayTeam().getId());
    }

    /**
     * Adds nothing, not even a header, for a team with no entries. The list passed in is reordered
     * in place, so the response's own list stays sorted afterward.
     */
    private void addData(List<PlayerStatusResponse.StatusPlayerTeaser> playerStatusList, String teamName, LayoutInflater layoutInflater) {

        if (!playerStatusList.isEmpty()) {
            sortByStatus(playerStatusList);

            // Inflated with attachToRoot false so the header gets layout params from tableLayout,
            // then added explicitly below any earlier section.
            TextView headerText = (TextView) layoutInflater.inflate(R.layout.injuries_header_row, tableLayout, false);

            headerText.setText(teamName);
            tableLayout.addView(headerText);

            // One row per entry, in the order sortByStatus left.
            for (PlayerStatusResponse.StatusPlayerTeaser row : playerStatusList) {
                TableRow tableRow = (TableRow) layoutInflater.inflate(R.layout.injuries_row, tableLayout, false);
                tableRow = buildRow(tableRow, row);

                tableLayout.addView(tableRow);
            }
        }
    }

    /**
     * Splits entries into three status groups, sorts each group with the comparator, then rewrites
     * the list as suspended, then injured, then doubtful. For example, [doubtful D, suspended S,
     * injured I] becomes [S, I, D]. An entry with any other status joins no group and is gone from
     * the list after the clear.
     */
    private void sortByStatus(List<PlayerStatusResponse.StatusPlayerTeaser> playerStatusList) {

        List<PlayerStatusResponse.StatusPlayerTeaser> suspendedPlayerList = new ArrayList<>();
        List<PlayerStatusResponse.StatusPlayerTeaser> injuredPlayerList = new ArrayList<>();
        List<PlayerStatusResponse.StatusPlayerTeaser> doubtfulPlayerList = new ArrayList<>();

        for (PlayerStatusResponse.StatusPlayerTeaser playerStatus : playerStatusList) {
            switch (playerStatus.getStatus()) {
                case SUSPENDED:
                    suspendedPlayerList.add(playerStatus);
                    // continue only ends this iteration, which acts like break here because
                    // nothing follows the switch in the loop.
                    continue;
                case INJURED:
                    injuredPlayerList.add(playerStatus);
                    continue;
                case DOUBTFUL:
                    doubtfulPlayerList.add(playerStatus);
                    continue;
            }
        }

        Collections.sort(suspendedPlayerList, new PlayerStatusResponse.StatusPlayerTeaser.AlphabeticalPlayerStatusComparator());
        Collections.sort(injuredPlayerList, new PlayerStatusResponse.StatusPlayerTeaser.AlphabeticalPlayerStatusComparator());
        Collections.sort(doubtfulPlayerList, new PlayerStatusResponse.StatusPlayerTeaser.AlphabeticalPlayerStatusComparator());

        // Clearing and refilling keeps the caller's list object, which addData then iterates.
        playerStatusList.clear();
        playerStatusList.addAll(suspendedPlayerList);
        playerStatusList.addAll(injuredPlayerList);
        playerStatusList.addAll(doubtfulPlayerList);
    }

    /**
     * Fills one inflated injuries_row for a player and returns the same row it was given.
     */
    private TableRow buildRow(TableRow row, PlayerStatusResponse.StatusPlayerTeaser playerStatus) {

        ImageView playerImage = a_2.a(row, R.id.column_player_image);
        TextView playerName = a_2.a(row, R.id.column_player_name);
        TextView statusType = a_2.a(row, R.id.column_status_type);

        // The photo is resized to squad_player_image_size on both sides and passed through
        // CircleTransformation with the bound border colour and radius. A placeholder drawable
        // shows until the image loads.
        PicassoProvider.with(getContext())
                .load(playerStatus.getPlayer().getImageUrl())
                .resizeDimen(R.dimen.squad_player_image_size, R.dimen.squad_player_image_size)
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);

        playerName.setText(playerStatus.getPlayer().getDisplayName());

        // The status display name is the default text, and only SUSPENDED replaces it with a fixed
        // localized string.
        statusType.setText(playerStatus.getStatusDisplayName());

        // Suspended and injured share one colour while doubtful has its own. Each of the three
        // gets its own leading icon with the same padding.
        switch (playerStatus.getStatus()) {
            case SUSPENDED:
                statusType.setText(getContext().getString(R.string.injuries_card_suspended));
                statusType.setTextColor(injuredSuspendedColor);
                statusType.setCompoundDrawablesWithIntrinsicBounds(b_2.a(getContext(), R.drawable.ic_suspended), null, null, null);
                statusType.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.standings_fav_icon_padding));
                break;
            case INJURED:
                statusType.setTextColor(injuredSuspendedColor);
                statusType.setCompoundDrawablesWithIntrinsicBounds(b_2.a(getContext(), R.drawable.ic_injured), null, null, null);
                statusType.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.standings_fav_icon_padding));
                break;
            case DOUBTFUL:
                statusType.setTextColor(doubtfulColor);
                statusType.setCompoundDrawablesWithIntrinsicBounds(b_2.a(getContext(), R.drawable.ic_doubtful), null, null, null);
                statusType.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.standings_fav_icon_padding));
                break;
            // Any other status gets no icon and the general grey title colour.
            default:
                statusType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                statusType.setTextColor(b_2.c(getContext(), R.color.general_title_grey));
        }

        return row;
    }
}
