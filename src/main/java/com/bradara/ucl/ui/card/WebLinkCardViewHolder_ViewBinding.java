/*
 * Binds a web link card holder's views. The constructor finds the web view and progress bar in
 * source and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.bradara.ucl.ui.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

/**
 * Looks up the web link card's web view and progress bar.
 */
public class WebLinkCardViewHolder_ViewBinding implements Unbinder {
  public WebLinkCardViewHolder target;

  @UiThread
  public WebLinkCardViewHolder_ViewBinding(WebLinkCardViewHolder target, View source) {
    this.target = target;

    // Throws when the id is missing from source or when the view is not of the given class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebLinkCardViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
