/*
 * Holds direct references to the views of the card_video_view layout: the editor's-pick label, an
 * equalizer, the video player view, a loading spinner, a login button, the title container, the
 * duration text and its layout, two images and the title text. inflate adds the layout's views to
 * a parent the caller supplies and binds that parent. bind works on any tree that already contains
 * the ids. bind searches for each id in a fixed order and builds the binding only when all of them
 * resolve; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelView;
import com.bradara.android.core.ui.view.FitToBorderTextView;
import com.bradara.android.videoplayer.ui.VideoView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public final class CardVideoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditorsPickLabelView editorsPickView;

  @NonNull
  public final VuMeterView equalizer;

  /**
   * This is the VideoView from com.bradara.android.videoplayer.ui, not android.widget.VideoView. The
   * layout must declare that class, or the cast in bind fails.
   */
  @NonNull
  public final VideoView exoPlayerView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final LinearLayout videoDurationLayout;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final FitToBorderTextView videoTitleText;

  /**
   * Assigns each argument to its final field unchanged. Only bind guarantees that none of them is
   * null, because it calls this after every lookup has returned a view.
   */
  public CardVideoViewBinding(@NonNull View rootView,
      @NonNull EditorsPickLabelView editorsPickView, @NonNull VuMeterView equalizer,
      @NonNull VideoView exoPlayerView, @NonNull ProgressBar loadingSpinner,
      @NonNull MaterialButton loginButton, @NonNull ConstraintLayout titleContainer,
      @NonNull TextView videoDuration, @NonNull LinearLayout videoDurationLayout,
      @NonNull ImageView videoIcon, @NonNull ImageView videoImage,
      @NonNull FitToBorderTextView videoTitleText) {
    this.rootView = rootView;
    this.editorsPickView = editorsPickView;
    this.equalizer = equalizer;
    this.exoPlayerView = exoPlayerView;
    this.loadingSpinner = loadingSpinner;
    this.loginButton = loginButton;
    this.titleContainer = titleContainer;
    this.videoDuration = videoDuration;
    this.videoDurationLayout = videoDurationLayout;
    this.videoIcon = videoIcon;
    this.videoImage = videoImage;
    this.videoTitleText = videoTitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was bound; after inflate that is the caller's parent, because the
    // layout's views were attached to it.
    return rootView;
  }

  @NonNull
  public static CardVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent, which is why bind
    // is then given parent rather than the value inflate returns.
    inflater.inflate(R.layout.card_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardVideoViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.editors_pick_view;
      // Lookups run in the order written here, and the block exits at the first null. If both
      // equalizer and video_image are missing, only equalizer is reported.
      EditorsPickLabelView editorsPickView = rootView.findViewById(id);
      if (editorsPickView == null) {
        break missingId;
      }

      id = R.id.equalizer;
      VuMeterView equalizer = rootView.findViewById(id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.exo_player_view;
      VideoView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.login_button;
      // A plain Button carrying this id is not a MaterialButton, so it would fail with
      // ClassCastException at this assignment rather than with the missing-view message.
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_duration_layout;
      LinearLayout videoDurationLayout = rootView.findViewById(id);
      if (videoDurationLayout == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title_text;
      FitToBorderTextView videoTitleText = rootView.findViewById(id);
      if (videoTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CardVideoViewBinding(rootView, editorsPickView, equalizer, exoPlayerView,
          loadingSpinner, loginButton, titleContainer, videoDuration, videoDurationLayout,
          videoIcon, videoImage, videoTitleText);
    }
    // If exo_player_view is absent, id still holds R.id.exo_player_view when the block is left.
    // getResourceName expands it to its package:id/exo_player_view name, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
