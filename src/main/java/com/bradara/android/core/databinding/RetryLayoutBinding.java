/*
 * Holds typed references to the views of the retry layout. inflate builds the view tree from
 * R.layout.retry_layout without attaching it, adds it to a parent only on request, and passes the
 * root to bind. bind looks up each required child by ID and fails on the first one that is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class RetryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryLoadingFailedText;

  public RetryLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull LinearLayout retryLayout, @NonNull TextView retryLoadingFailedText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.retryLayout = retryLayout;
    this.retryLoadingFailedText = retryLoadingFailedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attaching is done
    // by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The layout root itself serves as retryLayout, so rootView and retryLayout are the same
      // LinearLayout, and any other root type throws ClassCastException here.
      LinearLayout retryLayout = (LinearLayout) rootView;

      id = R.id.retry_loading_failed_text;
      TextView retryLoadingFailedText = rootView.findViewById(id);
      if (retryLoadingFailedText == null) {
        break missingId;
      }

      return new RetryLayoutBinding((LinearLayout) rootView, retryButton, retryLayout,
          retryLoadingFailedText);
    }
    // Reached only through a break, when id still holds the ID of the first view not found;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
