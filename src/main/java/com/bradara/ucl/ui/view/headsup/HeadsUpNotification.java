/*
 * Builds and runs an in-app banner drawn over the screen. Chained setters collect the title, text,
 * image URLs or teams, minute, tracking label, click command and target. show then hands the
 * inflated view to HeadsUpNotificationManager, fills the image and minute views, and starts a
 * five-second auto-hide. Touching the card cancels the auto-hide. Dragging it far enough up slides
 * it away, releasing it elsewhere snaps it back, and a tap fades it, tracks the tap, runs the
 * command and passes the target to MainActivity. Each of these exits ends in animatorEndListener,
 * which hides the view and asks the manager to remove it.
 */
package com.bradara.ucl.ui.view.headsup;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.support.v4.b.q;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.TeamTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.helper.PicassoProvider;

public class HeadsUpNotification {
    /**
     * Milliseconds the card stays before fading out on its own, unless a touch cancels the timer
     * first.
     */
    private static final int AUTO_HIDE_HEADUP_TIME = 5000;
    private static final int FADE_OUT_HEADUP_TIME = 500;
    private static final int ANIMATE_HEADUP_BACK_TO_STARTING_POS_TIME = 100;

    protected CardView notificationCardView;
    protected TextView notificationTitleView;
    protected TextView additionalTextView;
    protected TextView notificationMinuteView;
    protected ImageView singleNotificationImageView;
    protected ImageView primaryImageView;
    protected ImageView secondaryImageView;

    private final Context context;
    private final View headsUpNotificationView;
    private final HeadsUpNotificationManager headsUpNotificationManager;
    private OnClickCommand onClickCommand;
    /**
     * The card's resting y, read in show after the view is handed to the manager; drags follow the
     * finger only at or above it.
     */
    private float startY;
    /**
     * Gap between the card's y and the finger's raw y at ACTION_DOWN, so the card keeps its grip
     * point. For example, card at 0 and finger down at 120 gives -120; moving the finger to 80
     * puts the card at -40.
     */
    private float deltaY;
    private Handler handler;
    private String minute;
    private String primaryImageUrl;
    private String secondaryImageUrl;
    private TeamTeaser primaryTeam;
    private TeamTeaser secondaryTeam;

    private q target;

    private final Animator.AnimatorListener animatorEndListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Skips removal when the view is no longer attached, for example after the manager has
            // already swapped in a newer notification. Both the fade and the swipe animations end
            // here.
            if (headsUpNotificationView.getParent() != null
                    && headsUpNotificationManager != null) {
                headsUpNotificationView.setVisibility(View.GONE);
                headsUpNotificationManager.removeCurrentView();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    private final Runnable autoHideRunnable = new Runnable() {
        @Override
        public void run() {
            removeHeadsUpNotificationAnimated();
        }
    };

    private String tracking;
    /**
     * Set when a tap or swipe-out starts and never reset, so afterwards this instance ignores
     * further taps and touch moves.
     */
    private boolean animating = false;

    public HeadsUpNotification(Context context) {
        this.context = context;
        // The manager is a shared instance created on first use, so later notifications reuse its
        // window manager and activity.
        headsUpNotificationManager = HeadsUpNotificationManager.with(context);

        // Inflated with no parent because show adds the root straight to the WindowManager.
        headsUpNotificationView = LayoutInflater.from(context).inflate(R.layout.heads_up_notification, null);

        a_2.a(this, headsUpNotificationView);
    }

    public static HeadsUpNotification with(Context context) {
        return new HeadsUpNotification(context);
    }

    public HeadsUpNotification setTitle(String title) {
        // Unlike the image and minute setters, this writes to the view immediately rather than
        // waiting for show.
        notificationTitleView.setText(title);
        return this;
    }

    public HeadsUpNotification setAdditionalText(String text) {
        additionalTextView.setText(text);
        return this;
    }

    public HeadsUpNotification setTarget(q target) {
        this.target = target;
        return this;
    }

    public HeadsUpNotification setOnClickCommand(OnClickCommand command) {
        onClickCommand = command;
        return this;
    }

    public HeadsUpNotification setPrimaryImageUrl(String primaryImageUrl) {
        this.primaryImageUrl = primaryImageUrl;
        return this;
    }

    public HeadsUpNotification setSecondaryImageUrl(String secondaryImageUrl) {
        this.secondaryImageUrl = secondaryImageUrl;
        return this;
    }

    public HeadsUpNotification setPrimaryTeam(TeamTeaser primaryTeam) {
        this.primaryTeam = primaryTeam;
        return this;
    }

    public HeadsUpNotification setSecondaryTeam(TeamTeaser secondaryTeam) {
        this.secondaryTeam = secondaryTeam;
        return this;
    }

    public HeadsUpNotification setMinute(String minute) {
        this.minute = minute;
        return this;
    }

    public HeadsUpNotification setTracking(String tracking) {
        this.tracking = tracking;
        return this;
    }

    public void show() {
        // Without overlay permission nothing is shown and no auto-hide is scheduled.
        if (headsUpNotificationManager.canDrawOverlays()) {
            headsUpNotificationManager.displayView(headsUpNotificationView);
            startY = notificationCardView.getY();

            // Image URLs take precedence over team logos. Two values hide the single image and
            // fill the primary/secondary pair, and one value loads only the single image. With
            // neither, no image is loaded.
            if (!TextUtils.isEmpty(primaryImageUrl)) {
                if (!TextUtils.isEmpty(secondaryImageUrl)) {
                    singleNotificationImageView.setVisibility(View.GONE);

                    primaryImageView.setVisibility(View.VISIBLE);
                    secondaryImageView.setVisibility(View.VISIBLE);

                    PicassoProvider.with(context).load(primaryImageUrl).placeholder(R.drawable.placeholder_club).into(primaryImageView);
                    PicassoProvider.with(context).load(secondaryImageUrl).placeholder(R.drawable.placeholder_club).into(secondaryImageView);
                } else {
                    PicassoProvider.with(context).load(primaryImageUrl).placeholder(R.drawable.placeholder_club).into(singleNotificationImageView);
                }
            } else if (primaryTeam != null) {
                if (secondaryTeam != null) {
                    singleNotificationImageView.setVisibility(View.GONE);

                    primaryImageView.setVisibility(View.VISIBLE);
                    secondaryImageView.setVisibility(View.VISIBLE);

                    TeamLogoLoader.load(primaryTeam)
                            .withSize(TeamLogoLoader.Size.MEDIUM)
                            .placeholder(R.drawable.placeholder_club)
                            .into(primaryImageView);

                    TeamLogoLoader.load(secondaryTeam)
                            .withSize(TeamLogoLoader.Size.MEDIUM)
                            .placeholder(R.drawable.placeholder_club)
                            .into(secondaryImageView);
                } else {
                    TeamLogoLoader.load(primaryTeam)
                            .withSize(TeamLogoLoader.Size.MEDIUM)
                            .placeholder(R.drawable.placeholder_club)
                            .into(singleNotificationImageView);
                }
            }

            // A null or empty minute hides the minute view instead of showing blank text.
            if (!TextUtils.isEmpty(minute)) {
                notificationMinuteView.setText(minute);
                notificationMinuteView.setVisibility(View.VISIBLE);
            } else {
                notificationMinuteView.setVisibility(View.GONE);
            }

            startAutoHide();
        }
    }

    @SuppressWarnings("unused")
    public void onNotificationCardViewClicked() {
        // Accepts a tap only when the card is within 10 px of its resting y, so a release after
        // dragging it up is not treated as a tap. Because animating stays true, a tap is accepted
        // only once.
        if (notificationCardView.getY() >= startY - 10f && !animating) {
            animating = true;
            // The fade starts first; tracking, the command and navigation then run while the card
            // fades.
            removeHeadsUpNotificationAnimated();

            if (!TextUtils.isEmpty(tracking)) {
                TealiumHelper.trackInAppNotificationTap(context, tracking);
            }

            if (onClickCommand != null) {
                onClickCommand.execute();
            }

            MainActivity mainActivity = ContextHelper.getMainActivity(context);
            if ((target != null) && (mainActivity != null)) {
                mainActivity.addContentFragment(target);
            }
        }
    }

    @SuppressWarnings("unused")
    public boolean onTouch(MotionEvent event) {
        boolean consumed = false;

        // Any touch, even one ignored below, stops the auto-hide for good; it is not restarted
        // when the finger lifts.
        cancelAutoHide();

        if (!animating) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    deltaY = notificationCardView.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The card y that would keep the finger's grip point; only positions at or
                    // above startY are followed.
                    float move = event.getRawY() + deltaY;
                    if (move <= startY) {
                        // Dismiss threshold in pixels. A target y below it slides the card up by
                        // its full measured height, and the end listener then removes it.
                        // Otherwise the card just follows the finger.
                        float offset = context.getResources().getDimension(R.dimen.animation_fade_out_offset);
                        if (move < offset) {
                            animating = true;
                            notificationCardView.animate()
                                    .y(-notificationCardView.getMeasuredHeight())
                                    .setDuration(FADE_OUT_HEADUP_TIME)
                                    .setListener(animatorEndListener)
                                    .start();
                        } else {
                            notificationCardView.setY(event.getRawY() + deltaY);
                        }
                        // Only these upward moves are consumed; down and up events return false
                        // and reach the card's click handling.
                        consumed = true;
                        break;
                    }
                    // dragged below the start position: snap back like on release
                case MotionEvent.ACTION_UP:
                    // Animates the moved card's y to 0 over 100 ms; unlike the swipe-out, this
                    // sets no end listener, so the card stays on screen.
                    if (notificationCardView.getY() != startY) {
                        notificationCardView.animate()
                                .y(0)
                                .setDuration(ANIMATE_HEADUP_BACK_TO_STARTING_POS_TIME)
                                .start();
                    }
                    break;
            }
        }

        return consumed;
    }

    private void removeHeadsUpNotificationAnimated() {
        // Fades the whole root view, not just the card, and uses animatorEndListener so removal
        // happens when the fade ends; both auto-hide and a tap come here.
        headsUpNotificationView.animate()
                .alpha(0)
                .setListener(animatorEndListener)
                .setDuration(FADE_OUT_HEADUP_TIME)
                .start();
    }

    private void startAutoHide() {
        // A new Handler on the calling thread's looper, so show must run on a thread that has a
        // Looper.
        handler = new Handler();
        handler.postDelayed(autoHideRunnable, AUTO_HIDE_HEADUP_TIME);
    }

    private void cancelAutoHide() {
        // Does nothing when show never reached the auto-hide step.
        if (handler != null) {
            handler.removeCallbacks(autoHideRunnable);
        }
    }

    /**
     * Callback run on an accepted tap, before the target is handed to MainActivity.
     */
    public interface OnClickCommand {
        void execute();
    }
}
