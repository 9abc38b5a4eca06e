/*
 * Runs a two-phase confetti effect on a KonfettiView and holds a process-wide flag for whether the
 * full-screen celebration has been shown. start first streams particles from a line just above the
 * view, waiting for layout if needed, then BURST_DELAY ms later fires a single burst from the
 * upper middle of the view. Both phases use the same four resource colours, shapes and sizes, and
 * callers share the instance returned by getInstance.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bradara.ucl.R;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class WinnerConfettiAnimationController {
    public static final int ANIMATION_DURATION_SHORT = 4000;
    public static final int BURST_DELAY = 2000;

    /**
     * Created on the first getInstance call; the flag below lives on this instance, so every
     * caller of getInstance sees the same value.
     */
    public static WinnerConfettiAnimationController instance;

    public boolean hasFullScreenShown = false;

    public static WinnerConfettiAnimationController getInstance() {
        if (instance == null) {
            instance = new WinnerConfettiAnimationController();
        }
        return instance;
    }

    public boolean hasFullScreenShown() {
        return hasFullScreenShown;
    }

    public void setHasFullScreenShown(final boolean hasFullScreenShown) {
        this.hasFullScreenShown = hasFullScreenShown;
    }

    public void start(@NonNull final KonfettiView containerView, final int duration) {
        startFromTop(containerView, duration);
        // new Handler() binds to the calling thread's Looper, so start must run on a thread that
        // has one, normally the main thread; the burst then runs 2000 ms later on that thread.
        new Handler().postDelayed(() -> burstFromCenter(containerView), BURST_DELAY);
    }

    private void burstFromCenter(@NonNull final KonfettiView view) {
        // Uses the view's size at the moment the burst runs; for a 1080x1920 view the burst starts
        // at (540, 640), and directions from 0 to 359 spread 125 particles all around that point.
        view.build()
                .addColors(getDefaultColors(view.getContext()))
                .setDirection(0.0, 359.0)
                .setSpeed(4f, 7f)
                .setFadeOutEnabled(true)
                .setTimeToLive(BURST_DELAY)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(9, 6f), new Size(12, 6f))
                .setPosition(view.getWidth() / 2f, view.getHeight() / 3f)
                .burst(125);
    }

    @NonNull
    private List<Integer> getDefaultColors(@NonNull final Context context) {
        final List<Integer> colors = new ArrayList<>();
        colors.add(context.getResources().getColor(R.color.confetti_animation_1));
        colors.add(context.getResources().getColor(R.color.confetti_animation_2));
        colors.add(context.getResources().getColor(R.color.confetti_animation_3));
        colors.add(context.getResources().getColor(R.color.confetti_animation_4));
        return colors;
    }

    private void startFromTop(@NonNull final KonfettiView containerView, final int duration) {
        // Wait for layout when the view has not been measured yet
        if (containerView.getWidth() <= 0) {
            // With a width of 0 the emitter line would shrink to -50..50 px; posting runs the
            // setup after the view has been measured.
            containerView.post(() -> startFromTopInternal(containerView, duration));
        } else {
            startFromTopInternal(containerView, duration);
        }
    }

    private void startFromTopInternal(@NonNull final KonfettiView containerView, final int duration) {
        // The emitter line runs at y = -50 from 50 px left of the view to 50 px past its right
        // edge, for example -50 to 1130 for a 1080 px wide view; directions here are limited to 0
        // to 180, against the burst's 0 to 359.
        containerView.build()
                .addColors(getDefaultColors(containerView.getContext()))
                .setDirection(0.0, 180.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(BURST_DELAY)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(9, 6f), new Size(12, 6f))
                .setPosition(-50f, containerView.getWidth() + 50f, -50f, -50f)
                .streamFor(duration, ANIMATION_DURATION_SHORT);
    }
}
