/*
 * Shows the nominee stage of the poll as a rotating preview. displayContent copies and shuffles
 * the nominees, wires both the button and the preview to open the player-of-the-week fragment,
 * then starts rotation. Each step moves the list by one and loads the new head's video poster into
 * the preview, or its logo when it has no video. While the teaser says to rotate, each display
 * posts the next step on the shared Handler after two seconds; otherwise pending posts are
 * removed. The owning view holder calls startRotation and stopRotation to resume or pause the
 * cycle.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PotwTeaser;
import com.bradara.ucl.rest.mvp.model.Video;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.PotwFragmentBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PotwFeedNominees extends PotwFeedItemBaseClass {

    /**
     * Delay in milliseconds between nominee changes, passed to postDelayed.
     */
    private static final int PLAYER_SHOWN_DURATION = 2000;

    /**
     * Working copy of the poll's nominees. Index 0 is the one on screen; the order is reshuffled
     * on each displayContent call and then rotated.
     */
    private final List<WeekPoll.WeekNominee> nominees = new ArrayList<>();
    /**
     * Created without a Looper argument, so it uses the Looper of the thread that builds the
     * holder, and the rotation runnable runs there.
     */
    private final Handler rotateHandler = new Handler();
    private final PotwTeaser teaser;

    /**
     * Shared by the button and the preview; a tap does nothing when getMainActivity returns null.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MainActivity mainActivity = getMainActivity();
            if (mainActivity != null) {
                mainActivity.addContentFragment(new PotwFragmentBuilder().build());
            }
        }
    };

    /**
     * Advances one nominee and shows it; displayRotatedNominee then decides whether to post this
     * runnable again.
     */
    private final Runnable rotationRunnable = new Runnable() {
        @Override
        public void run() {
            rotateNominees();
            displayRotatedNominee();
        }
    };

    Button showNominees;

    private PotwFeedNominees(View itemView, PotwTeaser teaser) {
        super(itemView);
        this.teaser = teaser;
        // showNominees is used without a null check, so it must already be bound when this
        // constructor runs.
        showNominees.setBackgroundResource(R.drawable.button_background_potw_red);
    }

    public static PotwFeedNominees create(View itemView, PotwTeaser teaser) {
        return new PotwFeedNominees(itemView, teaser);
    }

    public void displayContent(WeekPoll content) {
        nominees.clear();
        nominees.addAll(content.getNominees());
        // Shuffling gives a random starting nominee; with A, B, C, any of the three may appear
        // first.
        Collections.shuffle(nominees);
        showNominees.setOnClickListener(onClickListener);
        if(videoPreview != null) {
            videoPreview.setOnClickListener(onClickListener);
        }
        // startRotation removes any pending runnable before showing, so calling displayContent
        // again on a recycled holder does not leave two rotation loops running.
        startRotation();
    }

    /**
     * Rotates nominees collection by one.
     */
    private void rotateNominees() {
        // With zero or one nominee the list is left alone. Rotating by 1 moves the last element to
        // the front: [A, B, C] becomes [C, A, B], so C is shown next.
        if (nominees != null && nominees.size() > 1) {
            Collections.rotate(nominees, 1);
        }
    }

    /**
     * Displays the first WeekNominee in the nominees list.
     */
    private void displayRotatedNominee() {
        // Returning here posts nothing, so with no nominees the cycle ends.
        if (nominees.isEmpty()) {
            return;
        }
        // Without a preview view the image step is skipped, but scheduling below still runs.
        if (videoPreview != null) {
            // If videos exist, show a video thumbnail. If not, show just the logo.
            Video video = nominees.get(0).getVideo();
            if (video != null) {
                PicassoProvider.with(videoPreview.getContext())
                        .load(video.getPosterImage())
                        .placeholder(R.drawable.placeholder)
                        .into(videoPreview);
            } else {
                // If there is no video show the "player" image instead
                PicassoProvider.with(videoPreview.getContext())
                        .load(nominees.get(0).getLogo())
                        .placeholder(R.drawable.placeholder)
                        .into(videoPreview);
            }
        }
        // Each display schedules exactly one next step, so the loop continues one post at a time;
        // when shouldRotate is false, any pending post is cleared instead.
        if (teaser.shouldRotate()) {
            rotateHandler.postDelayed(rotationRunnable, PLAYER_SHOWN_DURATION);
        } else {
            stopRotation();
        }
    }

    /**
     * Clearing first keeps at most one runnable queued; it then shows the current head and
     * schedules the next step if rotation is on.
     */
    void startRotation() {
        stopRotation();
        displayRotatedNominee();
    }

    /**
     * removeCallbacks drops every queued post of this runnable, so no further rotation happens
     * until startRotation is called.
     */
    void stopRotation() {
        if (rotateHandler != null && rotationRunnable != null) {
            rotateHandler.removeCallbacks(rotationRunnable);
        }
    }
}
