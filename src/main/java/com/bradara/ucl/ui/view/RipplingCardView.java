/*
 * A CardView that shows its own pressed state on touch without passing that state on to its child
 * views.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RipplingCardView extends CardView {

    public RipplingCardView(Context context) {
        super(context);
    }

    public RipplingCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RipplingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty so that setPressed on the card does not press its children.
     */
    @Override
    protected void dispatchSetPressed(boolean pressed) {
        // Do nothing.
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                break;
        }

        // Returning false never claims the gesture, so the children still receive every touch
        // event while the card only mirrors the pressed state.
        return false;
    }
}
