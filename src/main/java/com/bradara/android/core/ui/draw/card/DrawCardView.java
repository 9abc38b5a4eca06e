/*
 * Shows a draw before its results are displayed: title, status line, live badge, action button,
 * and for upcoming draws the date, time and countdown. displayDrawWrapper first returns every
 * child to a default state; displayLiveIndication and displayButton only ever make views visible,
 * and the event status switch fills the date line and the team count. Child views are bound in
 * onFinishInflate, so they exist only after XML inflation and not in the editor preview.
 */
package com.bradara.android.core.ui.draw.card;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.ui.view.CounterView;
import com.bradara.android.core.ui.view.LetterSpacingHelper;

import java.util.Date;

import me.grantland.widget.AutofitTextView;

public class DrawCardView extends RelativeLayout {

    @BindView(R.id.draw_live_layout) public LinearLayout drawLiveLayout;
    @BindView(R.id.draw_live_text) public TextView drawLiveText;
    @BindView(R.id.draw_title) public TextView drawTitle;
    @BindView(R.id.draw_date) public AutofitTextView drawDate;
    @BindView(R.id.draw_time) public TextView drawTime;
    @BindView(R.id.draw_card_counter) public CounterView drawCounter;
    @BindView(R.id.draw_view_participating_teams) public TextView participatingTeams;
    @BindView(R.id.draw_live_button) public MaterialButton drawLiveButton;

    public DrawCardView(Context context) {
        super(context);
    }

    public DrawCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The branches are checked in priority order: video stream, then live commentary, then
     * finished. A finished draw with live commentary gets the comment icon and the live reactions
     * text. A draw with none of the three keeps the button GONE from resetViews.
     */
    private void displayButton(@NonNull DrawWrapper drawWrapper) {
        boolean showButton = false;

        if (drawWrapper.isVideoStreamAvailable()) {
            showButton = true;

            drawLiveButton.setIconResource(R.drawable.ic_video);
            setButtonText(R.string.core_lib_draw_view_video_available_button);
        } else if (drawWrapper.isCommentaryLive()) {
            showButton = true;

            drawLiveButton.setIconResource(R.drawable.ic_comment);
            if (drawWrapper.isFinished()) {
                setButtonText(R.string.core_lib_draw_view_live_reactions);
            } else {
                setButtonText(R.string.core_lib_draw_view_follow_live_draw);
            }
        } else if (drawWrapper.isFinished()) {
            showButton = true;
            setButtonText(R.string.core_lib_draw_view_fixtures);
        }

        // Hiding is left to resetViews, so this method must run after it.
        if (showButton) {
            drawLiveButton.setVisibility(VISIBLE);
        }
    }

    private void displayLiveIndication(@NonNull DrawWrapper drawWrapper) {
        boolean showLiveIndication = false;

        // The video badge needs both a live draw and a stream. Otherwise live commentary alone
        // shows the live now badge.
        if (drawWrapper.isLive() && drawWrapper.isVideoStreamAvailable()) {
            showLiveIndication = true;
            drawLiveText.setText(R.string.core_lib_draw_card_live_video);
        } else if (drawWrapper.isCommentaryLive()) {
            showLiveIndication = true;
            drawLiveText.setText(R.string.core_lib_draw_card_live_now);
        }

        if (showLiveIndication) {
            drawLiveLayout.setVisibility(VISIBLE);
        }
    }

    private void resetViews() {
        drawDate.setVisibility(VISIBLE);
        drawTime.setVisibility(GONE);
        participatingTeams.setVisibility(GONE);
        // INVISIBLE keeps the badge's space in the layout while it is hidden.
        drawLiveLayout.setVisibility(INVISIBLE);
        drawLiveButton.setVisibility(GONE);
        // Only the video and commentary branches set an icon, so a recycled view shown for a
        // finished-only draw would otherwise keep the previous draw's icon.
        drawLiveButton.setIcon(null);

        drawDate.setText(null);
        drawTime.setText(null);
        drawTitle.setText(null);

        // reset the date text size to its default
        drawDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.draw_date_text_size));

        drawCounter.setVisibility(GONE);
        // Stops any countdown started for a draw this view showed earlier.
        drawCounter.cancelCountDown();
    }

    private void setButtonText(@StringRes int resourceId) {
        String btnText = getContext().getString(resourceId).toUpperCase();
        // The upper-cased label is wrapped as a spannable with spacing 0f before it is set on the
        // button.
        SpannableString cs = LetterSpacingHelper.getTextWithSpaces(btnText, 0f);

        drawLiveButton.setText(cs, TextView.BufferType.SPANNABLE);
    }

    public void displayDrawWrapper(DrawWrapper drawWrapper) {
        resetViews();

        drawTitle.setText(drawWrapper.getTitle());

        displayLiveIndication(drawWrapper);
        displayButton(drawWrapper);

        switch (drawWrapper.getEventStatus()) {
            case UPCOMING:
                Date drawDate = drawWrapper.getDate();
                Context context = getContext();
                DateTimeHelper.displayDateAndTime(context, drawDate, this.drawDate, drawTime, drawCounter, drawTime);
                displayParticipatingTeams(drawWrapper);
                break;
            case LIVE:
                // Live draws show the in-progress text and the team count. Finished draws show
                // only the completed text, with no team count.
                this.drawDate.setText(R.string.core_lib_draw_card_draw_in_progress);
                displayParticipatingTeams(drawWrapper);
                break;
            case FINISHED:
                this.drawDate.setText(R.string.core_lib_draw_completed);
                break;
        }
    }

    public void displayParticipatingTeams(@NonNull DrawWrapper drawWrapper) {
        Integer numberOfTeams = drawWrapper.getNumberOfParticipatingTeams();

        // A null or zero count leaves the teams line GONE, as resetViews set it.
        if (numberOfTeams != null && numberOfTeams > 0) {
            String template = getContext().getString(R.string.core_lib_draw_card_teams_participating);
            participatingTeams.setText(String.format(template, numberOfTeams));
            participatingTeams.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor preview binding is skipped, so the bound fields stay null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);

            drawCounter.setTextColor(Color.WHITE);
            drawCounter.setSubTitleTextColor(Color.WHITE);
            drawCounter.setSubTitle(getContext().getString(R.string.core_lib_counter_until_draw));
        }
    }
}
