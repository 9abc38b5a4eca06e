/*
 * A results-list row for one poll nominee: circular player photo, optional team logo, name,
 * percent bar and label, a favourite marker for the nominee the user voted for, and a play button
 * when a video exists. Every constructor chains to the three-argument one, which inflates the row
 * layout into this view and sets its padding. PollResultsAdapter's holder calls displayNominee on
 * each bind, so each call sets the favourite icon's and play button's visibility again.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.c.b_2;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.GenericWeekNominee;
import com.bradara.ucl.rest.GenericWeekPoll;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentBarView;

public class ResultListItem extends RelativeLayout {

    private static final String PERCENT_SYMBOL = "%";

    ImageView playerImage;
    ImageView playerTeamLogoImage;
    ImageView favoriteIcon;
    ImageView play;
    TextView playerName;
    TextView percentText;
    PercentBarView percentBar;

    int borderColor;

    int lightGrey;

    int borderRadius;
    int cardPadding;
    int cardHalfPadding;

    float mostVotedTextSize;


    public ResultListItem(Context context) {
        this(context, null);
    }

    public ResultListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResultListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_potw_result_list, this);
        a_2.a(this);
        // cardPadding and cardHalfPadding are assigned in the shown code only by
        // ResultListItem$$ViewBinder.bind and are zero before that. Horizontal padding uses
        // cardPadding; vertical padding uses cardHalfPadding.
        setPadding(cardPadding , cardHalfPadding, cardPadding, cardHalfPadding);
    }

    @SuppressLint("SetTextI18n")
    public void displayNominee(GenericWeekPoll<GenericWeekNominee> weekPoll, final GenericWeekNominee nominee) {
        // The user's stored vote is looked up by poll id. INVISIBLE, unlike GONE, keeps the icon's
        // space in the layout.
        String votedId = PotwHelper.get().getVotedId(getContext(), weekPoll.getId());
        if (votedId.equals(nominee.getId())) {
            favoriteIcon.setVisibility(VISIBLE);
            setBackgroundColor(lightGrey);
        } else {
            favoriteIcon.setVisibility(INVISIBLE);
        }

        GenericWeekNominee mostVotedNominee = weekPoll.getMostVotedNominee();
        // The most-voted nominee gets the lighter color and mostVotedTextSize, applied with
        // COMPLEX_UNIT_PX because that size was read as raw pixels. String.valueOf lets a null id
        // compare as the text null.
        if (mostVotedNominee != null && String.valueOf(nominee.getId()).equals(mostVotedNominee.getId())) {
            percentBar.setVoteColor(b_2.c(getContext(), R.color.general_light_color));
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mostVotedTextSize);
        }else{
            percentBar.setVoteColor(b_2.c(getContext(), R.color.general_color));
        }

        playerName.setText(nominee.getName());
        percentBar.setVotePercent(nominee.getVotePercent());
        // Concatenation renders the percent as text, so 42 becomes 42%.
        percentText.setText(nominee.getVotePercent() + PERCENT_SYMBOL);
        PicassoProvider.with(getContext())
                .load(nominee.getLogo())
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);
        String teamLogo = nominee.getTeamLogo();
        if (teamLogo != null) {
            playerTeamLogoImage.setVisibility(View.VISIBLE);
            PicassoProvider.with(getContext())
                    .load(teamLogo)
                    .placeholder(R.drawable.placeholder_club)
                    .into(playerTeamLogoImage);
        }

        // Rows are reused, so clearing the listener and hiding the button stops a row that once
        // showed a nominee with a video from keeping that nominee's click.
        if (nominee.getVideo() == null) {
            play.setOnClickListener(null);
            play.setVisibility(GONE);
        } else {
            play.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayerActivity.show(v.getContext(), nominee.getVideo().getId());
                }
            });
            play.setVisibility(VISIBLE);
        }
    }
}
