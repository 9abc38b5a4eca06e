/*
 * Binds the environment settings fragment's login views. The constructor stores the login label on
 * the fragment and sends the login button's clicks to onLoginButtonClicked through a debouncing
 * listener. unbind reverses this and clears target, so a second call throws.
 */
package com.bradara.ucl.ui.settings.environment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class EnvironmentSettingsFragment_ViewBinding implements Unbinder {
  public EnvironmentSettingsFragment target;

  /**
   * Kept so unbind can detach the click listener from the login button and then drop the
   * reference.
   */
  public View view7f0a0387;

  @UiThread
  public EnvironmentSettingsFragment_ViewBinding(final EnvironmentSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or has
    // another type.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button_text, "field 'loginButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClicked'");
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnvironmentSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;

    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
  }
}
