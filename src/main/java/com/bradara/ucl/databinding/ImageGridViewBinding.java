/*
 * Binds a grid layout whose LinearLayout root holds two row LinearLayouts, and exposes the root
 * and both rows as fields. inflate feeds bind, which must find both rows by id and otherwise
 * throws with the missing row's resource name.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ImageGridViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout imageGridView;

  @NonNull
  public final LinearLayout imagegridFirstRow;

  @NonNull
  public final LinearLayout imagegridSecondRow;

  public ImageGridViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imageGridView,
      @NonNull LinearLayout imagegridFirstRow, @NonNull LinearLayout imagegridSecondRow) {
    this.rootView = rootView;
    this.imageGridView = imageGridView;
    this.imagegridFirstRow = imagegridFirstRow;
    this.imagegridSecondRow = imagegridSecondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // No lookup is done for this field, so it can never be the reported missing id; the cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout imageGridView = (LinearLayout) rootView;

      // The order decides the message: if both rows are absent, the exception names
      // imagegrid_first_row.
      id = R.id.imagegrid_first_row;
      LinearLayout imagegridFirstRow = rootView.findViewById(id);
      if (imagegridFirstRow == null) {
        break missingId;
      }

      id = R.id.imagegrid_second_row;
      LinearLayout imagegridSecondRow = rootView.findViewById(id);
      if (imagegridSecondRow == null) {
        break missingId;
      }

      return new ImageGridViewBinding((LinearLayout) rootView, imageGridView, imagegridFirstRow,
          imagegridSecondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
