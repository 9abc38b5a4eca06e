/*
 * Wraps the fragment_update_dialog view tree, a RelativeLayout root holding accept and cancel
 * buttons, an action layout and a body text. The inflate methods create the tree and pass it to
 * bind, which looks up the four children by id and either returns the filled binding or throws
 * with the name of the first missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * Each field is final and set once in the constructor from the views bind found.
 */
public final class FragmentUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final Button cancelButton;

  public FragmentUpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout actionLayout, @NonNull TextView bodyView,
      @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.actionLayout = actionLayout;
    this.bodyView = bodyView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only when attachToParent is true; a true flag with a null parent
   * fails there.
   */
  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException if a found view or the
   * root has a different type than expected.
   */
  @NonNull
  public static FragmentUpdateDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    // Lookups run accept button, action layout, body, cancel button, and the first absent one is
    // the id reported.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bodyView;
      TextView bodyView = rootView.findViewById(id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      return new FragmentUpdateDialogBinding((RelativeLayout) rootView, acceptButton, actionLayout,
          bodyView, cancelButton);
    }
    // The resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
