/*
 * Renders one row of a POTW poll result: the player's photo and name, the vote share as a bar and
 * a percent label, a favourite mark, and a play button for the player's video. The favourite mark
 * shows on the player whose id matches the stored vote for this poll. create inflates the row, and
 * the constructor fills it at once when given a non-null PollPlayer. The name and photo arrive
 * later from a player-statistics request, while the vote figures come straight from the
 * PollPlayer. updateValues refreshes only the vote figures.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.interfaces.OverlayCallback;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentBarView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VotedForPotwPlayerItem extends BaseCustomViewHolder {

    static final String TAG = VotedForPotwPlayerItem.class.getSimpleName();
    ImageView playerImage;

    ImageView favouriteIcon;

    TextView percentText;

    TextView playerName;

    PercentBarView percentView;

    View divider;

    ImageView playButtonView;

    int borderColor;

    float mostVotedTextSize;

    float defaultTextSize;

    int borderRadius;

    /**
     * Current PollPlayer, replaced by updateValues. The click listener reads it when the button is
     * tapped, so the video played follows the latest value.
     */
    PollPlayer pollWrapper;

    private static final String PERCENT_SYMBOL = "%";

    /**
     * Id stored as voted for this poll, looked up once. When it is null, the favourite mark stays
     * hidden.
     */
    private final String votedPlayerId;

    protected VotedForPotwPlayerItem(Context context, View itemView, PollPlayer player, String pollId) {
        super(context, itemView);
        // Assigned before the player check because the final field must be set on every path.
        this.votedPlayerId = PotwHelper.getInstance(context).getVotedId(pollId, OverlayCallback.VoteType.POTW_VOTE);
        // With a null player the views stay as inflated, and no statistics request or click
        // listener is set up.
        if (player != null) {
            pollWrapper = player;
            displayContent();
        }
    }

    public static VotedForPotwPlayerItem create(ViewGroup parent, PollPlayer pollWrapper, String pollId) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.potw_voted_for_item, parent, false);
        return new VotedForPotwPlayerItem(parent.getContext(), v, pollWrapper, pollId);
    }

    private void displayContent() {
        // The statistics request starts first, but its callback runs later, so the vote values
        // below show before the name and photo.
        loadPlayerStatistics();
        setValuesForPlayer();

        playButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefers the video's non-empty title and otherwise uses the name shown. That name
                // may still be the inflated text if the statistics response has not arrived yet.
                String title = (pollWrapper.getPlayer().getVideo() != null) && !TextUtils.isEmpty(pollWrapper.getPlayer().getVideo().getTitle())
                        ? pollWrapper.getPlayer().getVideo().getTitle()
                        : playerName.getText().toString();
                Intent videoIntent = VideoPlayerActivity.createIntent(v.getContext(), pollWrapper.getPlayer().getVideoId(), title);
                // A null intent means the tap does nothing.
                if (videoIntent != null) {
                    v.getContext().startActivity(videoIntent);
                }
            }
        });

        // The player id is turned into a string before comparing. INVISIBLE keeps the icon's space
        // in the layout whether or not it shows.
        if ((votedPlayerId != null) && (votedPlayerId.equals(String.valueOf(pollWrapper.getPlayer().getId())))) {
            favouriteIcon.setVisibility(View.VISIBLE);
        } else {
            favouriteIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void loadPlayerStatistics() {
        // Sends the player's match id and player id. The response updates only the photo and name,
        // never the vote figures.
        RestClientProvider.with(getContext()).loadSinglePlayerStatistics(pollWrapper.getPlayer().getMatchId(), pollWrapper.getPlayer().getPlayerId(),
                new Callback<PlayerStatistics>() {
                    @Override
                    public void success(PlayerStatistics playerStatistics, Response response) {
                        //the views may have been unbound before the response arrived
                        if ((playerImage != null) && (playerName != null)) {
                            // The image goes through PicassoProvider.CircleTransformation with the
                            // bound border colour and radius, and the placeholder shows until it
                            // loads.
                            PicassoProvider.with(getContext()).load(playerStatistics.getPlayer().getImageUrl())
                                    .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                                    .placeholder(R.drawable.placeholder_playerimage)
                                    .into(playerImage);
                            playerName.setText(playerStatistics.getPlayer().getDisplayName());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The failure is only logged, so the row keeps its inflated photo and
                        // name.
                        Log.e(TAG, "Loading of PlayerStatistics for PlayerID " + pollWrapper.getPlayer().getId() + " failed: " + error.getMessage());
                    }
                });
    }

    /**
     * Refreshes only the bar and the percent label's text and size. The photo, name and favourite
     * mark stay as set in the constructor.
     */
    public void updateValues(PollPlayer pollPlayer) {
        pollWrapper = pollPlayer;
        setValuesForPlayer();
    }

    @SuppressLint("SetTextI18n")
    private void setValuesForPlayer() {
        // The bar and the label take the same value, so a vote percent of 42 shows a 42 bar and
        // the label "42%".
        percentView.setVotePercent(pollWrapper.getVotePercent());
        percentText.setText(String.valueOf(pollWrapper.getVotePercent()) + PERCENT_SYMBOL);
        // The leading player gets the larger text size, given in pixels to match how the binder
        // read it.
        if (pollWrapper.isMostVoted()) {
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mostVotedTextSize);
        } else {
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        }
    }

    //hides the divider for the last item
    public void setDividerVisible(boolean lastItem) {
        // The final row gets GONE, so no space is left for its divider, and every other row shows
        // its divider.
        if (lastItem) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
