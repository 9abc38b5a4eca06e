/*
 * Holds direct references to the views of the match_technical_observer_comment_container_view
 * layout: a header view, a commentary view and four guidelines. inflate puts the layout's views
 * inside a parent the caller supplies and binds that parent. bind can be used directly on a tree
 * that already contains the ids. A binding is returned only when all six lookups succeed;
 * otherwise a NullPointerException names the first missing id.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryView;
import com.bradara.android.core.component.ui.liveblog.reporter.header.MatchReporterHeaderView;

public final class MatchTechnicalObserverCommentContainerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MatchReporterCommentaryView commentary;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MatchReporterHeaderView header;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Keeps the given references as they are. The fields can be relied on to be non-null only for
   * instances produced by bind.
   */
  public MatchTechnicalObserverCommentContainerViewBinding(@NonNull View rootView,
      @NonNull Guideline bottomGuideline, @NonNull MatchReporterCommentaryView commentary,
      @NonNull Guideline endGuideline, @NonNull MatchReporterHeaderView header,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.commentary = commentary;
    this.endGuideline = endGuideline;
    this.header = header;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, since the layout's views were added to
    // it.
    return rootView;
  }

  @NonNull
  public static MatchTechnicalObserverCommentContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes inflate attach the new views to parent, so bind must search parent
    // for them.
    inflater.inflate(R.layout.match_technical_observer_comment_container_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchTechnicalObserverCommentContainerViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      // findViewById looks through rootView and its descendants. A view with this id that is not a
      // Guideline causes ClassCastException here instead of the missing-view exception.
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.commentary;
      MatchReporterCommentaryView commentary = rootView.findViewById(id);
      if (commentary == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header;
      MatchReporterHeaderView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new MatchTechnicalObserverCommentContainerViewBinding(rootView, bottomGuideline,
          commentary, endGuideline, header, startGuideline, topGuideline);
    }
    // The integer id becomes its full package:id/name form. For example, a missing header produces
    // a message ending in "id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
