/*
 * Binds the recyclerview_footer_view layout, a FrameLayout root with one ProgressBar, so a caller
 * can reach the spinner without a lookup. inflate builds the tree and bind finds loading_spinner,
 * throwing a NullPointerException with its resource name when it is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class RecyclerviewFooterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  public RecyclerviewFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent; that parent receives the root
   * through addView before the spinner is looked up.
   */
  @NonNull
  public static RecyclerviewFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here can only mean loading_spinner is missing. The cast
    // of the root to FrameLayout runs only after the spinner is found.
    missingId: {
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      return new RecyclerviewFooterViewBinding((FrameLayout) rootView, loadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
