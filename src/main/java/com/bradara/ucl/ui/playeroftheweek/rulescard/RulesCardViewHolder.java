/*
 * Shows a three-step rules card whose button moves to the next step, fading the new step image in
 * while the previous one fades out. The step counter lives in the holder, so a recycled holder
 * resumes where it was. displayContent starts step 1 only when the counter is 0; otherwise it just
 * restores the image alphas. setAdapter must run before the dismiss or done button is pressed,
 * because the close listener removes the item through the stored adapter and position and stores
 * the hidden state through PotwHelper.
 */
package com.bradara.ucl.ui.playeroftheweek.rulescard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.playeroftheweek.PotwHubAdapter;

public class RulesCardViewHolder extends PotwBaseViewHolder {
    private static final float ALPHA_ACTIVE = 1.0f;
    /**
     * Inactive step images stay faintly visible at 20% opacity rather than being hidden.
     */
    private static final float ALPHA_INACTIVE = 0.2f;
    private static final long ANIMATION_DURATION = 300L;

    View imageStep1;
    View imageStep2;
    View imageStep3;

    TextView stepTitle;
    TextView stepDescription;
    TextView dismiss;
    Button stepButton;

    String stepTitle1;
    String stepDescription1;
    String stepTitle2;
    String stepDescription2;
    String stepTitle3;
    String stepDescription3;
    String nextText;
    String doneText;

    private PotwHubAdapter adapter;
    private int itemPosition;

    // current rules step; 0 means no step has been shown yet
    private int step = 0;

    private RulesCardViewHolder(final View itemView) {
        super(itemView);
        // With step 0, setDefaultAlphaValues dims all three images at once with no animation.
        step = 0;
        setDefaultAlphaValues();
    }

    public static RulesCardViewHolder create(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_potw_rules, parent, false);
        return new RulesCardViewHolder(view);
    }

    private void setDefaultAlphaValues() {
        initImageAlphasForStep();
    }

    @Override
    public void displayContent(PotwContent potwContent) {

        // The dismiss text closes the card at any step, not only after the last one.
        dismiss.setOnClickListener(close);

        // The first display moves from 0 to step 1. Later displays keep the current step and
        // reapply its alphas instantly.
        if (step == 0) {
            nextStep();
        } else {
            initImageAlphasForStep();
        }
    }

    public void setAdapter(final PotwHubAdapter adapter, final int pos) {
        if (adapter == null) {
            // A null adapter is rejected at once. pos is stored as given and later passed to
            // removeItem.
            throw new IllegalArgumentException("Adapter was null.");
        }
        this.adapter = adapter;
        this.itemPosition = pos;
    }

    private void nextStep() {
        // Presses past step 3 are ignored. For example, going from step 2 to 3 fades image 2 out
        // and image 3 in, shows the done label and points the button at close.
        if (step >= 0 && step <= 2) {
            step++;
            switch (step) {
                case 1:
                    // Step 1 has no earlier image to fade out, so null is passed as the old view.
                    transition(null, imageStep1);
                    setValues(stepTitle1, stepDescription1, nextStep);
                    stepButton.setText(nextText);
                    break;
                case 2:
                    transition(imageStep1, imageStep2);
                    stepButton.setText(nextText);
                    setValues(stepTitle2, stepDescription2, nextStep);
                    break;
                case 3:
                    transition(imageStep2, imageStep3);
                    stepButton.setText(doneText);
                    setValues(stepTitle3, stepDescription3, close);
                    break;
            }
        }
    }

    /**
     * Every step replaces the button listener: nextStep for steps 1 and 2, close for step 3.
     */
    private void setValues(String title, String description, View.OnClickListener clickListener) {
        stepTitle.setText(title);
        stepDescription.setText(description);
        stepButton.setOnClickListener(clickListener);
    }

    private void transition(final View oldView, final View newView) {
        if (oldView != null) {
            fadeOut(oldView, ANIMATION_DURATION);
        }
        if (newView != null) {
            fadeIn(newView, ANIMATION_DURATION);
        }
    }

    private void fadeIn(final View view, long duration) {
        Animation fadeIn = new AlphaAnimation(ALPHA_INACTIVE, ALPHA_ACTIVE);
        fadeIn.setDuration(duration);
        // setFillAfter keeps the end alpha after the animation finishes. Without it the image
        // would jump back to its own alpha.
        fadeIn.setFillAfter(true);
        view.startAnimation(fadeIn);
    }

    private void fadeOut(final View view, long duration) {
        Animation fadeOut = new AlphaAnimation(ALPHA_ACTIVE, ALPHA_INACTIVE);
        fadeOut.setDuration(duration);
        fadeOut.setFillAfter(true);
        view.startAnimation(fadeOut);
    }

    /**
     * Zero-length animations apply alphas immediately: all three images are dimmed, then only the
     * current step's image is raised. Step 0 leaves all of them dimmed.
     */
    private void initImageAlphasForStep() {
        fadeOut(imageStep1, 0L);
        fadeOut(imageStep2, 0L);
        fadeOut(imageStep3, 0L);

        switch (step) {
            case 1:
                fadeIn(imageStep1, 0L);
                break;
            case 2:
                fadeIn(imageStep2, 0L);
                break;
            case 3:
                fadeIn(imageStep3, 0L);
                break;
        }
    }

    private final View.OnClickListener nextStep = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            nextStep();
        }
    };

    // removes the card and remembers that the rules were dismissed
    private final View.OnClickListener close = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Relies on the adapter and position from setAdapter; if setAdapter was never called,
            // adapter is null here and this call throws.
            adapter.removeItem(itemPosition);
            PotwHelper.get().setRulesCardVisibility(getContext(), false);
        }
    };

}
