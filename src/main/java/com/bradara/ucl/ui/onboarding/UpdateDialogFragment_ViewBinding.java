/*
 * Binds the update dialog's body text and cancel button fields, and attaches click listeners that
 * call onCancelClick for the cancel button and onUpdateClick for the accept button. The accept
 * button gets a listener but no field. Both listeners drop quick repeat clicks. The two view
 * fields keep the clicked views so that unbind can detach their listeners. Unbind nulls the fields
 * and listeners, and throws if it has already run.
 */
package com.bradara.ucl.ui.onboarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View view2131361798;

  private View view2131361962;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    target.body = Utils.findRequiredViewAsType(source, R.id.bodyView, "field 'body'", TextView.class);
    // The view is found once as a plain View and then cast, so the same object fills the field and
    // receives the listener. The message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptButton, "method 'onUpdateClick'");
    view2131361798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.body = null;
    target.cancelButton = null;

    // Detaching the listeners stops later clicks from reaching the released target.
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361798.setOnClickListener(null);
    view2131361798 = null;
  }
}
