/*
 * Binds HighlightsLoginFragment's views: it looks up the login button and the title, and sends
 * clicks on the button and on the play icon to clickOnLoginButton through debouncing listeners.
 * unbind clears the fragment fields and both listeners, and it may run only once.
 */
package com.bradara.ucl.ui.highlights;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class HighlightsLoginFragment_ViewBinding implements Unbinder {
  public HighlightsLoginFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  public View view7f0a0387;

  public View view7f0a02a2;

  @UiThread
  public HighlightsLoginFragment_ViewBinding(final HighlightsLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'clickOnLoginButton'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    view7f0a0387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLoginButton();
      }
    });
    target.videoLoginTitle = Utils.findRequiredViewAsType(source, R.id.highlights_login_title, "field 'videoLoginTitle'", TextView.class);
    // The play icon gets no fragment field; only its click is bound, to the same login action.
    view = Utils.findRequiredView(source, R.id.highlights_login_play_icon, "method 'clickOnLoginButton'");
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLoginButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightsLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the check above and throw.
    this.target = null;

    target.loginButton = null;
    target.videoLoginTitle = null;

    view7f0a0387.setOnClickListener(null);
    view7f0a0387 = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
  }
}
