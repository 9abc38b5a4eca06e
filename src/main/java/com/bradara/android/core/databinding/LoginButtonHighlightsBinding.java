/*
 * Wraps a layout whose root view is itself the login button, so the binding has no children to
 * look up. The inflate methods create that view and pass it to bind, which casts it instead of
 * searching by id.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LetterSpacingButton;

public final class LoginButtonHighlightsBinding implements ViewBinding {
  @NonNull
  public final LetterSpacingButton rootView;

  @NonNull
  public final LetterSpacingButton loginButton;

  public LoginButtonHighlightsBinding(@NonNull LetterSpacingButton rootView,
      @NonNull LetterSpacingButton loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LetterSpacingButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginButtonHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginButtonHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.login_button_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginButtonHighlightsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button, so loginButton and rootView refer to the same object; a root of any
    // other class throws ClassCastException here.
    LetterSpacingButton loginButton = (LetterSpacingButton) rootView;

    return new LoginButtonHighlightsBinding((LetterSpacingButton) rootView, loginButton);
  }
}
