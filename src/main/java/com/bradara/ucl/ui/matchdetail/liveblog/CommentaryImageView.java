/*
 * Loads a commentary image from a URL, showing a placeholder until it arrives, and once a drawable
 * is present sizes itself to the full measured width with a height that keeps the drawable's
 * aspect ratio. cancelRequest cancels any pending load aimed at this same view, which is the
 * target loadUrl passes.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.o;
import android.util.AttributeSet;

import com.bradara.ucl.R;
import com.bradara.android.core.picasso.PicassoProvider;

/**
 * An ImageView that loads its image from a URL and, once a drawable is set, takes the
 * available width and derives its height from the drawable's aspect ratio.
 */
public class CommentaryImageView extends o {
    public CommentaryImageView(Context context) {
        this(context, null);
    }

    public CommentaryImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentaryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadUrl(String url) {
        // A null URL returns early, so the current drawable and any pending request stay as they
        // are.
        if (url == null) {
            return;
        }

        setTag(this);

        PicassoProvider.with(this.getContext())
                .load(url)
                .placeholder(R.drawable.placeholder)
                .into(this);
    }

    public void cancelRequest() {
        PicassoProvider.with(this.getContext()).cancelRequest(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // The width spec's mode is ignored and its size is always taken. For example, a size
            // of 1080 and a 540x300 drawable give a scale of 2.0 and a height of 600; ceil rounds
            // a fractional height up rather than truncating it.
            float scale = widthSize / (float) d.getIntrinsicWidth();
            int height = (int) Math.ceil(d.getIntrinsicHeight() * scale);
            setMeasuredDimension(widthSize, height);
        } else {
            // With no drawable, the superclass measurement applies unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
