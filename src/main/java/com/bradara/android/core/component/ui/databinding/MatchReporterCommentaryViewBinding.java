/*
 * Gives typed access to the single text view of the reporter commentary layout, a merge layout
 * inflated into a caller's parent. inflate attaches the layout to the parent and passes the parent
 * to bind. bind finds the text view by id under that root and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.match_reporter_commentary_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchReporterCommentaryViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btbTextItem;

  public MatchReporterCommentaryViewBinding(@NonNull View rootView, @NonNull TextView btbTextItem) {
    this.rootView = rootView;
    this.btbTextItem = btbTextItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchReporterCommentaryViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused because a merge layout has nothing to attach to without one, and
    // @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_reporter_commentary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchReporterCommentaryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btb_text_item;
      TextView btbTextItem = rootView.findViewById(id);
      if (btbTextItem == null) {
        break missingId;
      }

      return new MatchReporterCommentaryViewBinding(rootView, btbTextItem);
    }
    // Reached only by the break above, so id is the text item's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
