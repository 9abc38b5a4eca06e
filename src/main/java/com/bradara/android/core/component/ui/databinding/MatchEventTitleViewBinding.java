/*
 * Gives typed access to the views of the match event title layout, a merge layout whose children
 * are added straight into a caller's parent, so that parent serves as the binding's root. inflate
 * attaches the layout to the parent and then hands the parent to bind. bind looks up each of the
 * six required views under the root and keeps them as final fields. If any lookup fails, bind
 * stops at that view and throws a NullPointerException naming its resource. bind only works on a
 * view that already holds this layout's children; otherwise the barrier, the first id checked, is
 * reported missing.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteView;

/**
 * Binding of R.layout.match_event_title_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchEventTitleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MatchEventMinuteView eventMinuteView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewTitle;

  public MatchEventTitleViewBinding(@NonNull View rootView, @NonNull Barrier barrier, @NonNull MatchEventMinuteView eventMinuteView, @NonNull ImageView icon, @NonNull ImageView imageViewLogo, @NonNull Space space, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.eventMinuteView = eventMinuteView;
    this.icon = icon;
    this.imageViewLogo = imageViewLogo;
    this.space = space;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventTitleViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here; a
    // merge layout has no root element of its own and cannot be inflated without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children directly to parent, which is why
    // bind(parent) can find them there.
    inflater.inflate(R.layout.match_event_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchEventTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.event_minute_view;
      MatchEventMinuteView eventMinuteView = rootView.findViewById(id);
      if (eventMinuteView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new MatchEventTitleViewBinding(rootView, barrier, eventMinuteView, icon, imageViewLogo, space, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
