/*
 * Wraps the draw_result_view layout, a ConstraintLayout with a title, a divider, an all-fixtures
 * button label, a LinearLayout container and an included live label. inflate builds the views and
 * passes the root to bind, which finds each child by id. For the included label, bind finds that
 * subtree's root and hands it to ViewLiveLabelBinding.bind, then keeps the nested binding rather
 * than the raw view. A missing view stops the lookup and throws with its resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class DrawResultViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drawResultAllFixturesButton;

  @NonNull
  public final LinearLayout drawResultContainer;

  /**
   * Holds a nested binding, so the label's own children are reached through this object's fields
   * rather than by new lookups.
   */
  @NonNull
  public final ViewLiveLabelBinding drawResultLiveCommentaryIndicatorLayout;

  @NonNull
  public final AutofitTextView drawResultTitle;

  public DrawResultViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView drawResultAllFixturesButton, @NonNull LinearLayout drawResultContainer,
      @NonNull ViewLiveLabelBinding drawResultLiveCommentaryIndicatorLayout,
      @NonNull AutofitTextView drawResultTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.drawResultAllFixturesButton = drawResultAllFixturesButton;
    this.drawResultContainer = drawResultContainer;
    this.drawResultLiveCommentaryIndicatorLayout = drawResultLiveCommentaryIndicatorLayout;
    this.drawResultTitle = drawResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value as the inflated root. The attach
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.draw_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawResultViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as a plain View, so a view of any type with this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.draw_result_all_fixtures_button;
      TextView drawResultAllFixturesButton = rootView.findViewById(id);
      if (drawResultAllFixturesButton == null) {
        break missingId;
      }

      id = R.id.draw_result_container;
      LinearLayout drawResultContainer = rootView.findViewById(id);
      if (drawResultContainer == null) {
        break missingId;
      }

      id = R.id.draw_result_live_commentary_indicator_layout;
      // Found as a plain View because only its subtree matters here; the typed binding is built
      // from it on the next line.
      View drawResultLiveCommentaryIndicatorLayout = rootView.findViewById(id);
      if (drawResultLiveCommentaryIndicatorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, so any exception it raises comes out before
      // a missing title could be reported.
      ViewLiveLabelBinding binding_drawResultLiveCommentaryIndicatorLayout = ViewLiveLabelBinding.bind(drawResultLiveCommentaryIndicatorLayout);

      id = R.id.draw_result_title;
      AutofitTextView drawResultTitle = rootView.findViewById(id);
      if (drawResultTitle == null) {
        break missingId;
      }

      // The constructor receives the nested binding in place of the raw included view, and the
      // cast expects a ConstraintLayout root.
      return new DrawResultViewBinding((ConstraintLayout) rootView, divider,
          drawResultAllFixturesButton, drawResultContainer,
          binding_drawResultLiveCommentaryIndicatorLayout, drawResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
