/*
 * Holds the single title TextView of the item_article_related_match layout together with its
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind, the only place
 * where the lookup happens.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemArticleRelatedMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView articleRelatdMatchTitle;

  public ItemArticleRelatedMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleRelatdMatchTitle) {
    this.rootView = rootView;
    this.articleRelatdMatchTitle = articleRelatdMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleRelatedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleRelatedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the inflated item root is returned and bound;
    // the optional addView below does the attaching instead.
    View root = inflater.inflate(R.layout.item_article_related_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleRelatedMatchBinding bind(@NonNull View rootView) {
    int id = R.id.article_relatd_match_title;
    TextView articleRelatdMatchTitle = rootView.findViewById(id);
    // With only one required child there is no labelled block. A missing title is reported at once
    // by its full resource name, in the package:id/name form, inside a NullPointerException.
    if (articleRelatdMatchTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemArticleRelatedMatchBinding((ConstraintLayout) rootView,
        articleRelatdMatchTitle);
  }
}
