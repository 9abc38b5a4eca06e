/*
 * Binds the card_web_link layout, a CardView root holding a ProgressBar and a WebView, into typed
 * fields. Both inflate overloads end in bind, which looks the children up by id and either builds
 * the binding or throws NullPointerException naming the first id it could not find. cardView and
 * rootView hold the same root object.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardWebLinkBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webview;

  public CardWebLinkBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ProgressBar progressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, because LayoutInflater returns
    // the parent rather than the new view when it attaches, and bind needs the new view;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_web_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup, so a root of another type fails with
   * ClassCastException ahead of any missing-id check.
   */
  @NonNull
  public static CardWebLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id still in "id".
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new CardWebLinkBinding((CardView) rootView, cardView, progressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
