/*
 * Shows one goal's row in the poll results: its vote percent as text and as a bar, the primary
 * player's name and round image, and a play button that opens the goal's video. displayItem stores
 * the goal, updates the percent views, attaches the click listener and starts an asynchronous
 * match-event request. The holder may be rebound to another goal before the response arrives. For
 * that reason the callback applies its data only when the goal it was started for is still the
 * current one. The binder fills the view fields before displayItem is used.
 */
package com.bradara.ucl.ui.goaloftheweek.pollresults;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentBarView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PollResultItemViewHolder extends BaseViewHolder {
    static final String TAG = PollResultItemViewHolder.class.getSimpleName();
    /**
     * Size in dp for the most-voted row's percent text. Other rows go back to the size the view
     * had when first displayed.
     */
    private static final int TEXT_SIZE_MOST_VOTED = 20;

    PollGoal pollGoal;

    ImageView playerImage;

    FrameLayout numberView;

    TextView number;

    ImageView play;

    TextView playerName;

    TextView percentText;

    PercentBarView percentBar;

    View separator;

    int borderColor;

    int borderRadius;

    /**
     * Null until the first displayItem call. It then holds the layout's original percent text size
     * in pixels, captured before any setTextSize call in this holder changes it.
     */
    private Float defaultTextSize;

    public static PollResultItemViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pollresult, parent, false);
        return new PollResultItemViewHolder(view);
    }

    public PollResultItemViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void displayItem(PollGoal pollGoal) {
        // A null goal is ignored, and the row keeps whatever it showed before.
        if (pollGoal != null) {
            this.pollGoal = pollGoal;
            // For example, a vote percent of 42 gives "42%".
            percentText.setText(String.format("%d", pollGoal.getVotePercent()) + "%");

            if (defaultTextSize == null) {
                defaultTextSize = percentText.getTextSize();
            }
            if (pollGoal.isMostVoted()) {
                percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_MOST_VOTED);
            } else {
                // getTextSize returns pixels, so the saved size is restored with COMPLEX_UNIT_PX.
                // Using dp here would scale it a second time.
                percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            }
            percentBar.setVotePercent(pollGoal.getVotePercent());
            play.setOnClickListener(handlePlayClick);
            loadEventData();
        }
    }

    public void showSeparator(boolean showSeparator) {
        if (showSeparator) {
            separator.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
        }
    }

    /**
     * The listener reads the pollGoal field when clicked, so it plays the video of whichever goal
     * was displayed last.
     */
    private final View.OnClickListener handlePlayClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = VideoPlayerActivity.createIntent(
                    v.getContext(),
                    pollGoal.getGoal().getVideoID(),
                    pollGoal.getGoal().getVideoTitle());

            // If createIntent returns null, the click does nothing.
            if(intent != null) {
                v.getContext().startActivity(intent);
            }
        }
    };

    private void loadEventData() {
        // Kept so the response can be compared by identity with the field. If the holder was
        // rebound in the meantime, the result for the old goal is dropped.
        final PollGoal requestedGoal = pollGoal;
        // The name and image are reset before the request so a reused row does not show the
        // previous goal's player while loading.
        playerName.setText("");
        playerImage.setImageResource(R.drawable.default_player_image);
        RestClientProvider.with(playerImage.getContext()).loadSingleMatchEvent(pollGoal.getGoal().getVideoEventID(), new Callback<MatchEvent>() {
            @Override
            public void success(MatchEvent matchEvent, Response response) {
                if (requestedGoal != pollGoal) {
                    return;
                }
                // Without a primary player, the name and image stay cleared.
                if (matchEvent.getPrimaryPlayer() != null) {
                    playerName.setText(matchEvent.getPrimaryPlayer().getDisplayName());
                    PicassoProvider.with(getContext())
                            .load(matchEvent.getPrimaryPlayer().getImageUrl())
                            .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                            .placeholder(R.drawable.default_player_image)
                            .into(playerImage);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the cleared name and default image stay in place.
                Log.e(TAG, "Could not load event data.");
            }
        });
    }

}
