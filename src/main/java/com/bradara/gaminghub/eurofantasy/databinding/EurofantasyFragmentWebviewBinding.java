/*
 * Gives typed access to a layout holding an included toolbar, a progress bar and a WebView;
 * inflate passes the inflated root to bind, which casts it to LinearLayout and looks up each child
 * by id once.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_fragment_webview. */
public final class EurofantasyFragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final EurofantasyLayoutFantasyToolbarBinding inclToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private EurofantasyFragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull EurofantasyLayoutFantasyToolbarBinding inclToolbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root needed by bind, not parent.
    View root = inflater.inflate(R.layout.eurofantasy_fragment_webview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyFragmentWebviewBinding bind(@NonNull View rootView) {
    // The toolbar's nested bind runs first because arguments are evaluated left to right; the root
    // must be a LinearLayout or the cast throws.
    return new EurofantasyFragmentWebviewBinding((LinearLayout) rootView,
        EurofantasyLayoutFantasyToolbarBinding.bind(rootView.findViewById(R.id.incl_toolbar)),
        rootView.findViewById(R.id.progress_bar), rootView.findViewById(R.id.webview));
  }
}
