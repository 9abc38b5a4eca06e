/*
 * Wraps a FrameLayout root and its single message TextView, which is the one view callers update.
 * inflate builds the view without attaching it to parent and adds it only if asked. It then calls
 * bind, which looks up the message view by id and wraps both views.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_layout_no_internet: the game's offline / back online banner. */
public final class EurofantasyLayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private EurofantasyLayoutNoInternetBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyLayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_layout_no_internet, parent, false);
    // Adding the view by hand after a detached inflate means the returned binding always wraps the
    // layout's root, never parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyLayoutNoInternetBinding bind(@NonNull View rootView) {
    // bind accepts any view that is already inflated, so it also serves a view inflated elsewhere,
    // as long as that root is a FrameLayout.
    return new EurofantasyLayoutNoInternetBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.tv_message));
  }
}
