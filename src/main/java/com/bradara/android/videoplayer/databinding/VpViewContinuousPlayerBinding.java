/*
 * Binds the continuous-player view layout: a recycler, player controls, a minimise button, a video
 * view with its thumbnail, a progress bar and a nested live-indicator binding. Both inflate
 * overloads end in bind. bind checks each id under the root in a fixed order and throws at the
 * first absent one, so a binding exists only with every field set. The root is kept as a plain
 * View.
 */
package com.bradara.android.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradara.android.videoplayer.R;

/**
 * Binding of the layout vp_view_continuous_player.
 */
public final class VpViewContinuousPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The view behind recycler_view must be a RecyclerView. A view of another type throws
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls;

  @NonNull
  public final android.widget.ImageButton minimiseButton;

  @NonNull
  public final VpLiveIndicatorBinding liveIndicator;

  @NonNull
  public final com.bradara.android.videoplayer.ui.VideoView videoView;

  @NonNull
  public final android.widget.ImageView thumbnail;

  private VpViewContinuousPlayerBinding(@NonNull View rootView, @NonNull android.widget.ProgressBar progressBar, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls, @NonNull android.widget.ImageButton minimiseButton, @NonNull VpLiveIndicatorBinding liveIndicator, @NonNull com.bradara.android.videoplayer.ui.VideoView videoView, @NonNull android.widget.ImageView thumbnail) {
    this.rootView = rootView;

    this.progressBar = progressBar;

    this.recyclerView = recyclerView;

    this.playerControls = playerControls;

    this.minimiseButton = minimiseButton;

    this.liveIndicator = liveIndicator;

    this.videoView = videoView;

    this.thumbnail = thumbnail;

  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VpViewContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpViewContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vp_view_continuous_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by its id; a missing one throws, naming the id.
   */
  @NonNull
  public static VpViewContinuousPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id naming that
    // view. progress_bar is checked first and thumbnail last.
    missingId: {

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.player_controls;
      com.bradara.android.videoplayer.ui.ContinuousPlayerControls playerControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControls == null) {
        break missingId;
      }

      id = R.id.minimise_button;
      android.widget.ImageButton minimiseButton = ViewBindings.findChildViewById(rootView, id);
      if (minimiseButton == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      // Checked as a plain View so this id can be reported. It is then bound as a LinearLayout by
      // VpLiveIndicatorBinding.bind.
      View liveIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorView == null) {
        break missingId;
      }
      VpLiveIndicatorBinding liveIndicator = VpLiveIndicatorBinding.bind(liveIndicatorView);

      id = R.id.video_view;
      com.bradara.android.videoplayer.ui.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      android.widget.ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new VpViewContinuousPlayerBinding((View) rootView, progressBar, recyclerView, playerControls, minimiseButton, liveIndicator, videoView, thumbnail);
    }
    // Example: if minimise_button is absent, the three earlier lookups pass and id is
    // R.id.minimise_button, so the message names it. live_indicator and the later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
