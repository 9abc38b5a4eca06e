/*
 * Binds the article map item layout: a ConstraintLayout root with a static map view, a title, a
 * subtitle and a plain background View. The inflate overloads inflate R.layout.item_article_map
 * and pass the root to bind. bind looks up the four children by id in a fixed order. It either
 * builds the binding with every field non-null or throws, naming the first missing id.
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
import com.bradara.android.core.ui.view.GoogleStaticMapView;

public final class ItemArticleMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GoogleStaticMapView articleMapStaticMap;

  @NonNull
  public final TextView articleMapSubtitle;

  /**
   * Typed as plain View, so a lookup of any view class with that id satisfies bind.
   */
  @NonNull
  public final View articleMapTextBackground;

  @NonNull
  public final TextView articleMapTitle;

  public ItemArticleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoogleStaticMapView articleMapStaticMap, @NonNull TextView articleMapSubtitle,
      @NonNull View articleMapTextBackground, @NonNull TextView articleMapTitle) {
    this.rootView = rootView;
    this.articleMapStaticMap = articleMapStaticMap;
    this.articleMapSubtitle = articleMapSubtitle;
    this.articleMapTextBackground = articleMapTextBackground;
    this.articleMapTitle = articleMapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true. Passing parent
    // still lets the inflater build layout params for the root. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_article_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMapBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run in the order static map, subtitle, text background, title. If both the subtitle
    // and the title are absent, the error names article_map_subtitle.
    missingId: {
      id = R.id.article_map_static_map;
      GoogleStaticMapView articleMapStaticMap = rootView.findViewById(id);
      if (articleMapStaticMap == null) {
        break missingId;
      }

      id = R.id.article_map_subtitle;
      TextView articleMapSubtitle = rootView.findViewById(id);
      if (articleMapSubtitle == null) {
        break missingId;
      }

      id = R.id.article_map_text_background;
      View articleMapTextBackground = rootView.findViewById(id);
      if (articleMapTextBackground == null) {
        break missingId;
      }

      id = R.id.article_map_title;
      TextView articleMapTitle = rootView.findViewById(id);
      if (articleMapTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new ItemArticleMapBinding((ConstraintLayout) rootView, articleMapStaticMap,
          articleMapSubtitle, articleMapTextBackground, articleMapTitle);
    }
    // id still holds the failed lookup's id, which is converted to its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
