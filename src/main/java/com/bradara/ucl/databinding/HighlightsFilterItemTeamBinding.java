/*
 * Wraps the highlights_filter_item_team view tree, a LinearLayout root holding a checkbox, an
 * image and a text view. The inflate methods build the tree and pass it to bind, which finds the
 * three children by id and returns the binding, or throws with the resource name of the first id
 * it could not find.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

/**
 * All fields are final and set once, so they point at the views found at bind time.
 */
public final class HighlightsFilterItemTeamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public HighlightsFilterItemTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox filterCheckbox, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root element are ignored.
   */
  @NonNull
  public static HighlightsFilterItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the new root only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static HighlightsFilterItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.highlights_filter_item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a missing id, or ClassCastException if the root or a found view
   * has an unexpected type.
   */
  @NonNull
  public static HighlightsFilterItemTeamBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.filter_checkbox;
      // The generic findViewById result is cast to CheckBox on assignment, so a view with this id
      // but another type throws here rather than being treated as missing.
      CheckBox filterCheckbox = rootView.findViewById(id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new HighlightsFilterItemTeamBinding((LinearLayout) rootView, filterCheckbox, imageView,
          textView);
    }
    // Gives the message the package:type/entry name of the missing id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
