/*
 * Binds the section link header layout, whose ConstraintLayout root holds a header text, a link
 * text and an arrow image. Both inflate methods end in bind, which resolves the three children in
 * a fixed order and either returns a binding holding them or throws an exception naming the
 * missing ID.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class SectionLinkHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView linkArrow;

  @NonNull
  public final TextView linkText;

  public SectionLinkHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView linkArrow, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.linkArrow = linkArrow;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLinkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLinkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the single-argument inflate passes null and
    // false, giving a detached view with no parent-derived parameters.
    View root = inflater.inflate(R.layout.section_link_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLinkHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing: if
    // link_arrow is absent, link_text is never looked up and the exception names link_arrow.
    missingId: {
      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.link_arrow;
      ImageView linkArrow = rootView.findViewById(id);
      if (linkArrow == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = rootView.findViewById(id);
      if (linkText == null) {
        break missingId;
      }

      return new SectionLinkHeaderBinding((ConstraintLayout) rootView, headerText, linkArrow,
          linkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
