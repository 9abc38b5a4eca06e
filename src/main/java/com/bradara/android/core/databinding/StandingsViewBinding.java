/*
 * Binds the standings_view layout, whose views are inflated directly into a parent supplied by the
 * caller instead of under a root of their own. inflate adds the layout's contents to parent and
 * then runs bind on parent itself, so getRoot returns that parent. bind resolves six ids in order.
 * The live indicator view is passed to ViewLiveLabelBinding.bind, and the binding that call
 * returns is stored instead of the raw view.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class StandingsViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent inflate received, or whatever view bind
   * was given, not a root declared by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView groupStandingsButton;

  @NonNull
  public final LinearLayout groupStandingsContentLayout;

  @NonNull
  public final TextView groupStandingsLegend;

  @NonNull
  public final TextView groupStandingsLegendDetail;

  @NonNull
  public final ViewLiveLabelBinding groupStandingsLiveIndicator;

  @NonNull
  public final TextView groupStandingsTitle;

  public StandingsViewBinding(@NonNull View rootView, @NonNull TextView groupStandingsButton,
      @NonNull LinearLayout groupStandingsContentLayout, @NonNull TextView groupStandingsLegend,
      @NonNull TextView groupStandingsLegendDetail,
      @NonNull ViewLiveLabelBinding groupStandingsLiveIndicator,
      @NonNull TextView groupStandingsTitle) {
    this.rootView = rootView;
    this.groupStandingsButton = groupStandingsButton;
    this.groupStandingsContentLayout = groupStandingsContentLayout;
    this.groupStandingsLegend = groupStandingsLegend;
    this.groupStandingsLegendDetail = groupStandingsLegendDetail;
    this.groupStandingsLiveIndicator = groupStandingsLiveIndicator;
    this.groupStandingsTitle = groupStandingsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with the parameter
    // name; without a parent the layout has nothing to be inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent. Its return value is
    // ignored, and parent is bound instead, because the views now live directly inside it.
    inflater.inflate(R.layout.standings_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StandingsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.group_standings_button;
      TextView groupStandingsButton = rootView.findViewById(id);
      if (groupStandingsButton == null) {
        break missingId;
      }

      id = R.id.group_standings_content_layout;
      LinearLayout groupStandingsContentLayout = rootView.findViewById(id);
      if (groupStandingsContentLayout == null) {
        break missingId;
      }

      id = R.id.group_standings_legend;
      TextView groupStandingsLegend = rootView.findViewById(id);
      if (groupStandingsLegend == null) {
        break missingId;
      }

      id = R.id.group_standings_legend_detail;
      TextView groupStandingsLegendDetail = rootView.findViewById(id);
      if (groupStandingsLegendDetail == null) {
        break missingId;
      }

      id = R.id.group_standings_live_indicator;
      View groupStandingsLiveIndicator = rootView.findViewById(id);
      if (groupStandingsLiveIndicator == null) {
        break missingId;
      }
      // The wrapping runs only after the indicator lookup has succeeded and before the title
      // lookup. Anything ViewLiveLabelBinding.bind does therefore happens before a missing title
      // could be reported.
      ViewLiveLabelBinding binding_groupStandingsLiveIndicator = ViewLiveLabelBinding.bind(groupStandingsLiveIndicator);

      id = R.id.group_standings_title;
      TextView groupStandingsTitle = rootView.findViewById(id);
      if (groupStandingsTitle == null) {
        break missingId;
      }

      // Unlike the row bindings, rootView is passed without a cast, so any View whose descendants
      // include these ids can be bound.
      return new StandingsViewBinding(rootView, groupStandingsButton, groupStandingsContentLayout,
          groupStandingsLegend, groupStandingsLegendDetail, binding_groupStandingsLiveIndicator,
          groupStandingsTitle);
    }
    // id holds the first of the six lookups that failed; its resource name makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
