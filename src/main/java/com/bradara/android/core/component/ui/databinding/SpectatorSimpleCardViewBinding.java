/*
 * Holds direct references to the views of the spectator_simple_card_view layout: a background
 * image, a link-style call-to-action view, description, summary and title texts, and three
 * guidelines. inflate attaches the layout's views to a parent the caller supplies and binds that
 * parent. bind can be called directly on a tree already holding the ids. bind looks up eight ids
 * in a fixed order and returns a binding only when every one resolves; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.buttons.CTALinkView;

public final class SpectatorSimpleCardViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final CTALinkView ctaLinkView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Stores the given references as they are. The non-null guarantee on the fields comes from bind,
   * which calls this only after all lookups found a view.
   */
  public SpectatorSimpleCardViewBinding(@NonNull View rootView, @NonNull ImageView background,
      @NonNull Guideline bottomGuideline, @NonNull CTALinkView ctaLinkView,
      @NonNull TextView description, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bottomGuideline = bottomGuideline;
    this.ctaLinkView = ctaLinkView;
    this.description = description;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding came from inflate, this is the parent passed there, because the layout's
    // views were added to it.
    return rootView;
  }

  @NonNull
  public static SpectatorSimpleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the new views to parent, so bind searches parent for
    // them.
    inflater.inflate(R.layout.spectator_simple_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpectatorSimpleCardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.ctaLinkView;
      // findViewById searches rootView and its descendants. A view with this id that is not a
      // CTALinkView makes this assignment throw ClassCastException instead of reaching the
      // missing-view message.
      CTALinkView ctaLinkView = rootView.findViewById(id);
      if (ctaLinkView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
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

      // Reached only when all eight lookups succeeded.
      return new SpectatorSimpleCardViewBinding(rootView, background, bottomGuideline, ctaLinkView,
          description, endGuideline, startGuideline, summary, title);
    }
    // If background is found but bottom_guideline is not, id holds R.id.bottom_guideline here. The
    // message then ends with "id/bottom_guideline", and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
