/*
 * Binds the card_match_live_layout layout, which is inflated directly into a parent, so the parent
 * becomes rootView. It exposes a divider and a home and an away comment, each a TableLayout with
 * minute and text TextViews. It also exposes a separate static comment TextView. inflate requires
 * a non-null parent. bind checks the eight IDs one after another, stops at the first absent view
 * and throws a NullPointerException that names it.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardMatchLiveLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TableLayout matchLiveAwayComment;

  @NonNull
  public final TextView matchLiveAwayCommentMinute;

  @NonNull
  public final TextView matchLiveAwayCommentTxt;

  @NonNull
  public final TableLayout matchLiveHomeComment;

  @NonNull
  public final TextView matchLiveHomeCommentMinute;

  @NonNull
  public final TextView matchLiveHomeCommentTxt;

  @NonNull
  public final TextView matchLiveStaticComment;

  public CardMatchLiveLayoutBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TableLayout matchLiveAwayComment,
      @NonNull TextView matchLiveAwayCommentMinute,
      @NonNull TextView matchLiveAwayCommentTxt,
      @NonNull TableLayout matchLiveHomeComment,
      @NonNull TextView matchLiveHomeCommentMinute,
      @NonNull TextView matchLiveHomeCommentTxt,
      @NonNull TextView matchLiveStaticComment) {
    this.rootView = rootView;
    this.divider = divider;
    this.matchLiveAwayComment = matchLiveAwayComment;
    this.matchLiveAwayCommentMinute = matchLiveAwayCommentMinute;
    this.matchLiveAwayCommentTxt = matchLiveAwayCommentTxt;
    this.matchLiveHomeComment = matchLiveHomeComment;
    this.matchLiveHomeCommentMinute = matchLiveHomeCommentMinute;
    this.matchLiveHomeCommentTxt = matchLiveHomeCommentTxt;
    this.matchLiveStaticComment = matchLiveStaticComment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check fails fast with the parameter's name, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent here, and bind then searches parent, which is why
    // rootView ends up being the parent.
    inflater.inflate(R.layout.card_match_live_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CardMatchLiveLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // divider is typed as a plain View, so any widget with this ID satisfies the lookup.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The away comment's table is looked up first, then its minute and text views. Each search
      // covers the whole subtree under rootView, so all three are found wherever they sit in the
      // layout.
      id = R.id.match_live_away_comment;
      TableLayout matchLiveAwayComment = rootView.findViewById(id);
      if (matchLiveAwayComment == null) {
        break missingId;
      }

      id = R.id.match_live_away_comment_minute;
      TextView matchLiveAwayCommentMinute = rootView.findViewById(id);
      if (matchLiveAwayCommentMinute == null) {
        break missingId;
      }

      id = R.id.match_live_away_comment_txt;
      TextView matchLiveAwayCommentTxt = rootView.findViewById(id);
      if (matchLiveAwayCommentTxt == null) {
        break missingId;
      }

      // The home comment follows the same three-view order as the away comment: table, then
      // minute, then text.
      id = R.id.match_live_home_comment;
      TableLayout matchLiveHomeComment = rootView.findViewById(id);
      if (matchLiveHomeComment == null) {
        break missingId;
      }

      id = R.id.match_live_home_comment_minute;
      TextView matchLiveHomeCommentMinute = rootView.findViewById(id);
      if (matchLiveHomeCommentMinute == null) {
        break missingId;
      }

      id = R.id.match_live_home_comment_txt;
      TextView matchLiveHomeCommentTxt = rootView.findViewById(id);
      if (matchLiveHomeCommentTxt == null) {
        break missingId;
      }

      // The static comment is checked last, so it is named in the error only when all seven
      // earlier views were found.
      id = R.id.match_live_static_comment;
      TextView matchLiveStaticComment = rootView.findViewById(id);
      if (matchLiveStaticComment == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView or TableLayout type, so swapping two of them would still compile but would
      // fill the wrong fields.
      return new CardMatchLiveLayoutBinding(rootView, divider, matchLiveAwayComment,
          matchLiveAwayCommentMinute, matchLiveAwayCommentTxt, matchLiveHomeComment,
          matchLiveHomeCommentMinute, matchLiveHomeCommentTxt, matchLiveStaticComment);
    }
    // Every break follows directly after id is assigned, so id holds exactly the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
