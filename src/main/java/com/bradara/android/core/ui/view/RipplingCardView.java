/*
 * Card view that shows its own pressed state while its children keep handling touches: it marks
 * itself pressed on touch down, clears that state on up or cancel, and does not pass the pressed
 * state on to children.
 */
package com.bradara.android.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

public class RipplingCardView extends CardView {

  public RipplingCardView(Context context) {
    super(context);
  }

  public RipplingCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RipplingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void dispatchSetPressed(boolean pressed) {
    // Pressed state is not propagated to child views.
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        setPressed(true);
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        setPressed(false);
        break;
    }
    // Returning false leaves the gesture with the children; only the card's pressed state changes
    // here.
    return false;
  }
}
