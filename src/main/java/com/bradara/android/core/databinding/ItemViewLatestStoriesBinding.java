/*
 * Exposes typed references to the seven child views of the item_view_latest_stories layout, held
 * under its RelativeLayout root. These are the competition name and title as AutofitTextView, a
 * preview image, a preview frame, a divider, a photo gallery size text and a play icon. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves each child
 * by ID in order and either returns the filled binding or throws, naming the first absent ID.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public final class ItemViewLatestStoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView latestStoriesItemArticleCompetitionName;

  @NonNull
  public final ImageView latestStoriesItemArticlePreviewImage;

  @NonNull
  public final AutofitTextView latestStoriesItemArticleTitle;

  @NonNull
  public final View latestStoriesItemCompetitionDivider;

  @NonNull
  public final TextView latestStoriesItemPhotogallerySizeText;

  @NonNull
  public final ImageView latestStoriesItemPlayIcon;

  @NonNull
  public final FrameLayout latestStoriesItemPreview;

  /**
   * No checks are made here; the annotations are not enforced at runtime, so callers building a
   * binding directly must supply real views.
   */
  public ItemViewLatestStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView latestStoriesItemArticleCompetitionName,
      @NonNull ImageView latestStoriesItemArticlePreviewImage,
      @NonNull AutofitTextView latestStoriesItemArticleTitle,
      @NonNull View latestStoriesItemCompetitionDivider,
      @NonNull TextView latestStoriesItemPhotogallerySizeText,
      @NonNull ImageView latestStoriesItemPlayIcon, @NonNull FrameLayout latestStoriesItemPreview) {
    this.rootView = rootView;
    this.latestStoriesItemArticleCompetitionName = latestStoriesItemArticleCompetitionName;
    this.latestStoriesItemArticlePreviewImage = latestStoriesItemArticlePreviewImage;
    this.latestStoriesItemArticleTitle = latestStoriesItemArticleTitle;
    this.latestStoriesItemCompetitionDivider = latestStoriesItemCompetitionDivider;
    this.latestStoriesItemPhotogallerySizeText = latestStoriesItemPhotogallerySizeText;
    this.latestStoriesItemPlayIcon = latestStoriesItemPlayIcon;
    this.latestStoriesItemPreview = latestStoriesItemPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLatestStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the layout parameters on the layout's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLatestStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent is, and attaching is left to addView below. This way
    // bind always receives the layout's own root rather than the parent. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_latest_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLatestStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and the first null breaks out with id still set to that view's
    // ID. So if the play icon is absent, the first five views are found, the preview frame is
    // never looked up, and the error names latest_stories_item_play_icon.
    missingId: {
      id = R.id.latest_stories_item_article_competition_name;
      // The AutofitTextView target type makes this assignment a cast, so a view with this ID of
      // another class throws ClassCastException instead of the missing-view exception.
      AutofitTextView latestStoriesItemArticleCompetitionName = rootView.findViewById(id);
      if (latestStoriesItemArticleCompetitionName == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_article_preview_image;
      ImageView latestStoriesItemArticlePreviewImage = rootView.findViewById(id);
      if (latestStoriesItemArticlePreviewImage == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_article_title;
      AutofitTextView latestStoriesItemArticleTitle = rootView.findViewById(id);
      if (latestStoriesItemArticleTitle == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_competition_divider;
      View latestStoriesItemCompetitionDivider = rootView.findViewById(id);
      if (latestStoriesItemCompetitionDivider == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_photogallery_size_text;
      TextView latestStoriesItemPhotogallerySizeText = rootView.findViewById(id);
      if (latestStoriesItemPhotogallerySizeText == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_play_icon;
      ImageView latestStoriesItemPlayIcon = rootView.findViewById(id);
      if (latestStoriesItemPlayIcon == null) {
        break missingId;
      }

      id = R.id.latest_stories_item_preview;
      FrameLayout latestStoriesItemPreview = rootView.findViewById(id);
      if (latestStoriesItemPreview == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws after all seven
      // lookups have succeeded.
      return new ItemViewLatestStoriesBinding((RelativeLayout) rootView,
          latestStoriesItemArticleCompetitionName, latestStoriesItemArticlePreviewImage,
          latestStoriesItemArticleTitle, latestStoriesItemCompetitionDivider,
          latestStoriesItemPhotogallerySizeText, latestStoriesItemPlayIcon,
          latestStoriesItemPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
