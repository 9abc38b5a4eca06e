/*
 * Shows one player-of-the-week poll entry in a reusable list holder: the poll title header, the
 * player's video teaser, up to four statistics rows and the vote percentage. displayContent clears
 * the previous item's views, keeps the PollPlayer, and then fills each part either from data
 * already cached on the player or by starting a REST call whose callback fills it later. Results
 * from the network are stored back on the player, so later binds of the same item skip the
 * request. The callbacks compare ids against the PollPlayer bound at that moment, so a reply that
 * arrives after the holder has been rebound to another item changes nothing.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;
import b.c_2;

import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.Video;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.PicassoProvider$CircleTransformation;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentCircleView;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PotwVoteViewHolder extends PotwBaseViewHolder {

    /**
     * Tag for the error logs written when a video or statistics request fails.
     */
    static final String TAG = PotwVoteViewHolder.class.getSimpleName();

    FrameLayout headerLayout;
    TextView titleEvent;

    LinearLayout content;
    PercentCircleView percentView;
    TextView percentText;
    TextView playerName;
    TextView vTeamName;
    ImageView playerImage;

    ImageView videoImage;
    TextView playerDescription;
    View playButton;

    TextView stats1text;
    TextView stats1value;
    TextView stats2text;
    TextView stats2value;
    TextView stats3text;
    TextView stats3value;
    TextView stats4text;
    TextView stats4value;
    /**
     * Row containers in row order, four of them when bound by the view binder. The statistics loop
     * never shows more rows than this list holds.
     */
    List<View> statsViews;
    List<TextView> statsTitleAndValueViews;

    /**
     * Border colour and pixel size, set by the binder and passed to the circle transformation for
     * the player photo.
     */
    int borderColor;
    int borderRadius;

    /**
     * The item currently shown. The async callbacks and the video click listener read this field
     * at the time they run, not at the time they were created.
     */
    protected PollPlayer pollPlayer;

    protected PotwVoteViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Clears everything the previous item may have set, because the holder is reused for other
     * items. The description and all stats rows start hidden and only become visible when matching
     * data arrives.
     */
    private void resetViews() {
        titleEvent.setText(null);
        percentView.setPercentage(0);
        percentText.setText(null);
        playerName.setText(null);
        vTeamName.setText(null);
        playerDescription.setVisibility(View.GONE);
        playerImage.setImageDrawable(null);
        videoImage.setImageDrawable(null);
        videoImage.setOnClickListener(null);

        // The callbacks hide any row container and clear any title or value text they are given.
        a_2.a(statsViews, new c_2<View>() {
            @Override
            public void apply(View view, int i) {
                view.setVisibility(View.GONE);
            }
        });
        a_2.a(statsTitleAndValueViews, new c_2<TextView>() {
            @Override
            public void apply(TextView view, int i) {
                view.setText(null);
            }
        });
    }

    @Override
    public void displayContent(PotwContent content) {
        resetViews();
        // Content of any other type leaves the holder in its reset state and leaves pollPlayer
        // unchanged.
        if (content != null && content instanceof PollPlayer) {
            pollPlayer = (PollPlayer) content;

            // The header is only updated for localized polls. An empty title hides the whole
            // header.
            if (pollPlayer.getPoll().localized()) {
                String title = pollPlayer.getPoll().getTitle();
                if (headerLayout != null) {
                    if (TextUtils.isEmpty(title)) {
                        headerLayout.setVisibility(View.GONE);
                    } else {
                        headerLayout.setVisibility(View.VISIBLE);
                        titleEvent.setText(title);
                    }
                }
            }

            // A video object already cached on the player is shown at once. Otherwise it is
            // fetched by the video id.
            if (pollPlayer.getPlayer().getVideo() == null) {
                loadVideoData();
            } else {
                displayVideo(pollPlayer.getPlayer().getVideo());
            }
            if ((pollPlayer.getPlayer().getStatistics() == null)) {
                loadPlayerStatistics();
            } else {
                // Statistics cached on the player are wrapped and shown at once, so a rebind of
                // the same item makes no new request.
                showPlayerStatistics(new PlayerStatsWrapper(pollPlayer.getPlayer().getStatistics()));
            }
            setPercentView();
        }
    }

    private void loadVideoData() {
        // The context comes from the content layout field, not from the displayContent parameter
        // of the same name.
        RestClientProvider.with(content.getContext())
                .loadVideo(pollPlayer.getPlayer().getVideoId(), new Callback<Video>() {
                    @Override
                    public void success(Video video, Response response) {
                        // The id check drops a reply meant for an item this holder no longer
                        // shows. Storing the video on the player is what makes the cached branch
                        // in displayContent apply on the next bind.
                        if (pollPlayer != null && pollPlayer.getPlayer().getVideoId().equals(video.getId())) {
                            pollPlayer.getPlayer().setVideo(video);
                            displayVideo(video);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e(TAG, "Could not load video data: " + error.getMessage());
                    }
                });
    }

    /**
     * The player name takes the video title here without a check, while showPlayerStatistics fills
     * the name only if it is empty. For example, if the statistics arrive first and set the
     * display name, a later video overwrites it with the video title. If the video comes first,
     * the name keeps the title.
     */
    final void displayVideo(Video video) {
        if (!TextUtils.isEmpty(video.getComment())) {
            playerDescription.setVisibility(View.VISIBLE);
            playerDescription.setText(video.getComment());
        }
        playerName.setText(video.getTitle());
        PicassoProvider.with(videoImage.getContext())
                .load(pollPlayer.getPlayer().getVideoPhotoUrl())
                .placeholder(2130837672)
                .into(videoImage);

        // The click handler reads pollPlayer when tapped, so it opens the video of the item bound
        // at that moment. A null intent means nothing is started.
        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = VideoPlayerActivity.createIntent(view.getContext(), pollPlayer.getPlayer().getVideoId(),
                        pollPlayer.getPlayer().getVideo().getTitle());
                if (intent != null) {
                    view.getContext().startActivity(intent);
                }
            }
        });
    }

    private void loadPlayerStatistics() {
        RestClientProvider.with(getContext())
                .loadSinglePlayerStatistics(pollPlayer.getPlayer().getMatchId(), pollPlayer.getPlayer().getPlayerId(), new Callback<PlayerStatistics>() {
                    @Override
                    public void success(PlayerStatistics playerStatistics, Response response) {
                        // The player id check plays the same role as the video id check: a late
                        // reply for an item this holder no longer shows is ignored.
                        if (pollPlayer != null
                                && pollPlayer.getPlayer().getPlayerId().equals(playerStatistics.getPlayer().getId())) {
                            pollPlayer.getPlayer().setStatistics(playerStatistics);
                            showPlayerStatistics(new PlayerStatsWrapper(playerStatistics));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.e(TAG, "failure: Could not load PlayerStatistics: " + error.getMessage());
                    }
                });
    }

    final void showPlayerStatistics(PlayerStatsWrapper playerStatistics) {
        if (TextUtils.isEmpty(playerName.getText())) {
            playerName.setText((playerStatistics.getPlayer().getDisplayName()));
        }
        PicassoProvider.with(getContext())
                .load(playerStatistics.getPlayer().getImageUrl())
                .transform(new PicassoProvider$CircleTransformation(borderColor, borderRadius))
                .placeholder(2130837674)
                .into(playerImage);
        vTeamName.setText(playerStatistics.getPlayer().getFieldPositionDisplayName());

        List<Statistic> stats = playerStatistics.getStatisticsForPosition();

        // Rows shown are the smaller of the row count and the statistic count. With six statistics
        // and four rows, four are shown. With two statistics, rows one and two become visible and
        // rows three and four stay hidden from the reset. A null list shows none.
        for (int i = 0; i < statsViews.size() && stats != null && i < stats.size(); i++) {
            statsViews.get(i).setVisibility(View.VISIBLE);
            Pair<TextView, TextView> pair = getTextViewPair(i);

            if (pair != null) {
                // A NullPointerException while filling a row hides that row again, logs the error,
                // and the loop goes on to the next statistic.
                try {
                    pair.first.setText(stats.get(i).getTypeDisplayName());
                    pair.second.setText(stats.get(i).getValueDisplayString());
                } catch (NullPointerException e) {
                    statsViews.get(i).setVisibility(View.GONE);
                    Log.e(TAG, "showPlayerStatistics: Could not set PlayerStat: " + e.getMessage());
                }
            }
        }
    }

    private void setPercentView() {
        // The same vote percentage drives both the circle and the text, which shows the plain
        // number.
        percentView.setPercentage(pollPlayer.getVotePercent());
        percentText.setText(String.valueOf(pollPlayer.getVotePercent()));
    }

    /**
     * Maps a row index to its title and value views. Indices 0 to 3 give rows one to four and any
     * other index gives null, which the statistics loop skips.
     */
    private Pair<TextView, TextView> getTextViewPair(int i) {
        Pair<TextView, TextView> pair = null;
        switch (i) {
            case 0:
                pair = new Pair<>(stats1text, stats1value);
                break;
            case 1:
                pair = new Pair<>(stats2text, stats2value);
                break;
            case 2:
                pair = new Pair<>(stats3text, stats3value);
                break;
            case 3:
                pair = new Pair<>(stats4text, stats4value);
                break;
        }
        return pair;
    }

}
