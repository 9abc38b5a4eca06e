/*
 * Gives typed access to the reporter header layout's club logo, picture, author and subtitle
 * views. The layout is a merge layout inflated into a caller's parent, which becomes the binding's
 * root. inflate attaches the children and then calls bind on the parent. bind finds the four views
 * in a fixed order and stops at the first missing one, throwing a NullPointerException with that
 * view's resource name.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.match_reporter_header_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchReporterHeaderViewBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; the merge layout contributes only
   * children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView clubLogo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView matchReporterAuthor;

  @NonNull
  public final TextView matchReporterSubTitle;

  public MatchReporterHeaderViewBinding(@NonNull View rootView, @NonNull ImageView clubLogo, @NonNull ImageView image, @NonNull TextView matchReporterAuthor, @NonNull TextView matchReporterSubTitle) {
    this.rootView = rootView;
    this.clubLogo = clubLogo;
    this.image = image;
    this.matchReporterAuthor = matchReporterAuthor;
    this.matchReporterSubTitle = matchReporterSubTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchReporterHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to parent, so bind sees them immediately
    // afterwards.
    inflater.inflate(R.layout.match_reporter_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchReporterHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so leaving the block early keeps the id of the view that
    // failed; for example, a layout lacking both image and author reports image.
    missingId: {
      id = R.id.club_logo;
      ImageView clubLogo = rootView.findViewById(id);
      if (clubLogo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.match_reporter_author;
      TextView matchReporterAuthor = rootView.findViewById(id);
      if (matchReporterAuthor == null) {
        break missingId;
      }

      id = R.id.match_reporter_sub_title;
      TextView matchReporterSubTitle = rootView.findViewById(id);
      if (matchReporterSubTitle == null) {
        break missingId;
      }

      return new MatchReporterHeaderViewBinding(rootView, clubLogo, image, matchReporterAuthor, matchReporterSubTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
