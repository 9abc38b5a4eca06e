package com.bradara.android.core.ui.matchdetail.liveblog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bradara.android.core.picasso.PicassoProvider;

/**
 * An image of a live blog post: it takes the full width it is given and a height that keeps the
 * loaded picture's aspect ratio.
 */
public class AutoResizingImageView extends AppCompatImageView {

    public AutoResizingImageView(@NonNull Context context) {
        super(context);
    }

    public AutoResizingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizingImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads the picture at the url; a load still running for this view is replaced.
     */
    public void loadUrl(@NonNull String url) {
        PicassoProvider.with(getContext()).load(url).into(this);
    }

    /**
     * Cancels a load still running for this view.
     */
    public void cancelRequest() {
        PicassoProvider.with(getContext()).cancelRequest(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            final int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
