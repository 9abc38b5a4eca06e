/*
 * Looks up the live-commentary views of a MatchViewLivePart by resource id and stores them in its
 * public fields, then resolves a set of color resources into int color values on that same target.
 * All binding happens at once in the constructor. unbind clears the view references once, and a
 * second call throws. The resolved color fields are not touched by unbind.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchViewLivePart_ViewBinding implements Unbinder {
  public MatchViewLivePart target;

  @UiThread
  public MatchViewLivePart_ViewBinding(MatchViewLivePart target) {
    // Passing the target as its own source means the ids are searched inside the target's own view
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MatchViewLivePart_ViewBinding(MatchViewLivePart target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing or the view has another type;
    // the quoted string names the field in that error.
    target.liveStaticComment = Utils.findRequiredViewAsType(source, R.id.match_live_static_comment, "field 'liveStaticComment'", TextView.class);
    target.homeCommentLayout = Utils.findRequiredViewAsType(source, R.id.match_live_home_comment, "field 'homeCommentLayout'", TableLayout.class);
    target.homeCommentMinute = Utils.findRequiredViewAsType(source, R.id.match_live_home_comment_minute, "field 'homeCommentMinute'", TextView.class);
    target.homeCommentTxt = Utils.findRequiredViewAsType(source, R.id.match_live_home_comment_txt, "field 'homeCommentTxt'", TextView.class);
    target.awayCommentLayout = Utils.findRequiredViewAsType(source, R.id.match_live_away_comment, "field 'awayCommentLayout'", TableLayout.class);
    target.awayCommentMinute = Utils.findRequiredViewAsType(source, R.id.match_live_away_comment_minute, "field 'awayCommentMinute'", TextView.class);
    target.awayCommentTxt = Utils.findRequiredViewAsType(source, R.id.match_live_away_comment_txt, "field 'awayCommentTxt'", TextView.class);
    // The divider is bound as a plain View, so no type check applies to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");

    // Colors are resolved through the source view's context, so they follow that context's
    // resources and configuration.
    Context context = source.getContext();
    target.scoreTextColorLive = ContextCompat.getColor(context, R.color.match_score_text_color_live);
    // Several dark-theme fields share the single resource match_dark_theme_color, so changing that
    // resource changes all of them together.
    target.scoreTextColorLiveDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.minuteTextColor = ContextCompat.getColor(context, R.color.match_live_minute_color);
    target.minuteTextColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.dividerColor = ContextCompat.getColor(context, R.color.drawer_divider_color);
    target.liveCommentBackgroundColor = ContextCompat.getColor(context, R.color.match_live_comment_background_color);
    target.liveCommentBackgroundColorDarkTheme = ContextCompat.getColor(context, R.color.match_live_comment_background_color_dark_theme);
    target.staticLiveCommentColor = ContextCompat.getColor(context, R.color.match_live_comment_color);
    target.staticLiveCommentColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewLivePart target = this.target;
    // target is set to null by the first unbind, so this check makes a repeated unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are nulled; the int color fields stay set because primitives cannot
    // hold null.
    target.liveStaticComment = null;
    target.homeCommentLayout = null;
    target.homeCommentMinute = null;
    target.homeCommentTxt = null;
    target.awayCommentLayout = null;
    target.awayCommentMinute = null;
    target.awayCommentTxt = null;
    target.divider = null;
  }
}
