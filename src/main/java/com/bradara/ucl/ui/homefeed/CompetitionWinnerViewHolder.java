/*
 * Shows a card announcing the competition winner and runs a timed reveal on it.
 * displayFeedItemTeaser sets the name and the branded images; on the first display only, it
 * preloads the logo and posts the reveal one delay later. startAnimation loads the logo and, on
 * success, fades the trophy out and grows the logo. animateStep2 then waits, and animateStep3
 * shrinks the logo back, fades in the texts and may hand off to a full-screen confetti listener.
 * The handler, the winner field and the shown flag of the shared WinnerConfettiAnimationController
 * tie these steps together.
 */
package com.bradara.ucl.ui.homefeed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.picasso.PicassoSuccessCallback;
import com.bradara.android.core.rest.model.CompetitionWinner;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.view.match.finals.FinalWinnerBrandType;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.WinnerConfettiAnimationController;

import java.util.Calendar;

import nl.dionsegijn.konfetti.KonfettiView;

public class CompetitionWinnerViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Timings are in milliseconds. Counting from the logo load, the logo grows from 0 to 600,
     * holds until 1600 and shrinks from 1600 to 2200.
     */
    public static final long ANIMATION_DURATION = 600;
    public static final long ANIMATION_START_DELAY = 1000;
    public static final int CONFETTI_ANIMATION_PARTICLES_PER_SECONDS = 187;
    public static final float TEAM_LOGO_SCALE_FACTOR = 1.67f;

    @BindView(R.id.winner_team_logo)
    public ImageView teamLogo;

    @BindView(R.id.card_background_image)
    public ImageView backgroundImage;

    @BindView(R.id.winner_text)
    public TextView winnerNameText;

    @BindView(R.id.are_the_champions)
    public TextView areTheChampionsText;

    @BindView(R.id.winner_card_trophy)
    public ImageView trophy;

    @BindView(R.id.winner_venue_logo)
    public ImageView venueLogo;

    @BindView(R.id.top_border)
    public View topBorder;

    @BindView(R.id.bottom_border)
    public View bottomBorder;

    @BindView(R.id.confetti_view)
    public KonfettiView confettiView;

    @BindDimen(R.dimen.competition_winner_venue_width)
    public int endVenueWidth;

    public TeamTeaser winner;
    /**
     * Cleared on the first display, so later displays on this holder only refresh the text and
     * images.
     */
    public boolean shouldAnimate = true;

    @Nullable
    public FullScreenConfettiAnimationListener confettiAnimationListener;

    /**
     * Created on the looper of the constructing thread; it runs the delayed steps.
     */
    public final Handler handler = new Handler();

    public CompetitionWinnerViewHolder(@NonNull View itemView) {
        super(itemView);
        // The borders are null-checked, but areTheChampionsText is used without a check, so it
        // must already be bound when super returns.
        if (topBorder != null && bottomBorder != null) {
            if (CompetitionHelper.isChampionsLeague()) {
                topBorder.setBackgroundResource(R.drawable.final_festival_madrid_card_border);
                bottomBorder.setBackgroundResource(R.drawable.final_festival_madrid_card_border);
            } else {
                topBorder.setBackgroundResource(R.drawable.brand_divider_primary);
                bottomBorder.setBackgroundResource(R.drawable.brand_divider_primary);
            }
        }

        if (CompetitionHelper.isChampionsLeague()) {
            areTheChampionsText.setText(R.string.competition_winner_text);
        } else {
            areTheChampionsText.setText(R.string.competition_winner_text_uel);
        }
    }

    @NonNull
    public static CompetitionWinnerViewHolder create(@NonNull ViewGroup parent) {
        return new CompetitionWinnerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.card_competition_winner, parent, false));
    }

    @Nullable
    private FinalWinnerBrandType getFinalWinnerBrandType() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (competition != null) {
            return competition.finalWinnerCardBranding(year);
        }
        return null;
    }

    private boolean isWinnerFavouriteTeam() {
        PreferencesTeam favTeam = Preferences.getInstance().getFavouriteTeam();
        // False until a winner has been displayed, and false when no favourite is stored; the ids
        // are compared with equals.
        return favTeam != null && winner != null && favTeam.getId().equals(winner.getId());
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast throws ClassCastException if the teaser is not a CompetitionWinner.
        CompetitionWinner competitionWinner = (CompetitionWinner) feedItemTeaser.getTeaser();
        winner = competitionWinner.getWinner();

        winnerNameText.setText(winner.getDisplayName());

        FinalWinnerBrandType winnerBrandType = getFinalWinnerBrandType();
        if (winnerBrandType != null) {
            backgroundImage.setImageResource(winnerBrandType.getBackgroundImage());
            venueLogo.setImageResource(winnerBrandType.getTitleImage());
            trophy.setImageResource(winnerBrandType.getTrophy());
        }

        if (shouldAnimate) {
            shouldAnimate = false;
            // Requests the same large logo that startAnimation loads, during the start delay.
            TeamLogoLoader.load(winner)
                    .withSize(TeamLogoLoader.Size.LARGE)
                    .fetch(this.itemView.getContext());

            handler.postDelayed(animationStartRunnable, ANIMATION_START_DELAY);
        }
    }

    /**
     * Posted by displayFeedItemTeaser after ANIMATION_START_DELAY.
     */
    public final Runnable animationStartRunnable = () -> startAnimation();

    private void startAnimation() {
        TeamLogoLoader.load(winner)
                .withSize(TeamLogoLoader.Size.LARGE)
                .noFit()
                .into(teamLogo, new PicassoSuccessCallback() {
                    @SuppressLint("RtlHardcoded")
                    @Override
                    public void onSuccess() {
                        final WinnerConfettiAnimationController confettiAnimationController =
                                WinnerConfettiAnimationController.getInstance();
                        // The card's own confetti plays unless the winner is the favourite team
                        // and the full-screen effect has not shown yet. In that case the card gets
                        // no confetti here, and animateStep3 may start the full-screen effect
                        // instead.
                        if (!isWinnerFavouriteTeam() || confettiAnimationController.hasFullScreenShown()) {
                            confettiAnimationController.start(confettiView,
                                    CONFETTI_ANIMATION_PARTICLES_PER_SECONDS);
                        }

                        Animator.fadeOutView(trophy, ANIMATION_DURATION);

                        Animator.fadeInView(teamLogo, ANIMATION_DURATION);
                        // The scale runs from 1 to TEAM_LOGO_SCALE_FACTOR over 600 ms alongside
                        // the fades; only its end listener moves on to step 2.
                        Animator.scaleAnimator(teamLogo, 1f, TEAM_LOGO_SCALE_FACTOR, ANIMATION_DURATION,
                                new Animator.AnimatorEndListener() {
                                    @Override
                                    public void onAnimationEnd(android.animation.Animator animation) {
                                        animateStep2();
                                    }
                                }).start();
                    }
                });
    }

    private void animateStep2() {
        // Holds the enlarged logo for ANIMATION_START_DELAY before shrinking it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateStep3();
            }
        }, ANIMATION_START_DELAY);
    }

    private void animateStep3() {
        Animator.scaleAnimator(teamLogo, TEAM_LOGO_SCALE_FACTOR, 1f, ANIMATION_DURATION).start();

        Animator.fadeInView(winnerNameText, ANIMATION_DURATION);
        Animator.fadeInView(areTheChampionsText, ANIMATION_DURATION);

        final WinnerConfettiAnimationController confettiAnimationController =
                WinnerConfettiAnimationController.getInstance();
        // The flag is set straight after firing, so later cards with the favourite winner run the
        // card confetti in startAnimation instead. Without a listener nothing fires and the flag
        // stays unset.
        if (confettiAnimationListener != null && isWinnerFavouriteTeam() &&
                !confettiAnimationController.hasFullScreenShown()) {
            confettiAnimationListener.startFullScreenConfettiAnimation();
            confettiAnimationController.setHasFullScreenShown(true);
        }
    }

    /**
     * Must be set before animateStep3 runs, or the full-screen effect is not started.
     */
    public void setConfettiAnimationListener(@NonNull FullScreenConfettiAnimationListener confettiAnimationListener) {
        this.confettiAnimationListener = confettiAnimationListener;
    }

    public interface FullScreenConfettiAnimationListener {
        void startFullScreenConfettiAnimation();
    }
}
