/*
 * Shows a poll's nominees on a feed card by cycling their poster images in the video preview, and
 * opens the goal-of-the-week fragment when tapped. displayContent copies and shuffles the
 * nominees, and startRotation shows the first one. While the teaser allows rotation,
 * rotationRunnable shifts the list by one and shows the new head every PLAYER_SHOWN_DURATION
 * milliseconds through rotateHandler.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.model.GotwTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.goaloftheweek.GotwFragmentBuilder;
import com.bradara.android.core.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GotwFeedNominees extends GotwFeedItemBaseClass {

    private static final int PLAYER_SHOWN_DURATION = 2000;
    private final List<GotwPoll.Nominee> nominees = new ArrayList<>();
    /**
     * new Handler() attaches to the looper of the thread that builds the holder, so the rotation
     * runs on that thread.
     */
    private final Handler rotateHandler = new Handler();

    Button showNominees;

    private final GotwTeaser teaser;

    private GotwFeedNominees(View view, GotwTeaser teaser) {
        super(view);
        this.teaser = teaser;
    }

    public static GotwFeedNominees create(View parent, GotwTeaser teaser) {
        return new GotwFeedNominees(parent, teaser);
    }

    public void displayContent(GotwPoll content) {
        nominees.clear();
        nominees.addAll(content.getNominees());
        // Shuffling gives a random starting nominee and order on each call.
        Collections.shuffle(nominees);

        // showNominees is used without a null check, so it must already be bound here.
        showNominees.setOnClickListener(onClickListener);
        if (videoPreview != null) {
            videoPreview.setOnClickListener(onClickListener);
        }
        startRotation();
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MainActivity activity = getMainActivity();
            if (activity != null) {
                activity.addContentFragment(new GotwFragmentBuilder().build());
            }
        }
    };

    private void rotateNominees() {
        if (nominees.size() > 1) {
            // Distance 1 moves the last nominee to the front, so [A, B, C] becomes [C, A, B]. The
            // order shown is then A, C, B, A and so on, one full cycle every 6 seconds for three
            // nominees.
            Collections.rotate(nominees, 1);
        }
    }

    private void displayRotatedNominee() {
        if (nominees.isEmpty()) {
            stopRotation();
        } else {
            if (videoPreview != null) {
                PicassoProvider.with(videoPreview.getContext())
                               .load(nominees.get(0).getVideo().getPosterImage())
                               .placeholder(R.drawable.placeholder)
                               .into(videoPreview);
            }
            // shouldRotate is checked on every tick, so it can stop the cycle later. With a single
            // nominee, the same poster is reloaded every 2 seconds.
            if (teaser.shouldRotate()) {
                rotateHandler.postDelayed(rotationRunnable, PLAYER_SHOWN_DURATION);
            } else {
                stopRotation();
            }
        }
    }

    private final Runnable rotationRunnable = new Runnable() {
        @Override public void run() {
            rotateNominees();
            displayRotatedNominee();
        }
    };

    /**
     * Removing pending callbacks first keeps repeated displayContent calls from running two
     * rotation chains at once.
     */
    void startRotation() {
        stopRotation();
        displayRotatedNominee();
    }

    void stopRotation() {
        if (rotateHandler != null && rotationRunnable != null) {
            rotateHandler.removeCallbacks(rotationRunnable);
        }
    }
}
