/*
 * Connects a MatchView to the children of its layout and to six colors. The two-argument
 * constructor finds each required child under the source view by id, casts it to the declared
 * class and stores it in the target's public field, then reads the colors from the source's
 * context. unbind() drops the target and nulls only the view fields, so each binding can be
 * cleared once.
 */
package com.bradara.android.core.ui.view.match;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchView_ViewBinding implements Unbinder {
  public MatchView target;

  @UiThread
  public MatchView_ViewBinding(MatchView target) {
    // Uses the MatchView itself as the root for every lookup, which fits when the children are
    // inflated into the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public MatchView_ViewBinding(MatchView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is not under
    // source or the view has another class, so a layout missing any of these ids fails during
    // binding rather than at first use.
    target.matchViewTop = Utils.findRequiredViewAsType(source, R.id.match_view_top, "field 'matchViewTop'", MatchViewTopPart.class);
    target.matchViewLive = Utils.findRequiredViewAsType(source, R.id.match_view_live, "field 'matchViewLive'", MatchViewLivePart.class);
    target.aggregateLayout = Utils.findRequiredViewAsType(source, R.id.aggregate_layout, "field 'aggregateLayout'", LinearLayout.class);
    target.aggregateTxt = Utils.findRequiredViewAsType(source, R.id.aggregate_txt, "field 'aggregateTxt'", TextView.class);
    target.matchHighlightShareView = Utils.findRequiredViewAsType(source, R.id.card_match_highlight_share_view, "field 'matchHighlightShareView'", MatchViewHighlightSharePart.class);
    target.customBackground = Utils.findRequiredViewAsType(source, R.id.custom_background, "field 'customBackground'", ImageView.class);
    target.customHeader = Utils.findRequiredViewAsType(source, R.id.custom_header, "field 'customHeader'", ViewGroup.class);
    target.customTitleText = Utils.findRequiredViewAsType(source, R.id.custom_title_text, "field 'customTitleText'", TextView.class);

    // ContextCompat resolves each color against this context's theme once, at binding time; these
    // ints stay set after unbind.
    Context context = source.getContext();
    target.minuteTextColor = ContextCompat.getColor(context, R.color.match_live_minute_color);
    target.scoreGoalTextColor = ContextCompat.getColor(context, R.color.match_score_goal_text_color);
    target.matchTeamColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.matchTeamColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.colorMono00 = ContextCompat.getColor(context, R.color.neutrals_mono_00);
    target.colorNeutralDark = ContextCompat.getColor(context, R.color.neutrals_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchView target = this.target;
    // A second unbind throws here, before anything is nulled, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchViewTop = null;
    target.matchViewLive = null;
    target.aggregateLayout = null;
    target.aggregateTxt = null;
    target.matchHighlightShareView = null;
    target.customBackground = null;
    target.customHeader = null;
    target.customTitleText = null;
  }
}
