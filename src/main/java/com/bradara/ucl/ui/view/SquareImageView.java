/*
 * Image view whose measured height follows the width constraint, giving a square shape.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square image view
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions sizes the height like the width; an exact
        // 200-pixel width yields 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
