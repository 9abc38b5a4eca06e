/*
 * Animates a LinearLayout holding the draw date or status as the AppBarLayout it depends on
 * collapses. On each app bar move it turns the scroll offset into a fraction of the total scroll
 * range, from 0 when expanded to 1 when collapsed. It then interpolates the child's Y, the status
 * text's size and X, and a spacer text's size between their expanded and collapsed values. The
 * expanded values (start text size, text width, screen-centre X) are measured lazily from the
 * first non-empty text. They are measured again whenever the shown text changes, with startX == -1
 * meaning "not measured yet".
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.UiHelper;

public class DrawDateOrStatusViewBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    public final float spaceTextSize;
    public final float endTextSize;
    public final float endX;
    public final float startMarginTop;
    /**
     * -1 is the "needs measuring" marker, set here, by forceReCalculation and on every text
     * change, and replaced by initPropertiesWhenRequired.
     */
    public float startX = -1;
    /**
     * Zero until first read, then never overwritten, because this behaviour itself shrinks the
     * text, so reading getTextSize later would capture a reduced size.
     */
    public float startTextSize;
    public float textWidth = 0;
    @Nullable
    public CharSequence displayedText = null;

    public DrawDateOrStatusViewBehavior(Context context, AttributeSet attrs) {
        spaceTextSize = context.getResources().getDimension(R.dimen.draw_toolbar_title_text_size);
        endTextSize = context.getResources().getDimension(R.dimen.draw_status_end_text_size);
        endX = context.getResources().getDimension(R.dimen.draw_status_end_margin_left);

        float marginToolbar = context.getResources().getDimension(R.dimen.draw_status_start_margin_top);

        // Expanded Y of the child sits below the toolbar plus a margin. At full collapse it is
        // scaled down to 0.
        startMarginTop = (marginToolbar + UiHelper.getToolbarHeight(context));
    }

    private int getTextWidth(@Nullable TextView dateOrStatus) {
        int textWidth = 0;
        if (dateOrStatus != null && dateOrStatus.getContext() != null) {
            String text = dateOrStatus.getText().toString();
            Paint textPaint = new Paint();
            textPaint.setTypeface(dateOrStatus.getTypeface());
            // Measured at the expanded size rather than the current size, so the width matches the
            // state in which the text is centred.
            textPaint.setTextSize(startTextSize);
            Rect bounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            textWidth = bounds.width();
        }
        return textWidth;
    }

    private void initPropertiesWhenRequired(@Nullable TextView dateOrStatus) {
        // Empty text is skipped and startX stays -1, so measuring is retried on a later change
        // instead of centring a zero-width text.
        if (dateOrStatus != null && dateOrStatus.getContext() != null && startX == -1 && !TextUtils.isEmpty(dateOrStatus.getText())) {

            if (startTextSize == 0) {
                startTextSize = dateOrStatus.getTextSize();
            }

            textWidth = getTextWidth(dateOrStatus);

            // Compute startX = middle of the screen width if current text is not empty !
            DisplayMetrics metrics = dateOrStatus.getContext().getResources().getDisplayMetrics();
            // Example: a 1080 px wide screen gives startX 540, and a 200 px wide text then starts
            // at 440 px.
            startX = (metrics.widthPixels / 2f);
        }
    }

    public void forceReCalculation() {
        startX = -1;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull LinearLayout child, @NonNull View dependency) {
        TextView dateOrStatus = child.findViewById(R.id.draw_date_or_status);
        // A changed text resets startX, so the width and centre position are remeasured for the
        // new text before positions are applied below.
        if (dateOrStatus != null && !dateOrStatus.getText().equals(displayedText)) {
            displayedText = dateOrStatus.getText();
            forceReCalculation();
        }

        initPropertiesWhenRequired(dateOrStatus);

        int maxScroll = ((AppBarLayout) dependency).getTotalScrollRange();
        float percentage = Math.abs(dependency.getY()) / (float) maxScroll;
        float childPosition = startMarginTop;
        float percentageForY = 1 - percentage;
        // Example: startMarginTop 200 px at percentage 0.25 puts the child at Y 150.
        childPosition *= percentageForY;
        child.setY(childPosition);

        if (dateOrStatus != null) {

            if (startTextSize != 0) {
                // Linear blend. Example: start 60 px, end 30 px, percentage 0.5 gives 45 px.
                float textSize = startTextSize - ((startTextSize - endTextSize) * percentage);
                dateOrStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (startX != -1) {
                float posX = (startX - textWidth / 2);
                // Moves the text's left edge from its centred position at 0 to endX at 1.
                float textX = posX - ((posX - endX) * percentage);
                dateOrStatus.setX(textX);
                dateOrStatus.requestLayout();
            }
        }


        TextView space = child.findViewById(R.id.expanded_title_space);
        if (space != null) {
            // Grows in the opposite direction to the status text, from 0 when expanded to
            // spaceTextSize when fully collapsed.
            float spaceX = percentage * spaceTextSize;
            space.setTextSize(TypedValue.COMPLEX_UNIT_PX, spaceX);
        }

        // Returning true tells CoordinatorLayout that the child's size or position changed on this
        // call.
        return true;
    }
}
