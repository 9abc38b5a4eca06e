/*
 * Builds a vote button from three children stacked at its centre: a label, a checkmark image and a
 * spinner. The voted and voteSending flags cannot both be true, because setting either one to true
 * clears the other. Every setter ends in setButtonLayout, which picks a background, an image and a
 * text from the flags, with voted checked first. setButtonAttributes turns that choice into
 * visibilities so that exactly one centred child shows: the checkmark when voted, the spinner
 * while sending, and the label otherwise.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradara.ucl.R;

public class VoteButton extends RelativeLayout {
    private boolean voted = false;
    private boolean voteSending = false;

    /**
     * Changing this through setVoteTextResId does not redraw the button; invalidateButtonLayout
     * has to be called to show the new text.
     */
    private int voteTextResId = R.string.gotw_button_vote_goal;

    private TextView buttonText;
    private ProgressBar loadingSpinner;
    private ImageView votedImage;

    public VoteButton(Context context) {
        super(context);
        initViews();
        setButtonLayout();
    }

    public VoteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        setButtonLayout();
    }

    public VoteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        setButtonLayout();
    }

    /**
     * All three children are created once here, and the later state changes only toggle their
     * visibility and content.
     */
    private void initViews() {
        buttonText = new TextView(getContext());
        final int color = Color.parseColor("#ffffff");
        buttonText.setTextColor(color);
        buttonText.setTypeface(null, Typeface.BOLD);
        setParams(buttonText);
        addView(buttonText);

        votedImage = new ImageView(getContext());
        setParams(votedImage);
        addView(votedImage);

        loadingSpinner = new ProgressBar(getContext());
        loadingSpinner.setIndeterminate(true);
        // The spinner starts hidden; the constructor's setButtonLayout call then shows the label,
        // because both flags start false.
        loadingSpinner.setVisibility(GONE);
        // The spinner is tinted with the same white as the label; the null check skips tinting
        // when no indeterminate drawable exists.
        Drawable progressDrawable = loadingSpinner.getIndeterminateDrawable();
        if (progressDrawable != null) {
            progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        setParams(loadingSpinner);
        addView(loadingSpinner);
    }

    /**
     * Every child is centred in the button, so they overlap, and the state logic keeps only one of
     * them visible.
     */
    private void setParams(View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);
    }

    /**
     * ALIGN_PARENT_LEFT is added to the label's existing params, which still carry the centring
     * rule, and the card padding is set on its left side.
     */
    public void setButtonTextLeftAlign() {
        int padding = getResources().getDimensionPixelSize(R.dimen.card_padding);
        buttonText.setPadding(padding, 0, 0, 0);
        ((RelativeLayout.LayoutParams)buttonText.getLayoutParams()).addRule(ALIGN_PARENT_LEFT);
    }

    /**
     * Each call adds another image at the right edge, vertically centred. These images are not
     * tracked in any field, so state changes never hide them.
     */
    public void addHeartDrawable(int resId) {
        ImageView rightImage = new ImageView(getContext());
        int padding = getResources().getDimensionPixelSize(R.dimen.card_padding);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_RIGHT);
        layoutParams.addRule(CENTER_VERTICAL);
        rightImage.setLayoutParams(layoutParams);
        rightImage.setImageResource(resId);
        rightImage.setPadding(padding, 0, padding, 0);
        addView(rightImage);
    }

    /**
     * Setting voted to true ends any sending state. Setting it to false leaves voteSending
     * unchanged, so a button that was sending shows the spinner again.
     */
    public void setVoted(boolean voted) {
        this.voted = voted;

        if (voted) {
            voteSending = false;
        }
        setButtonLayout();
    }

    /**
     * Setting sending to true clears voted. Setting it to false leaves voted as it is, so the
     * button falls back to the label or the checkmark.
     */
    public void setVoteSending(boolean sending) {
        voteSending = sending;

        if (sending) {
            voted = false;
        }
        setButtonLayout();
    }

    public void invalidateButtonLayout() {
        setButtonLayout();
    }

    /**
     * Three cases are handled: voted gives a pressed background with the checkmark and no text;
     * sending gives a blue background with neither; otherwise the button shows the blue background
     * and the vote text.
     */
    private void setButtonLayout() {
        if (voted) {
            setButtonAttributes(getContext().getResources().getDrawable(R.drawable.button_background_pressed),
                                getResources().getDrawable(R.drawable.toolbar_text_button_checkmark),
                                null);
        } else if (voteSending) {
            setButtonAttributes(getContext().getResources().getDrawable(R.drawable.button_states_blue),
                                null,
                                null);
        } else {
            setButtonAttributes(getContext().getResources().getDrawable(R.drawable.button_states_blue),
                                null,
                                getContext().getResources().getString(voteTextResId));
        }
    }

    /**
     * A null argument means the matching child is hidden, and passing null for both image and text
     * is the signal to show the spinner.
     */
    private void setButtonAttributes(Drawable backgroundDrawable, Drawable imageDrawable, String text) {
        setBackgroundDrawable(backgroundDrawable);
        // Only the sending state reaches this branch, because the other two states each pass a
        // text or an image.
        if (text == null && imageDrawable == null) {
            loadingSpinner.setVisibility(VISIBLE);
            votedImage.setVisibility(GONE);
            buttonText.setVisibility(GONE);
        } else {
            // The spinner is hidden in whichever branch shows content, so it disappears as soon as
            // an image or a text is shown.
            if (imageDrawable == null) {
                votedImage.setVisibility(GONE);
            } else {
                loadingSpinner.setVisibility(GONE);
                votedImage.setVisibility(VISIBLE);
                votedImage.setImageDrawable(imageDrawable);
            }

            if (text == null) {
                buttonText.setVisibility(GONE);
            } else {
                loadingSpinner.setVisibility(GONE);
                buttonText.setVisibility(VISIBLE);
                buttonText.setText(text);
            }
        }
    }

    /**
     * Only the id is stored here; the text shown changes on the next setButtonLayout call.
     */
    public void setVoteTextResId(int voteTextResId) {
        this.voteTextResId = voteTextResId;
    }
}
