/*
 * Binds the regular match event row: the event text, a ComposeView holding its media, and a custom
 * minute view. inflate merges the layout into the given parent and binds that parent, so getRoot
 * is the caller's ViewGroup. bind checks event_text, media_container, then minute_view, and throws
 * a NullPointerException naming the first one absent.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteView;

/**
 * Binding of R.layout.match_event_regular_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchEventRegularViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView eventText;

  @NonNull
  public final ComposeView mediaContainer;

  @NonNull
  public final MatchEventMinuteView minuteView;

  public MatchEventRegularViewBinding(@NonNull View rootView, @NonNull TextView eventText, @NonNull ComposeView mediaContainer, @NonNull MatchEventMinuteView minuteView) {
    this.rootView = rootView;
    this.eventText = eventText;
    this.mediaContainer = mediaContainer;
    this.minuteView = minuteView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventRegularViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but the check still stops a null from a Java caller
    // before the inflate that needs a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, inflate attaches the children to it, which is why bind then
    // searches the parent.
    inflater.inflate(R.layout.match_event_regular_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchEventRegularViewBinding bind(@NonNull View rootView) {
    int id;
    // Each result is cast to its declared type, so a view of another class under one of these ids
    // throws ClassCastException instead.
    missingId: {
      id = R.id.event_text;
      TextView eventText = rootView.findViewById(id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.media_container;
      ComposeView mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.minute_view;
      MatchEventMinuteView minuteView = rootView.findViewById(id);
      if (minuteView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new MatchEventRegularViewBinding(rootView, eventText, mediaContainer, minuteView);
    }
    // For example, a root holding the text and minute view but no media host fails with the full
    // resource name of media_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
