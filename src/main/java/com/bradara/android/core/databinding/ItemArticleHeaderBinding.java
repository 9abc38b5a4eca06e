/*
 * Binds the article header item layout: a LinearLayout root holding three required TextViews. The
 * inflate overloads inflate R.layout.item_article_header and pass the root to bind. bind looks up
 * headline, teaser_text and time_view in that order. It builds the binding only when all three
 * exist, and otherwise throws with the first missing view's resource name.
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

public final class ItemArticleHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView teaserText;

  @NonNull
  public final TextView timeView;

  public ItemArticleHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headline,
      @NonNull TextView teaserText, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.headline = headline;
    this.teaserText = teaserText;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand if requested. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If both teaser_text and time_view are absent, the error names teaser_text, because it is
    // checked first.
    missingId: {
      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.teaser_text;
      TextView teaserText = rootView.findViewById(id);
      if (teaserText == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed. A missing view is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new ItemArticleHeaderBinding((LinearLayout) rootView, headline, teaserText, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
