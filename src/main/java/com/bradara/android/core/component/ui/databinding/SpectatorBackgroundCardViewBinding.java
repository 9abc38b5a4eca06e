/*
 * Holds direct references to the views of the spectator_background_card_view layout: a background
 * image, a call-to-action button, summary and title texts, and four guidelines. inflate attaches
 * the layout's views to a parent the caller supplies and binds that parent. bind can also be
 * applied to an existing tree. bind resolves eight ids in a fixed order and builds the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.component.ui.R;

public final class SpectatorBackgroundCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Copies the arguments into the final fields without checks. bind supplies non-null values
   * because it calls this only after every lookup has succeeded.
   */
  public SpectatorBackgroundCardViewBinding(@NonNull View rootView,
      @NonNull ImageView background, @NonNull Guideline bottomGuideline,
      @NonNull Button ctaButton, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull TextView summary, @NonNull TextView title,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.bottomGuideline = bottomGuideline;
    this.ctaButton = ctaButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.summary = summary;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the caller's parent, since the layout's views were
    // attached to it.
    return rootView;
  }

  @NonNull
  public static SpectatorBackgroundCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root makes inflate attach the views to parent, so bind(parent) finds them
    // there.
    inflater.inflate(R.layout.spectator_background_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpectatorBackgroundCardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.background;
      // Each findViewById searches rootView and everything beneath it. A view with this id that is
      // not an ImageView triggers ClassCastException at this assignment.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new SpectatorBackgroundCardViewBinding(rootView, background, bottomGuideline, ctaButton,
          endGuideline, startGuideline, summary, title, topGuideline);
    }
    // If background, bottom_guideline, ctaButton, end_guideline, start_guideline and summary are
    // all found but title is not, id is left as R.id.title. The message then ends with its
    // resource name, "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
