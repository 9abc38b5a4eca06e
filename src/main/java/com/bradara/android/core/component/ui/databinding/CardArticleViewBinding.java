/*
 * Holds direct references to the views of the card_article_view layout: an image, a sharing
 * button, a title, an editor's-pick label, two guidelines and a view named view. inflate adds the
 * layout's views to a parent the caller supplies and then binds that parent. bind can also be
 * called alone on any tree that already holds the ids. It returns a binding only when every lookup
 * finds a view, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelView;
import com.bradara.android.core.ui.view.FitToBorderTextView;

public final class CardArticleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ImageButton articleSharingButton;

  @NonNull
  public final FitToBorderTextView articleTitle;

  @NonNull
  public final EditorsPickLabelView editorsPickView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View view;

  /**
   * Stores the references exactly as given. The non-null promise on the fields holds for instances
   * made by bind, which calls this only after all seven lookups have succeeded.
   */
  public CardArticleViewBinding(@NonNull View rootView, @NonNull ImageView articleImage,
      @NonNull ImageButton articleSharingButton, @NonNull FitToBorderTextView articleTitle,
      @NonNull EditorsPickLabelView editorsPickView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull View view) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleSharingButton = articleSharingButton;
    this.articleTitle = articleTitle;
    this.editorsPickView = editorsPickView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view passed to bind, so after inflate it is the parent itself, not a new child
    // view.
    return rootView;
  }

  @NonNull
  public static CardArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the root is non-null, the two-argument inflate attaches the new views to parent, so
    // the lookups in bind search parent.
    inflater.inflate(R.layout.card_article_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardArticleViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.article_image;
      // findViewById searches rootView and its descendants. A view that has this id but is not an
      // ImageView makes this assignment throw ClassCastException instead of the missing-view
      // error.
      ImageView articleImage = rootView.findViewById(id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_sharing_button;
      ImageButton articleSharingButton = rootView.findViewById(id);
      if (articleSharingButton == null) {
        break missingId;
      }

      id = R.id.article_title;
      FitToBorderTextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.editors_pick_view;
      EditorsPickLabelView editorsPickView = rootView.findViewById(id);
      if (editorsPickView == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new CardArticleViewBinding(rootView, articleImage, articleSharingButton, articleTitle,
          editorsPickView, guidelineBottom, guidelineTop, view);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing article_title
    // yields a message ending in "id/article_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
