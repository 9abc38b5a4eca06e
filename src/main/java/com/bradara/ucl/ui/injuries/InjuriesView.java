/*
 * Card that lists the injured, suspended and doubtful players of both teams in a match as table
 * rows, with a team-name header row for each team followed by one row per player. displayInjuries
 * clears the table, picks which team comes first from the stored favourite team ID and followed
 * team IDs, and then calls addData for each team, which inflates the rows and fills them in
 * buildRow. The colour, radius and table fields are filled by the view binder in onFinishInflate,
 * so displayInjuries must not run before inflation finishes.
 */
package com.bradara.ucl.ui.injuries;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.InjuriesTeaser;
import com.bradara.ucl.rest.model.PlayerInjuryAndSuspension;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.Preferences;

import java.util.List;

public class InjuriesView extends CardView {

    /**
     * Not private, so the view binder in the same package can assign these fields directly.
     */
    int borderColor;
    int injuredSuspendedColor;
    int doubtfulColor;

    int borderRadius;

    TableLayout tableLayout;

    public InjuriesView(Context context) {
        super(context);
    }

    public InjuriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InjuriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so this is the first point where
        // tableLayout can be found; without this call it stays null.
        ButterKnife.bind(this);
    }

    public void displayInjuries(InjuriesTeaser injuriesTeaser) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Every call rebuilds the table from scratch, so rows from a previously shown teaser never
        // remain.
        tableLayout.removeAllViews();

        //if Awayteam is favourite or if hometeam is not favourite
        //and hometeam is not already followed but awayteam is
        if (awayTeamIsFavorite(injuriesTeaser) ||
                (!(homeTeamIsFavorite(injuriesTeaser) ||
                        homeTeamIsFollowed(injuriesTeaser)) && awayTeamIsFollowed(injuriesTeaser))) {
            // The away team goes first when it is the favourite, or when it is followed and the
            // home team is neither favourite nor followed. For example, with no favourite and
            // followed = [away], away comes first; with home as favourite and away followed, home
            // comes first; with both followed, home comes first.
            addData(injuriesTeaser.getAwayTeamInjuries(), injuriesTeaser.getAwayTeam().getDisplayName(), inflater);
            addData(injuriesTeaser.getHomeTeamInjuries(), injuriesTeaser.getHomeTeam().getDisplayName(), inflater);

        } else {
            addData(injuriesTeaser.getHomeTeamInjuries(), injuriesTeaser.getHomeTeam().getDisplayName(), inflater);
            addData(injuriesTeaser.getAwayTeamInjuries(), injuriesTeaser.getAwayTeam().getDisplayName(), inflater);

        }
    }

    private boolean homeTeamIsFavorite(InjuriesTeaser injuriesTeaser) {
        // Each check reads the preferences again, so one display can read them up to four times; a
        // null stored ID makes equals return false.
        String favouriteTeamID = Preferences.getFavouriteTeamID(getContext());
        return injuriesTeaser.getHomeTeam().getId().equals(favouriteTeamID);
    }

    private boolean awayTeamIsFavorite(InjuriesTeaser injuriesTeaser) {
        String favouriteTeamID = Preferences.getFavouriteTeamID(getContext());
        return injuriesTeaser.getAwayTeam().getId().equals(favouriteTeamID);
    }

    private boolean homeTeamIsFollowed(InjuriesTeaser injuriesTeaser) {
        List<String> followedTeamsAsStringList = Preferences.getFollowedTeamsAsStringList(getContext());
        return followedTeamsAsStringList.contains(injuriesTeaser.getHomeTeam().getId());
    }

    private boolean awayTeamIsFollowed(InjuriesTeaser injuriesTeaser) {
        List<String> followedTeamsAsStringList = Preferences.getFollowedTeamsAsStringList(getContext());
        return followedTeamsAsStringList.contains(injuriesTeaser.getAwayTeam().getId());
    }

    private void addData(List<PlayerInjuryAndSuspension> injuryAndSuspensionList, String teamName, LayoutInflater inflater) {
        // A team with no entries gets no header row either, so its name does not appear; if both
        // lists are empty, the table stays empty.
        if (injuryAndSuspensionList.isEmpty()) {
            return;
        }
        // Inflating with the table as parent but attachToRoot false gives the row the table's
        // layout params without adding it; addView then appends rows in order.
        TextView headerRow = (TextView) inflater.inflate(R.layout.injuries_item_header, tableLayout, false);
        headerRow.setText(teamName);
        //add team name
        tableLayout.addView(headerRow);

        for (PlayerInjuryAndSuspension injuryAndSuspension : injuryAndSuspensionList) {
            TableRow row = (TableRow) inflater.inflate(R.layout.injuries_item, tableLayout, false);
            row = buildRow(row, injuryAndSuspension);
            tableLayout.addView(row);
        }
    }


    private TableRow buildRow(TableRow row, PlayerInjuryAndSuspension injuryAndSuspension) {
        ImageView thumbImageView = ButterKnife.findById(row, R.id.thumbImageView);
        TextView nameTextView = ButterKnife.findById(row, R.id.nameTextView);
        TextView statusTextView = ButterKnife.findById(row, R.id.statusTextView);
        TextView descriptionTextView = ButterKnife.findById(row, R.id.descriptionTextView);

        // Picasso loads the photo asynchronously into a square thumbnail sized to the thumb height
        // on both sides, crops it to a circle with the border colour and radius, and shows the
        // no-player drawable until the image arrives.
        PicassoProvider.with(getContext()).load(injuryAndSuspension.getPlayer().getImageUrl())
                .resizeDimen(R.dimen.injuries_thumb_height, R.dimen.injuries_thumb_height)
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.ic_no_player_picture)
                .into(thumbImageView);

        nameTextView.setText(injuryAndSuspension.getPlayer().getDisplayNameShort());
        statusTextView.setText(injuryAndSuspension.getStatusDisplayName());
        // Injured and suspended share one colour but get different icons, and doubtful gets its
        // own colour and icon; each of these three places the icon left of the text with the same
        // gap. Any other status shows no icon and uses the dark team text colour.
        switch (injuryAndSuspension.getStatus()){
            case INJURED:
                statusTextView.setTextColor(injuredSuspendedColor);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.drawable.ic_injury), null, null, null);
                statusTextView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.injuries_status_margin_left));
                break;
            case SUSPENDED:
                statusTextView.setTextColor(injuredSuspendedColor);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.drawable.ic_red_card), null, null, null);
                statusTextView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.injuries_status_margin_left));
                break;
            case DOUBTFUL:
                statusTextView.setTextColor(doubtfulColor);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),R.drawable.ic_doubtful), null, null, null);
                statusTextView.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.injuries_status_margin_left));
                break;
            default:
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                statusTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.team_text_color_dark));
        }

        // build description
        if (!TextUtils.isEmpty(injuryAndSuspension.getTypeDisplayName())) {
           descriptionTextView.setText(injuryAndSuspension.getTypeDisplayName());
        } else {
            // Explicitly clears the description when the type name is null or empty, instead of
            // leaving whatever text the row layout holds.
            descriptionTextView.setText("");
        }

        return row;
    }
}
