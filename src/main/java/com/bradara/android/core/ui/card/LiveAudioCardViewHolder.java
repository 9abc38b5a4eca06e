/*
 * Shows a live audio card that starts or pauses radio playback through the hosting activity. The
 * constructor wires one click handler to both buttons and the card. The handler records a tracking
 * event when round data was given, then toggles play and pause. Each bind registers the holder as
 * a radio status callback, lays out either two team logos or a headphones icon, and asks the
 * activity to check radio availability. onRadioStatusChanged swaps the buttons and the icon, and
 * onViewRecycled cancels logo loads and restores the visibilities that a bind without teams
 * changes.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.LiveAudioTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.RadioStatusCallback;
import com.bradara.android.core.ui.view.LetterSpacingButton;

public class LiveAudioCardViewHolder extends FeedItemTeaserCardViewHolder implements RadioStatusCallback {

    @BindView(2614)
    public ImageView statusIndicatorView;

    @BindView(2615)
    public ImageView homeTeamLogo;

    @BindView(2611)
    public ImageView awayTeamLogo;

    @BindView(2613)
    public View logoDivider;

    @BindView(2619)
    public TextView subtitleView;

    @BindView(2616)
    public LetterSpacingButton liveCommentaryButton;

    @BindView(2618)
    public MaterialButton pauseButton;

    public LiveAudioCardViewHolder(@NonNull View itemView, @Nullable RoundDataModel roundDataModel) {
        super(itemView);

        // One handler is built once and shared by all three click targets. The tracking model is
        // rebuilt on each click from the round data captured at construction. When the activity
        // lookup yields null, the click toggles nothing.
        View.OnClickListener onClickListener = clickedView -> {
            @Nullable
            CardTrackingModel model = buildCardTrackingModel(roundDataModel);
            if (model != null) {
                CardTracker.trackCardClick(clickedView.getContext(), model);
            }
            BaseActivity activity = ContextHelper.getBaseActivity(getContext());
            if (activity != null) {
                activity.togglePlayPause();
            }
        };

        liveCommentaryButton.setOnClickListener(onClickListener);
        pauseButton.setOnClickListener(onClickListener);

        // the whole card reacts to clicks
        if (cardView != null) {
            cardView.setOnClickListener(onClickListener);
        }

        // call to action is shown in upper case
        liveCommentaryButton.setText(getContext().getString(R.string.core_audio_card_cta).toUpperCase());
    }

    /**
     * Returns null without round data, so holders made through create(parent) toggle playback but
     * never track a click.
     */
    @Nullable
    public static CardTrackingModel buildCardTrackingModel(@Nullable RoundDataModel roundDataModel) {
        if (roundDataModel == null) {
            return null;
        }

        return CardTrackingModelFactory.forLiveAudio(roundDataModel.getId(), roundDataModel.getDisplayName());
    }

    private void checkRadioAvailability() {
        BaseActivity activity = ContextHelper.getBaseActivity(getContext());
        if (activity != null) {
            activity.checkRadioAvailability();
        }
    }

    @NonNull
    public static LiveAudioCardViewHolder create(@NonNull ViewGroup parent) {
        return create(parent, null);
    }

    @NonNull
    public static LiveAudioCardViewHolder create(@NonNull ViewGroup parent, @Nullable RoundDataModel roundDataModel) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_live_audio, parent, false);
        return new LiveAudioCardViewHolder(view, roundDataModel);
    }

    /**
     * The holder registers on every bind, before availability is checked. The team branch does not
     * restore the logos, subtitle and divider that the other branch hides, so onViewRecycled puts
     * them back before the holder is reused. Without teams, the logos become GONE while the
     * subtitle and divider become INVISIBLE and keep their space.
     */
    private void displayLiveAudioTeaser(@Nullable LiveAudioTeaser teaser) {
        BaseActivity activity = ContextHelper.getBaseActivity(getContext());
        if (activity != null) {
            activity.addRadioStatusCallback(LiveAudioCardViewHolder.this);
        }

        if (teaser != null && teaser.hasTeams()) {
            statusIndicatorView.setVisibility(View.GONE);

            TeamLogoLoader.load(teaser.getHomeTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(homeTeamLogo);

            TeamLogoLoader.load(teaser.getAwayTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(awayTeamLogo);
        } else {
            homeTeamLogo.setVisibility(View.GONE);
            awayTeamLogo.setVisibility(View.GONE);
            subtitleView.setVisibility(View.INVISIBLE);
            logoDivider.setVisibility(View.INVISIBLE);

            // show the headphones icon if we don't have team logos to show
            statusIndicatorView.setVisibility(View.VISIBLE);
            statusIndicatorView.setImageResource(R.drawable.ic_headphones_play);
        }

        checkRadioAvailability();
    }

    /**
     * Binds without a teaser, so the card always takes the headphones layout.
     */
    public void displayCard() {
        displayLiveAudioTeaser(null);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        displayLiveAudioTeaser((LiveAudioTeaser) feedItemTeaser.getTeaser());
    }

    /**
     * While playing, the commentary button turns INVISIBLE and keeps its space for the pause
     * button. Otherwise the pause button is GONE. The headphones icon is swapped only while it is
     * visible, which happens only in the layout without teams.
     */
    @Override
    public void onRadioStatusChanged(boolean radioAvailable, boolean radioPlaying) {
        if (radioPlaying) {
            liveCommentaryButton.setVisibility(View.INVISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            liveCommentaryButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }

        if (statusIndicatorView.getVisibility() == View.VISIBLE) {
            int icon = radioPlaying ? R.drawable.ic_headphones_pause : R.drawable.ic_headphones_play;
            statusIndicatorView.setImageResource(icon);
        }
    }

    /**
     * Cancelling the pending logo loads keeps a late image from landing in the view after it is
     * rebound. The visibilities set here are the defaults that a bind with teams relies on. The
     * pause button stays hidden until a status change reports that the radio is playing.
     */
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // Img dispose + reset view
        PicassoProvider.with(getContext()).cancelRequest(homeTeamLogo);
        PicassoProvider.with(getContext()).cancelRequest(awayTeamLogo);

        homeTeamLogo.setVisibility(View.VISIBLE);
        awayTeamLogo.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.VISIBLE);
        logoDivider.setVisibility(View.VISIBLE);
        statusIndicatorView.setVisibility(View.GONE);
        liveCommentaryButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }
}
