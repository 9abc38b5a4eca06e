/*
 * Breaks a bitmap into a 20 by 20 grid of colored particles and animates them as an arcing burst
 * from one bottom corner of an area. The constructor samples one pixel per cell and sets the
 * animator to run from 0 to 4 with an accelerating interpolator. A host view calls draw from its
 * onDraw on every frame. draw advances each particle to the current animated value, paints it, and
 * invalidates the container to get the next frame. start also invalidates, so the first frame is
 * drawn straight away.
 */
package com.bradara.ucl.ui.animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.bradara.android.core.helper.UiHelper;

import java.util.Random;

public class ExplosionAnimator extends ValueAnimator {

    private static final int PARTICLE_IMAGE_CHUNK_SIZE = 20;
    private static final float INTERPOLATOR_FACTOR = 0.6f;
    private static final float START_VALUE = 0f;
    private static final float END_VALUE = 4f;
    private static final float MAX_HEIGHT_TURN_VALUE = 2f;
    /**
     * Radii are in pixels. A particle starts at the big radius and moves toward its own
     * startRadius. startRadius lies between the small and big radii, or for about one particle in
     * five between the big radius and X.
     */
    private static final float PARTICLE_RADIUS_BIG = UiHelper.dpToPx(2);
    private static final float PARTICLE_RADIUS_SMALL = UiHelper.dpToPx(1);
    private static final float X = UiHelper.dpToPx(5);
    private final View containerView;
    private final Paint paint = new Paint();
    private final Particle[] particles;

    /**
     * Population {@link Particle} array.
     */
    @SuppressLint("RtlHardcoded")
    public ExplosionAnimator(@NonNull View containerView, @NonNull Bitmap bitmap, @NonNull Rect bound, int gravity) {
        // This gives 400 particles, stored row by row.
        particles = new Particle[PARTICLE_IMAGE_CHUNK_SIZE * PARTICLE_IMAGE_CHUNK_SIZE];
        setFloatValues(START_VALUE, END_VALUE);
        setInterpolator(new AccelerateInterpolator(INTERPOLATOR_FACTOR));

        this.containerView = containerView;

        // Any other gravity, including combined flags, falls back to LEFT.
        if (gravity != Gravity.LEFT && gravity != Gravity.RIGHT) {
            gravity = Gravity.LEFT;
        }
        final Random random = new Random(System.currentTimeMillis());
        // The division is integer division. A bitmap 230 px wide gives 230 / 22 = 10, so samples
        // sit at x = 10, 20 … 200, which leaves a margin at each edge.
        float chunkWidth = bitmap.getWidth() / (PARTICLE_IMAGE_CHUNK_SIZE + 2);
        float chunkHeight = bitmap.getHeight() / (PARTICLE_IMAGE_CHUNK_SIZE + 2);

        for (int row = 0; row < PARTICLE_IMAGE_CHUNK_SIZE; ++row) {
            for (int col = 0; col < PARTICLE_IMAGE_CHUNK_SIZE; ++col) {
                int x = (int) ((col + 1) * chunkWidth);
                int y = (int) ((row + 1) * chunkHeight);
                Particle generatedParticle = generateParticle(bitmap, x, y, bound, gravity, random);
                particles[row * PARTICLE_IMAGE_CHUNK_SIZE + col] = generatedParticle;
            }
        }
    }

    /**
     * Method for {@link Particle} initialization.
     */
    private Particle generateParticle(Bitmap bitmap, int x, int y, Rect field, int gravity, Random random) {
        // The sampled pixel, including its alpha, becomes the particle's color. The grid stops one
        // chunk short of the far edge, so x and y stay inside the bitmap.
        int color = bitmap.getPixel(x, y);
        return new Particle(color, field, gravity, random);
    }

    /**
     * Output particles.
     */
    public void draw(Canvas canvas) {
        if (isStarted()) {
            float progress = (float) getAnimatedValue();
            for (Particle particle : particles) {
                particle.advance(progress);
                particle.draw(canvas, paint);
            }
            containerView.invalidate();
        }
    }

    @Override
    public void start() {
        super.start();
        containerView.invalidate();
    }

    private static class Particle {

        private final float startRadius;
        private final float startX;
        private final float startY;
        private final float life;
        private final float overflow;
        private final float bottom;
        private final float mag;
        private final float neg;
        private final int color;
        private float alpha;
        private float currentX;
        private float currentY;
        private float currentRadius;

        @SuppressLint("RtlHardcoded")
        public Particle(final int color, final Rect area,
                        final int gravity, final Random randomUtil) {
            this.color = color;
            alpha = 1f;
            currentRadius = PARTICLE_RADIUS_BIG;

            if (randomUtil.nextFloat() < 0.2f) {
                startRadius = PARTICLE_RADIUS_BIG + (X - PARTICLE_RADIUS_BIG) *
                        randomUtil.nextFloat();
            } else {
                startRadius = PARTICLE_RADIUS_SMALL +
                        (PARTICLE_RADIUS_BIG - PARTICLE_RADIUS_SMALL) * randomUtil.nextFloat();
            }

            // The start is 15% of the area width in from the chosen side, on the bottom edge. Only
            // the area's size is used, not its position.
            if (gravity == Gravity.LEFT) {
                startX = area.width() * 0.15f;
            } else {
                startX = area.width() - area.width() * 0.15f;
            }
            currentX = startX;

            startY = area.height();
            currentY = startY;

            // range: 0.0 -- 0.4
            life = randomUtil.nextFloat() * 0.4f;
            // range: 0.0 -- 0.4
            overflow = randomUtil.nextFloat() * 0.4f;

            // range: 0.0 -- 1.0
            final float random = randomUtil.nextFloat();
            // top is 20% to 38% of the area height. For four particles in five it is raised by up
            // to another 20%, and it sets the height of the arc.
            float top = area.height() * (0.20f + 0.18f * randomUtil.nextFloat());
            if (random >= 0.2f) {
                top += top * 0.2f * randomUtil.nextFloat();
            }
            float percentageY = 1.8f * (randomUtil.nextFloat() - 0.5f);

            // percentageY starts in -0.9..0.9 and is kept whole below 0.2. It is scaled by 0.6
            // below 0.8 and by 0.3 above that, and its sign picks the horizontal direction.
            percentageY = random < 0.2f ? percentageY :
                    (random < 0.8f ? percentageY * 0.6f : percentageY * 0.3f);
            bottom = area.height() * percentageY;
            // The height offset is mag·dx·(dx/bottom − 1). It peaks at dx = bottom/2 with a rise
            // of 2·top, so for top = 100 px the particle climbs 200 px, and it is back at start
            // height at dx = bottom.
            mag = top * 8f / bottom;
            neg = -mag / bottom;
        }

        /**
         * Particle state handler.
         */
        public void advance(final float factor) {
            // The particle is visible only while progress is between life and 1 − overflow. For
            // example, life 0.1 and overflow 0.3 show it from 0.1 to 0.7.
            float normalization = factor / END_VALUE;
            if (normalization < life || normalization > 1f - overflow) {
                alpha = 0f;
                return;
            }
            // Rescales the visible window to 0..1, so alpha fades linearly from 1 to 0.
            normalization = (normalization - life) / (1f - life - overflow);
            if (normalization >= MAX_HEIGHT_TURN_VALUE) {
                normalization = (normalization - MAX_HEIGHT_TURN_VALUE) / 0.3f;
            }
            alpha = 1f - normalization;
            // f reaches 4, so dx reaches 4·bottom. The particle falls below its start after f = 1,
            // and the radius keeps moving past startRadius.
            float f = normalization * END_VALUE;
            float dx = bottom * f;
            currentX = startX + dx;
            currentY = (float) (startY - neg * Math.pow(dx, 2.)) - dx * mag;
            currentRadius = PARTICLE_RADIUS_BIG + (startRadius - PARTICLE_RADIUS_BIG) * f;
        }

        /**
         * Output {@link Particle}.
         */
        public void draw(final Canvas canvas, final Paint paint) {
            if (alpha > 0f) {
                paint.setColor(color);
                // Fading scales the pixel's own alpha, so a transparent source pixel stays
                // invisible.
                paint.setAlpha((int) (Color.alpha(color) * alpha));
                canvas.drawCircle(currentX, currentY, currentRadius, paint);
            }
        }
    }
}
