/*
 * Binds the view_profile_header_login layout, whose LoginPromotionContentView is inflated straight
 * into a caller-supplied parent. inflate attaches it and binds the parent, so rootView is that
 * parent rather than a new view. bind throws with the resource name of profile_header_login if
 * that view cannot be found.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LoginPromotionContentView;

public final class ViewProfileHeaderLoginBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LoginPromotionContentView profileHeaderLogin;

  public ViewProfileHeaderLoginBinding(@NonNull View rootView,
      @NonNull LoginPromotionContentView profileHeaderLogin) {
    this.rootView = rootView;
    this.profileHeaderLogin = profileHeaderLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileHeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException naming "parent" before inflating,
    // since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_profile_header_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileHeaderLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_header_login;
      // The assignment casts the found view, so a view of another type under this id throws
      // ClassCastException.
      LoginPromotionContentView profileHeaderLogin = rootView.findViewById(id);
      if (profileHeaderLogin == null) {
        break missingId;
      }

      return new ViewProfileHeaderLoginBinding(rootView, profileHeaderLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
