/*
 * Draws the prompt background as one filled circle and uses that same circle for hit-testing.
 * prepare sets the centre at x = 0 and at the target view's getY() value, and sets the radius to
 * the screen width. update is empty, so the circle keeps whatever prepare set for the whole reveal
 * animation. setColour writes to the same paint that draw uses.
 */
package com.bradara.ucl.ui.walkthrough;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bradara.android.core.helper.UiHelper;

import uk.co.samuelwall.materialtaptargetprompt.extras.PromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptUtils;

public class BottomNavigationPromptBackground extends PromptBackground {

    public final Paint circlePaint;
    public final PointF centerPosition;
    public float baseRadius;


    public BottomNavigationPromptBackground() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        centerPosition = new PointF();
    }

    @Override
    public boolean contains(float x, float y) {
        return PromptUtils.isPointInCircle(x, y, centerPosition, baseRadius);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawCircle(centerPosition.x, centerPosition.y, baseRadius, circlePaint);
    }

    @Override
    public void prepare(@NonNull PromptOptions options, boolean reverse, @NonNull Rect contentBounds) {
        View target = options.getTargetView();
        // With no target view the centre stays at y = 0, the top of the prompt's coordinate space.
        float targetY = 0;

        if (target != null) {
            targetY = target.getY();
        }
        centerPosition.set(0, targetY);

        // With the centre on the left edge, a screen-width radius makes the circle reach the right
        // edge on the centre's row. For example, 1080 px covers x from 0 to 1080.
        baseRadius = UiHelper.getScreenWidth();
    }

    @Override
    public void update(@NonNull PromptOptions options, float revealedPercentage, float animationValue) {
    }

    @Override
    public void setColour(@ColorInt int colour) {
        circlePaint.setColor(colour);
        circlePaint.setAlpha(Color.alpha(colour));
    }
}
