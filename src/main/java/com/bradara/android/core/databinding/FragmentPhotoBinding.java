/*
 * Binds the view tree of layout fragment_photo to typed fields. inflate builds the tree from that
 * layout and hands it to bind. bind looks up five child views by ID and throws if any is absent.
 * The root must be a FrameLayout and is stored twice, as rootView and as container. Once
 * constructed, every field refers to a view in that one tree, so callers read views without
 * further lookups.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view into both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout photoCaptionLayout;

  @NonNull
  public final TextView photoCredits;

  @NonNull
  public final TextView photoDescription;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ProgressBar progressSpinner;

  public FragmentPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout photoCaptionLayout, @NonNull TextView photoCredits,
      @NonNull TextView photoDescription, @NonNull ImageView photoView,
      @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.container = container;
    this.photoCaptionLayout = photoCaptionLayout;
    this.photoCredits = photoCredits;
    this.photoDescription = photoDescription;
    this.photoView = photoView;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies the root's layout params. Attaching is done by hand on the next line. When
    // attachToParent is true, parent must be non-null, since it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // exception below names the first missing view in lookup order. For example, if photo_credits
    // is absent, photo_description and the IDs after it are never checked.
    missingId: {
      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.photo_caption_layout;
      LinearLayout photoCaptionLayout = rootView.findViewById(id);
      if (photoCaptionLayout == null) {
        break missingId;
      }

      id = R.id.photo_credits;
      TextView photoCredits = rootView.findViewById(id);
      if (photoCredits == null) {
        break missingId;
      }

      id = R.id.photo_description;
      TextView photoDescription = rootView.findViewById(id);
      if (photoDescription == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = rootView.findViewById(id);
      if (progressSpinner == null) {
        break missingId;
      }

      return new FragmentPhotoBinding((FrameLayout) rootView, container, photoCaptionLayout,
          photoCredits, photoDescription, photoView, progressSpinner);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
