/*
 * Inflates the continuous-player activity layout, or wraps one already inflated, and exposes its
 * views as typed non-null fields. Both inflate overloads end in bind. bind resolves the views
 * under the root in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first id that was absent. bind casts the root to FrameLayout, so
 * the layout's root must be one.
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
 * Binding of the layout vp_activity_continuous_player.
 */
public final class VpActivityContinuousPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers can use it without a cast. It is the same
   * view that was passed to bind.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.bradara.android.videoplayer.ui.ContinuousPlayerView playerView;

  @NonNull
  public final android.view.View tabs;

  @NonNull
  public final android.widget.TextView videoTitle;

  @NonNull
  public final android.widget.TextView currentItemCounter;

  @NonNull
  public final android.widget.FrameLayout contentFragmentContainer;

  @NonNull
  public final android.view.View comingSoonView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private VpActivityContinuousPlayerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.bradara.android.videoplayer.ui.ContinuousPlayerView playerView, @NonNull android.view.View tabs, @NonNull android.widget.TextView videoTitle, @NonNull android.widget.TextView currentItemCounter, @NonNull android.widget.FrameLayout contentFragmentContainer, @NonNull android.view.View comingSoonView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;

    this.toolbar = toolbar;

    this.playerView = playerView;

    this.tabs = tabs;

    this.videoTitle = videoTitle;

    this.currentItemCounter = currentItemCounter;

    this.contentFragmentContainer = contentFragmentContainer;

    this.comingSoonView = comingSoonView;

    this.progressBar = progressBar;

  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpActivityContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpActivityContinuousPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it. Attaching happens separately below, and it needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.vp_activity_continuous_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by its id; a missing one throws, naming the id.
   */
  @NonNull
  public static VpActivityContinuousPlayerBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so a break out of the labelled block leaves id
    // naming the view that was not found. Example: toolbar and player_view are found but tabs is
    // absent. The break leaves id = R.id.tabs, and the later ids are never checked.
    int id;
    missingId: {

      id = R.id.toolbar;
      // findChildViewById searches below the root, so the root itself is not matched even if it
      // carries this id.
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      com.bradara.android.videoplayer.ui.ContinuousPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabs;
      android.view.View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.video_title;
      android.widget.TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.current_item_counter;
      android.widget.TextView currentItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (currentItemCounter == null) {
        break missingId;
      }

      id = R.id.content_fragment_container;
      android.widget.FrameLayout contentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.coming_soon_view;
      android.view.View comingSoonView = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new VpActivityContinuousPlayerBinding((android.widget.FrameLayout) rootView, toolbar, playerView, tabs, videoTitle, currentItemCounter, contentFragmentContainer, comingSoonView, progressBar);
    }
    // getResourceName gives the full package-qualified name of the id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
