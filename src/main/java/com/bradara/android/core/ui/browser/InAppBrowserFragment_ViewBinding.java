/*
 * Connects an InAppBrowserFragment to its inflated layout. The constructor finds the web view, the
 * progress bar and the two toolbar text views by id under the given root view and writes them into
 * the fragment's fields. It then reads the tracking screen string from the root view's resources.
 * unbind detaches the fragment and clears the four view fields, so the fragment no longer holds
 * views after its layout is gone.
 */
package com.bradara.android.core.ui.browser;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class InAppBrowserFragment_ViewBinding implements Unbinder {
  public InAppBrowserFragment target;

  @UiThread
  public InAppBrowserFragment_ViewBinding(InAppBrowserFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarUrl = Utils.findRequiredViewAsType(source, R.id.toolbar_url, "field 'toolbarUrl'", TextView.class);

    Context context = source.getContext();
    // baseTracking is a plain string rather than a view, so unbind leaves it in place.
    target.baseTracking = context.getResources().getString(R.string.tracking_screen_inappbrowser);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppBrowserFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.toolbarTitle = null;
    target.toolbarUrl = null;
  }
}
