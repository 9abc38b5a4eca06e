/*
 * Binds the bold match event block, which nests other event views. These are a regular event view,
 * a title view, home and away player details, a minute divider, and two Compose hosts for a
 * gallery and a footer. inflate merges the layout into the parent and binds that parent. bind
 * checks seven ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. A binding is built only when all seven resolve.
 */
package com.bradara.android.core.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.bradara.android.core.component.ui.R;
import com.bradara.android.core.component.ui.liveblog.matchevent.playerdetails.MatchEventPlayerDetailsView;
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularView;
import com.bradara.android.core.component.ui.liveblog.matchevent.title.MatchEventTitleView;

/**
 * Binding of R.layout.match_event_bold_view (a merge layout: the root is the parent it is inflated into).
 */
public final class MatchEventBoldViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A ComposeView lets Compose content sit inside this view-based layout. The gallery and the
   * footer are the two such hosts here.
   */
  @NonNull
  public final ComposeView composeViewGallery;

  @NonNull
  public final MatchEventRegularView eventRegularView;

  @NonNull
  public final MatchEventTitleView eventTitleView;

  @NonNull
  public final ComposeView footerView;

  /**
   * Typed as a plain View, so any view class under minute_divider_view binds here.
   */
  @NonNull
  public final View minuteDividerView;

  /**
   * The two player detail fields share one type and differ only in id: player_details_away_view
   * here, player_details_home_view below.
   */
  @NonNull
  public final MatchEventPlayerDetailsView playerDetailsAwayView;

  @NonNull
  public final MatchEventPlayerDetailsView playerDetailsHomeView;

  public MatchEventBoldViewBinding(@NonNull View rootView, @NonNull ComposeView composeViewGallery, @NonNull MatchEventRegularView eventRegularView, @NonNull MatchEventTitleView eventTitleView, @NonNull ComposeView footerView, @NonNull View minuteDividerView, @NonNull MatchEventPlayerDetailsView playerDetailsAwayView, @NonNull MatchEventPlayerDetailsView playerDetailsHomeView) {
    this.rootView = rootView;
    this.composeViewGallery = composeViewGallery;
    this.eventRegularView = eventRegularView;
    this.eventTitleView = eventTitleView;
    this.footerView = footerView;
    this.minuteDividerView = minuteDividerView;
    this.playerDetailsAwayView = playerDetailsAwayView;
    this.playerDetailsHomeView = playerDetailsHomeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchEventBoldViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejected before inflating, because the layout's children are added to this parent and then
    // looked up in it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.match_event_bold_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MatchEventBoldViewBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById result is cast to the local's declared type. A view of another class under
    // the id throws ClassCastException, not the NullPointerException below.
    missingId: {
      id = R.id.compose_view_gallery;
      ComposeView composeViewGallery = rootView.findViewById(id);
      if (composeViewGallery == null) {
        break missingId;
      }

      id = R.id.event_regular_view;
      MatchEventRegularView eventRegularView = rootView.findViewById(id);
      if (eventRegularView == null) {
        break missingId;
      }

      id = R.id.event_title_view;
      MatchEventTitleView eventTitleView = rootView.findViewById(id);
      if (eventTitleView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      ComposeView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.minute_divider_view;
      View minuteDividerView = rootView.findViewById(id);
      if (minuteDividerView == null) {
        break missingId;
      }

      id = R.id.player_details_away_view;
      MatchEventPlayerDetailsView playerDetailsAwayView = rootView.findViewById(id);
      if (playerDetailsAwayView == null) {
        break missingId;
      }

      id = R.id.player_details_home_view;
      MatchEventPlayerDetailsView playerDetailsHomeView = rootView.findViewById(id);
      if (playerDetailsHomeView == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view.
      return new MatchEventBoldViewBinding(rootView, composeViewGallery, eventRegularView, eventTitleView, footerView, minuteDividerView, playerDetailsAwayView, playerDetailsHomeView);
    }
    // For example, a layout without footer_view fails here with that id's full resource name,
    // after the gallery, regular and title views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
