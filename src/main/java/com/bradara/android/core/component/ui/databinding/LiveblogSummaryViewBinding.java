/*
 * Binds a live blog summary: a title and a body together with a container, all found under a root
 * the caller already holds. The class offers only bind, so the caller inflates the layout itself
 * and passes the view holding it. Binding throws on the first missing id.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;

/**
 * Binding of R.layout.liveblog_summary_view (a merge layout: the root is the parent it is inflated into).
 */
public final class LiveblogSummaryViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public LiveblogSummaryViewBinding(@NonNull View rootView, @NonNull TextView body, @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveblogSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body, container, then title. findViewById searches the root and all its
    // descendants, so these views may sit at any depth.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LiveblogSummaryViewBinding(rootView, body, container, title);
    }
    // When more than one is missing, the message names the earliest in that order; for example,
    // missing body and title reports body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
