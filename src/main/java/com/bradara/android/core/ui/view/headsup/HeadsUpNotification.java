/*
 * Builds and shows a transient overlay card. A caller creates it with with(), fills it through
 * chained setters, then calls show(), which hands the inflated view to the shared
 * HeadsUpNotificationManager, fills in images and texts, and starts a five-second auto-hide timer.
 * A tap on the card, accepted only while the card sits at its resting Y, fades it out, reports
 * tracking, runs the command and opens the target fragment. An upward drag past a threshold slides
 * it off screen instead. The fade and the slide both end in animatorEndListener, which hides the
 * view and asks the manager to remove it. Every setter except setTitle only stores a field that
 * show() or the tap handler reads later, so those setters must run before show().
 */
package com.bradara.android.core.ui.view.headsup;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.base.UefaCoreHelper;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.ui.base.BaseActivity;

public class HeadsUpNotification {
    /**
     * Callback run on a tap, after the fade-out and tracking start and before the target fragment
     * is opened.
     */
    public interface OnClickCommand {
        void execute();
    }

    /**
     * Duration in milliseconds of the snap-back when a drag is released short of dismissal.
     */
    public static final int ANIMATE_HEADUP_BACK_TO_STARTING_POS_TIME = 100;
    /**
     * Delay in milliseconds between show() and the start of the fade-out; any touch on the card
     * cancels it.
     */
    public static final int AUTO_HIDE_HEADUP_TIME = 5000;
    /**
     * Duration in milliseconds of both the tap or auto-hide fade-out and the drag slide-off.
     */
    public static final int FADE_OUT_HEADUP_TIME = 500;

    @NonNull
    public final BaseActivity activity;
    @NonNull
    public final HeadsUpNotificationManager headsUpNotificationManager;
    /**
     * Inflated with a null parent: the manager adds it to a window with its own layout params.
     */
    public final View headsUpNotificationView;

    @Nullable
    public Competition competition;
    @Nullable
    public String competitionId;
    @Nullable
    public Fragment target;
    @Nullable
    public String primaryImageUrl;
    @Nullable
    public String secondaryImageUrl;
    @Nullable
    public TeamDataModel primaryTeam;
    @Nullable
    public TeamDataModel secondaryTeam;
    @Nullable
    public String minute;
    @Nullable
    public String additionalText;
    @Nullable
    public OnClickCommand onClickCommand;
    @Nullable
    public String tracking;

    /**
     * True once a dismissal (tap fade-out or drag-off) has started; touches and taps are ignored
     * from then on.
     */
    public boolean animating = false;
    /**
     * deltaY is the card Y minus the finger's raw Y at ACTION_DOWN, so the card keeps the grab
     * point while it moves; startY is the card Y read in show() and serves as the resting
     * position.
     */
    public float deltaY, startY;
    /**
     * Stays null until show() reaches startAutoHide().
     */
    @Nullable
    public Handler handler;

    /**
     * Fields bound by ButterKnife.bind are non-null after the constructor, which is why setTitle
     * can write to its view right away.
     */
    public HeadsUpNotification(@NonNull BaseActivity activity) {
        this.activity = activity;
        this.headsUpNotificationManager = HeadsUpNotificationManager.getInstance();
        this.headsUpNotificationView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.heads_up_notification, null);
        ButterKnife.bind(this, this.headsUpNotificationView);
    }

    @BindView(R.id.notification_card_view) public CardView notificationCardView;
    @BindView(R.id.notification_title) public TextView notificationTitleView;
    @BindView(R.id.notification_additional_text) public TextView additionalTextView;
    @BindView(R.id.notification_minute) public TextView notificationMinuteView;
    @BindView(R.id.single_notification_image) public ImageView singleNotificationImageView;
    @BindView(R.id.primary_notification_image) public ImageView primaryImageView;
    @BindView(R.id.secondary_notification_image) public ImageView secondaryImageView;

    /**
     * Uses the same fade-and-remove path as a tap, but leaves animating unchanged.
     */
    public final Runnable autoHideRunnable = () -> removeHeadsUpNotificationAnimated();

    /**
     * startAutoHide is only called from show(), so after any touch the card stays until it is
     * tapped or dragged off.
     */
    private void cancelAutoHide() {
        if (handler != null) {
            handler.removeCallbacks(autoHideRunnable);
        }
    }

    /**
     * The alpha fade applies to the whole inflated view; removal happens in animatorEndListener
     * once the fade ends.
     */
    private void removeHeadsUpNotificationAnimated() {
        headsUpNotificationView.animate()
                .alpha(0f)
                .setListener(animatorEndListener)
                .setDuration(FADE_OUT_HEADUP_TIME)
                .start();
    }

    private void startAutoHide() {
        // new Handler() binds to the calling thread's Looper, so show() must run on a thread that
        // has one, normally the main thread.
        handler = new Handler();
        handler.postDelayed(autoHideRunnable, AUTO_HIDE_HEADUP_TIME);
    }

    public static HeadsUpNotification with(@NonNull BaseActivity activity) {
        return new HeadsUpNotification(activity);
    }

    /**
     * Shared by the fade and the slide. removeCurrentView acts on whatever view the manager holds
     * now. The getParent check therefore stops an old notification, whose view a newer displayView
     * already detached, from removing its successor.
     */
    public final Animator.AnimatorListener animatorEndListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            if (headsUpNotificationView.getParent() != null) {
                headsUpNotificationView.setVisibility(View.GONE);
                headsUpNotificationManager.removeCurrentView(activity);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

    };

    @OnClick(R.id.notification_card_view)
    public void onNotificationCardViewClicked() {
        // a 10.0f tolerance is used to avoid situation where notification card view coordinates do not match
        boolean isReadyToResolve = notificationCardView.getY() >= (startY - 10.0f);

        if (isReadyToResolve && !animating) {
            // Set before the side effects so that later taps and touch events are ignored while
            // the card is going away.
            animating = true;
            removeHeadsUpNotificationAnimated();
            if (!TextUtils.isEmpty(tracking))
                TealiumHelper.trackInAppNotificationTap(activity.getApplicationContext(), tracking);
            if (onClickCommand != null) {
                onClickCommand.execute();
            }
            if (target != null) {
                // With several competitions, the main content is reset and the competition is
                // looked up by competitionId, unless setCompetition already supplied it.
                if (UefaCoreHelper.supportsMultipleCompetitions()) {
                    if (competition == null) {
                        competition = CompetitionHelper.getCompetition(UefaCoreConfiguration.get().getSupportedCompetitionList(), competitionId);
                    }
                    activity.setMainContentFragment();
                }
                activity.addContentFragment(target, competition);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @OnTouch(R.id.notification_card_view)
    public boolean onTouch(MotionEvent motionEvent) {
        // Runs for every touch event, including ACTION_DOWN, before the animating check.
        cancelAutoHide();

        if (animating) {
            // Returning false leaves the event to the card's default handling.
            return false;
        } else {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Example: card at Y 0, finger down at raw Y 120 gives deltaY -120; moving the
                    // finger to raw Y 80 gives newY -40, which is at or above the rest position,
                    // so the card follows.
                    final float newY = motionEvent.getRawY() + deltaY;
                    if (newY <= startY) {
                            /*
                            Keep track how far view is dragged upwards
                            notificationCardView.setY the value is passed from negative to positive values when view is dismissed
                            notification card view top padding should be taken into consideration
                             */
                        if (newY < activity.getApplicationContext().getResources().getDimension(R.dimen.animation_fade_out_offset)) {
                            // Set before the slide starts so that later move events cannot restart
                            // it or move the card.
                            animating = true;
                            notificationCardView.animate()
                                    .y(-notificationCardView.getMeasuredHeight())
                                    .setDuration(FADE_OUT_HEADUP_TIME)
                                    .setListener(animatorEndListener)
                                    .start();
                        } else {
                            notificationCardView.setY(motionEvent.getRawY() + deltaY);
                        }
                        // Consuming the move keeps the default handling from treating the drag as
                        // a press.
                        return true;
                    }
                    // dragged below the starting position: handled like ACTION_UP
                case MotionEvent.ACTION_UP:
                    // Returning false below lets the card's default handling see ACTION_UP and
                    // fire a click; the tap handler's Y tolerance then decides whether that click
                    // counts.
                    if (notificationCardView.getY() != startY) {
                            /*
                            notificationCardView.setY the value is passed from negative to positive values when view is dismissed
                            we need to animate back to already set starting position
                            notification card view top padding should not be taken into consideration
                             */
                        notificationCardView.animate().y(0).setDuration(ANIMATE_HEADUP_BACK_TO_STARTING_POS_TIME).start();
                    }
                    return false;
                case MotionEvent.ACTION_DOWN:
                    // Records the grab offset used by every following ACTION_MOVE.
                    deltaY = notificationCardView.getY() - motionEvent.getRawY();
                    return false;
                default:
                    return false;
            }
        }
    }

    @NonNull
    public HeadsUpNotification setAdditionalText(@Nullable String additionalText) {
        this.additionalText = additionalText;
        return this;
    }

    @NonNull
    public HeadsUpNotification setCompetition(@Nullable Competition competition) {
        this.competition = competition;
        return this;
    }

    @NonNull
    public HeadsUpNotification setCompetitionId(@Nullable String competitionId) {
        this.competitionId = competitionId;
        return this;
    }

    @NonNull
    public HeadsUpNotification setMinute(@Nullable String minute) {
        this.minute = minute;
        return this;
    }

    @NonNull
    public HeadsUpNotification setOnClickCommand(@Nullable OnClickCommand onClickCommand) {
        this.onClickCommand = onClickCommand;
        return this;
    }

    @NonNull
    public HeadsUpNotification setPrimaryImageUrl(@Nullable String primaryImageUrl) {
        this.primaryImageUrl = primaryImageUrl;
        return this;
    }

    @NonNull
    public HeadsUpNotification setPrimaryTeam(@Nullable TeamDataModel primaryTeam) {
        this.primaryTeam = primaryTeam;
        return this;
    }

    @NonNull
    public HeadsUpNotification setSecondaryImageUrl(@Nullable String secondaryImageUrl) {
        this.secondaryImageUrl = secondaryImageUrl;
        return this;
    }

    @NonNull
    public HeadsUpNotification setSecondaryTeam(@Nullable TeamDataModel secondaryTeam) {
        this.secondaryTeam = secondaryTeam;
        return this;
    }

    @NonNull
    public HeadsUpNotification setTarget(@Nullable Fragment target) {
        this.target = target;
        return this;
    }

    /**
     * Unlike the other setters, this writes straight to the bound view, so it takes effect even
     * after show().
     */
    @NonNull
    public HeadsUpNotification setTitle(@Nullable String title) {
        this.notificationTitleView.setText(title);
        return this;
    }

    @NonNull
    public HeadsUpNotification setTracking(@Nullable String tracking) {
        this.tracking = tracking;
        return this;
    }

    /**
     * Without overlay permission nothing happens at all, not even the auto-hide timer.
     */
    public void show() {
        if (HeadsUpNotificationManager.canDrawOverlays(activity.getApplicationContext())) {
            headsUpNotificationManager.displayView(headsUpNotificationView, activity);
            // Read after displayView so that it reflects the card as it was placed in the overlay.
            startY = notificationCardView.getY();

            // Image URLs win over team models. With two sources the pair of image views is shown;
            // with one, only the single view is loaded and visibilities keep their layout
            // defaults; with none, nothing is loaded.
            if (!TextUtils.isEmpty(primaryImageUrl)) {
                if (!TextUtils.isEmpty(secondaryImageUrl)) {
                    singleNotificationImageView.setVisibility(View.GONE);
                    primaryImageView.setVisibility(View.VISIBLE);
                    secondaryImageView.setVisibility(View.VISIBLE);
                    PicassoProvider.with(activity.getApplicationContext())
                            .load(primaryImageUrl)
                            .placeholder(R.drawable.placeholder_club)
                            .fit()
                            .centerInside()
                            .into(primaryImageView);
                    PicassoProvider.with(activity.getApplicationContext())
                            .load(secondaryImageUrl)
                            .placeholder(R.drawable.placeholder_club)
                            .fit()
                            .centerInside()
                            .into(secondaryImageView);
                } else {
                    PicassoProvider.with(activity.getApplicationContext())
                            .load(primaryImageUrl)
                            .placeholder(R.drawable.placeholder_club)
                            .fit()
                            .centerInside()
                            .into(singleNotificationImageView);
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

            // A null or empty minute hides the view rather than showing blank text.
            if (!TextUtils.isEmpty(minute)) {
                notificationMinuteView.setText(minute);
                notificationMinuteView.setVisibility(View.VISIBLE);
            } else {
                notificationMinuteView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(additionalText)) {
                additionalTextView.setText(additionalText);
                additionalTextView.setVisibility(View.VISIBLE);
            } else {
                additionalTextView.setVisibility(View.GONE);
            }
            // Started only after content is set, and only on the permission-granted path.
            startAutoHide();
        }
    }

}
