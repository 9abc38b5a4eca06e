/*
 * Builds a shareable image by snapshotting inlineView into a bitmap and showing it in a bound
 * ImageView inside a white vertical layout that a subclass inflates. It then renders that whole
 * layout. getWrappedBitmap drives the steps, and views passed to exclude shorten the snapshot.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.helper.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseShareStampView extends LinearLayout {

    @BindView(3518)
    public ImageView container;

    @BindView(3517)
    public TextView stampText;

    public final View inlineView;

    public final List<View> excludeViews = new ArrayList<>();

    public BaseShareStampView(Context context, View inlineView) {
        super(context);
        this.inlineView = inlineView;
    }

    /**
     * Order matters: the subclass layout must exist before binding, and container must be bound
     * before addContent. The view is never attached, so it is measured unconstrained and laid out
     * at the origin to get a size to render.
     */
    private void initLayout() {
        inflateLayout();
        ButterKnife.bind(this);
        setLayoutParams();
        addContent();
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, heightSpec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public abstract void inflateLayout();

    private void setLayoutParams() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
    }

    /**
     * inlineView must already be measured, because a width or height of 0 or less makes
     * createBitmap throw.
     */
    public void addContent() {
        int measuredHeight = inlineView.getMeasuredHeight();
        for (View excluded : excludeViews) {
            // Each excluded view removes its height plus its vertical margins. For example, 800 px
            // minus a 100 px view with 8 and 12 px margins leaves 680. Drawing starts at the top,
            // so that much is cut off the bottom of the snapshot.
            measuredHeight -= excluded.getMeasuredHeight();
            if (excluded.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) excluded.getLayoutParams());
                measuredHeight -= params.bottomMargin;
                measuredHeight -= params.topMargin;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(inlineView.getMeasuredWidth(), measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        inlineView.draw(canvas);
        container.setImageBitmap(bitmap);
    }

    public BaseShareStampView exclude(View... views) {
        // Duplicates are kept and are subtracted twice.
        Collections.addAll(excludeViews, views);
        return this;
    }

    @Nullable
    public Bitmap getWrappedBitmap() {
        if (inlineView != null) {
            initLayout();
            return UiHelper.getBitmapFromView(this);
        }
        return null;
    }

}
