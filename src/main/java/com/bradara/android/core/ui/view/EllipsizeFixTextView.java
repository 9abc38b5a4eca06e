/*
 * An AppCompatTextView subclass whose constructors and onMeasure defer to the superclass, so it
 * lays out and draws as AppCompatTextView does. Its constructors cover creation from code and from
 * XML attributes, and LetterSpacingTextView extends it.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeFixTextView extends AppCompatTextView {

    public EllipsizeFixTextView(Context context) {
        super(context);
        init();
    }

    public EllipsizeFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EllipsizeFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
