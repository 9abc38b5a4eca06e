/*
 * Wraps the draw_small_header_item layout, a ConstraintLayout with a header label, a top divider
 * and two guidelines that mark the left and right margins. inflate builds the views and hands the
 * root to bind. bind finds the four children by id and returns a holder that exposes them. The
 * first id not found ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class DrawSmallHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only View is required of the divider, so a view of any type with this id binds.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView drawSmallHeader;

  /**
   * Guidelines draw nothing; they only position the views constrained to them, here at the left
   * and right margins.
   */
  @NonNull
  public final Guideline guidelineMarginLeft;

  @NonNull
  public final Guideline guidelineMarginRight;

  public DrawSmallHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerTop, @NonNull TextView drawSmallHeader,
      @NonNull Guideline guidelineMarginLeft, @NonNull Guideline guidelineMarginRight) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.drawSmallHeader = drawSmallHeader;
    this.guidelineMarginLeft = guidelineMarginLeft;
    this.guidelineMarginRight = guidelineMarginRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawSmallHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawSmallHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root as the result; the attach path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.draw_small_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawSmallHeaderItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Order is divider, header, left guideline, right guideline. When the block is left early, id
    // names the one being searched.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.draw_small_header;
      TextView drawSmallHeader = rootView.findViewById(id);
      if (drawSmallHeader == null) {
        break missingId;
      }

      // These two ids mix underscore and camel case, and they appear exactly so in the error text.
      id = R.id.guideline_marginLeft;
      Guideline guidelineMarginLeft = rootView.findViewById(id);
      if (guidelineMarginLeft == null) {
        break missingId;
      }

      id = R.id.guideline_marginRight;
      Guideline guidelineMarginRight = rootView.findViewById(id);
      if (guidelineMarginRight == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new DrawSmallHeaderItemBinding((ConstraintLayout) rootView, dividerTop, drawSmallHeader,
          guidelineMarginLeft, guidelineMarginRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
