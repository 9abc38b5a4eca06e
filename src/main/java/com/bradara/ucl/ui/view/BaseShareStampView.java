/*
 * Draws a snapshot of another, already measured view into an off-screen white vertical layout and
 * returns that layout as a bitmap. `getWrappedBitmap` runs `initLayout` in a fixed order: the
 * subclass inflates its content, `a_2.a` is called, and layout params are set. Then `addContent`
 * paints the inline view, minus the space of excluded views, into a bitmap shown in `container`.
 * Finally the whole view is measured and laid out unconstrained so `UiHelper.getBitmapFromView`
 * can capture it. Excluded views are registered with `exclude` before `getWrappedBitmap` is
 * called.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseShareStampView extends LinearLayout {

    ImageView container;
    TextView stampText;

    private final View inlineView;
    private final List<View> excludeViews = new ArrayList<>();

    public BaseShareStampView(Context context, View inlineView) {
        super(context);

        this.inlineView = inlineView;
    }

    /**
     * Returns this so calls can be chained. A view passed twice is kept twice and so is subtracted
     * twice in `addContent`.
     */
    public BaseShareStampView exclude(View... exclude) {
        Collections.addAll(excludeViews, exclude);
        return this;
    }

    /**
     * Returns null when no inline view was given. Otherwise the layout is rebuilt from scratch on
     * every call.
     */
    public Bitmap getWrappedBitmap() {
        Bitmap bitmap = null;

        if (inlineView != null) {
            initLayout();
            bitmap = UiHelper.getBitmapFromView(this);
        }

        return bitmap;
    }

    private void initLayout() {
        inflateLayout();
        a_2.a(this);

        setLayoutParams();
        addContent();

        // An `UNSPECIFIED` spec of size 0 lets this detached view take its full content size in
        // both directions. `layout` then has to follow, or the capture would see zero bounds.
        int bitmapWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int bitmapHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(bitmapWidth, bitmapHeight);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    protected void addContent() {
        int height = inlineView.getMeasuredHeight();

        for (View excludeView : excludeViews) {
            // Only the top `height` rows of the inline view are drawn, so this crops content at
            // the bottom. For example, height 800 with one excluded view 100 tall and margins 8
            // and 12 leaves 800 - 100 - 8 - 12 = 680 rows.
            height -= excludeView.getMeasuredHeight();

            if (excludeView.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams layoutParams = (MarginLayoutParams) excludeView.getLayoutParams();
                height = height - layoutParams.topMargin - layoutParams.bottomMargin;
            }
        }

        // `Bitmap.createBitmap` throws `IllegalArgumentException` when width or height is zero or
        // less. That happens if the inline view was never measured or the excluded views are
        // taller than it.
        Bitmap itemBitmap = Bitmap.createBitmap(inlineView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas itemCanvas = new Canvas(itemBitmap);
        inlineView.draw(itemCanvas);

        container.setImageBitmap(itemBitmap);
    }

    private void setLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
    }

    /**
     * Subclasses add their content here. It runs first in `initLayout`, before `container` is read
     * in `addContent`.
     */
    abstract void inflateLayout();
}
