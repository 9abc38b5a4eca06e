/*
 * Binds the injuries layout: a custom InjuriesView root holding a header with each team's logo and
 * auto-fitting name, one table per team and a status text. inflate builds the tree and delegates
 * to bind. bind looks up the eight children in a fixed order, throws naming the first id it cannot
 * find, and casts the root to InjuriesView. The fields are public and final and are set once in
 * the constructor.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.injuries.InjuriesView;

import me.grantland.widget.AutofitTextView;

/**
 * Typed handle on the views of R.layout.injuries_view. Every field is non-null once an instance
 * comes from bind, which throws rather than return a partial binding.
 */
public final class InjuriesViewBinding implements ViewBinding {
  @NonNull
  public final InjuriesView rootView;

  @NonNull
  public final TableLayout awayList;

  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final AutofitTextView awayTeamName;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TableLayout homeList;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final AutofitTextView homeTeamName;

  @NonNull
  public final TextView statusText;

  /**
   * Unlike bind, this public constructor checks nothing and stores whatever it is given; the
   * NonNull annotations are the only guard on this path.
   */
  public InjuriesViewBinding(@NonNull InjuriesView rootView, @NonNull TableLayout awayList,
      @NonNull ImageView awayLogo, @NonNull AutofitTextView awayTeamName,
      @NonNull LinearLayout headerLayout, @NonNull TableLayout homeList,
      @NonNull ImageView homeLogo, @NonNull AutofitTextView homeTeamName,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.awayList = awayList;
    this.awayLogo = awayLogo;
    this.awayTeamName = awayTeamName;
    this.headerLayout = headerLayout;
    this.homeList = homeList;
    this.homeLogo = homeLogo;
    this.homeTeamName = homeTeamName;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public InjuriesView getRoot() {
    return rootView;
  }

  @NonNull
  public static InjuriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InjuriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView is called separately, so the returned root is always the
    // InjuriesView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.injuries_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InjuriesViewBinding bind(@NonNull View rootView) {
    // Lookups run away side, then header, then home side, then status. If several views are
    // absent, only the first in this order is reported; for example, with both away_logo and
    // status_text missing, the message names away_logo.
    int id;
    missingId: {
      id = R.id.away_list;
      TableLayout awayList = rootView.findViewById(id);
      if (awayList == null) {
        break missingId;
      }

      id = R.id.away_logo;
      ImageView awayLogo = rootView.findViewById(id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      AutofitTextView awayTeamName = rootView.findViewById(id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.home_list;
      TableLayout homeList = rootView.findViewById(id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = rootView.findViewById(id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      AutofitTextView homeTeamName = rootView.findViewById(id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // All the child lookups run before this cast, so a root of the wrong type that has every
      // child still fails only here, with ClassCastException.
      return new InjuriesViewBinding((InjuriesView) rootView, awayList, awayLogo, awayTeamName,
          headerLayout, homeList, homeLogo, homeTeamName, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
