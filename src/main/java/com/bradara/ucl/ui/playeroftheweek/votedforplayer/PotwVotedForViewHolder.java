/*
 * View holder for the card that shows the player the user voted for. create inflates
 * card_potw_voted_for_details, and the constructor sets a fixed title. setNomineeInformations adds
 * a circular player photo and the nominee's vote percentage, shown both as a circle and as text,
 * to the base voting details. resetViews sets the percentage views back to zero and empty.
 */
package com.bradara.ucl.ui.playeroftheweek.votedforplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseVotingViewHolder;
import com.bradara.ucl.ui.view.PercentCircleView;

public class PotwVotedForViewHolder extends PotwBaseVotingViewHolder {

    TextView title;
    ViewGroup percentViewContainer;
    ImageView playerImage;
    PercentCircleView percentView;
    TextView percentText;

    int borderColor;

    int borderRadius;

    protected PotwVotedForViewHolder(View view) {
        super(view, true);
        // title must already hold its TextView here, because setTitle uses it at once.
        setTitle(view.getResources().getString(R.string.gotw_voted_for_title));
    }

    @Override
    protected void resetViews() {
        super.resetViews();
        percentView.setPercentage(0);
        percentText.setText(null);
    }

    public static PotwVotedForViewHolder create(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_potw_voted_for_details, parent, false);
        return new PotwVotedForViewHolder(v);
    }

    private void setTitle(String titleText) {
        title.setText(titleText);
    }

    @Override
    protected void setNomineeInformations(PollPlayer player) {
        // The base class fills the shared nominee fields before the photo and percentage are
        // added.
        super.setNomineeInformations(player);

        // Picasso shows placeholder_player until the logo loads, then draws it cropped to a circle
        // using borderColor and borderRadius.
        PicassoProvider.with(getContext())
                .load(player.getWeekNominee().getLogo())
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);

        // The container is made visible each time a nominee is shown; resetViews leaves its
        // visibility as it is.
        percentViewContainer.setVisibility(View.VISIBLE);
        percentView.setPercentage(player.getWeekNominee().getVotePercent());
        // One vote percentage drives both views: 37 is passed to the circle and shown as "37",
        // with no percent sign.
        percentText.setText(String.valueOf(player.getWeekNominee().getVotePercent()));
    }
}
