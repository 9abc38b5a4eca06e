/*
 * Fills a ButtonViewHolder's view and color fields from its item layout. The constructor finds the
 * button by id and resolves the text color through ContextCompat, which picks the theme-aware
 * color on every API level. unbind clears the button reference and detaches the holder, and it
 * throws if it is called a second time.
 */
package com.bradara.android.core.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ButtonViewHolder_ViewBinding implements Unbinder {
  public ButtonViewHolder target;

  @UiThread
  public ButtonViewHolder_ViewBinding(ButtonViewHolder target, View source) {
    this.target = target;

    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.item_button_layout, "field 'buttonLayout'", Button.class);

    Context context = source.getContext();
    // arrowColor is a plain int, so unbind leaves it set.
    target.arrowColor = ContextCompat.getColor(context, R.color.item_button_text_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLayout = null;
  }
}
