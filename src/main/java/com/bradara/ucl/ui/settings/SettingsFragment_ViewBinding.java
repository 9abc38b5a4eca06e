/*
 * Wires SettingsFragment to its layout: it looks up the login button's text view into the
 * fragment's loginButton field and gives the login button a debouncing click listener that calls
 * onLoginButtonClicked. unbind undoes both steps, clearing the field and removing the listener. It
 * works only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.bradara.ucl.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131689649;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button_text, "field 'loginButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClicked'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;

    view2131689649.setOnClickListener(null);
    view2131689649 = null;
  }
}
