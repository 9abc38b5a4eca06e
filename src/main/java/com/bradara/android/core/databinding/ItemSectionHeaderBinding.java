/*
 * Binds the item_section_header layout, whose LinearLayout root holds a divider view and a title
 * text view. The inflate overloads produce the view and hand it to bind. bind finds both children
 * by ID and either returns a binding holding all three views or throws an exception naming the
 * first child it could not find.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View sectionHeaderDivider;

  @NonNull
  public final TextView sectionHeaderTitle;

  public ItemSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View sectionHeaderDivider, @NonNull TextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderDivider = sectionHeaderDivider;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; the addView call below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one first stores its ID in id. For example, if the
    // divider is found but the title is not, the break leaves id at R.id.section_header_title, and
    // the exception names that resource.
    missingId: {
      id = R.id.section_header_divider;
      View sectionHeaderDivider = rootView.findViewById(id);
      if (sectionHeaderDivider == null) {
        break missingId;
      }

      id = R.id.section_header_title;
      TextView sectionHeaderTitle = rootView.findViewById(id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      return new ItemSectionHeaderBinding((LinearLayout) rootView, sectionHeaderDivider,
          sectionHeaderTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
