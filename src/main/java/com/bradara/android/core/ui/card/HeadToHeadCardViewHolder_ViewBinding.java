/*
 * Connects a HeadToHeadCardViewHolder to the views inside its item layout and clears those links
 * again. The constructor looks up each view by id and stores it in the matching public field. It
 * then resolves the two text colors from the source view's context. unbind sets the view fields
 * back to null.
 */
package com.bradara.android.core.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class HeadToHeadCardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  public HeadToHeadCardViewHolder target;

  /**
   * This must run on the main thread. findRequiredViewAsType throws an IllegalStateException
   * naming the field from the quoted description when the id is missing from the layout or the
   * view has another type. So a layout edit that drops or retypes any of these views breaks
   * construction instead of leaving a null field.
   */
  @UiThread
  public HeadToHeadCardViewHolder_ViewBinding(HeadToHeadCardViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.retryLayout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'retryLayout'", LinearLayout.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ConstraintLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'titleLabel'", TextView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", AutofitTextView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", AutofitTextView.class);
    target.homeWinsCount = Utils.findRequiredViewAsType(source, R.id.home_wins_count, "field 'homeWinsCount'", TextView.class);
    target.homeWinsLabel = Utils.findRequiredViewAsType(source, R.id.home_wins_label, "field 'homeWinsLabel'", TextView.class);
    target.drawCount = Utils.findRequiredViewAsType(source, R.id.draw_count, "field 'drawCount'", TextView.class);
    target.drawLabel = Utils.findRequiredViewAsType(source, R.id.draw_label, "field 'drawLabel'", TextView.class);
    target.awayWinsCount = Utils.findRequiredViewAsType(source, R.id.away_wins_count, "field 'awayWinsCount'", TextView.class);
    target.awayWinsLabel = Utils.findRequiredViewAsType(source, R.id.away_wins_label, "field 'awayWinsLabel'", TextView.class);
    target.homeGoals = Utils.findRequiredViewAsType(source, R.id.home_goals, "field 'homeGoals'", TextView.class);
    target.awayGoals = Utils.findRequiredViewAsType(source, R.id.away_goals, "field 'awayGoals'", TextView.class);
    target.goalsLabel = Utils.findRequiredViewAsType(source, R.id.goals_label, "field 'goalsLabel'", TextView.class);
    // The borders are used only through View methods, so no cast is needed.
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");

    // ContextCompat.getColor resolves through the context's theme on newer platforms and falls
    // back to the plain resource lookup on older ones.
    Context context = source.getContext();
    target.matchTeamColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.matchTeamColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
  }

  /**
   * Releases the holder's references to the views so they can be collected along with the layout.
   * Calling it twice throws. The color fields are ints and are left unchanged.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadToHeadCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.contentLayout = null;
    target.contentContainer = null;
    target.titleLabel = null;
    target.homeTeamLogo = null;
    target.homeTeamName = null;
    target.awayTeamLogo = null;
    target.awayTeamName = null;
    target.homeWinsCount = null;
    target.homeWinsLabel = null;
    target.drawCount = null;
    target.drawLabel = null;
    target.awayWinsCount = null;
    target.awayWinsLabel = null;
    target.homeGoals = null;
    target.awayGoals = null;
    target.goalsLabel = null;
    target.topBorder = null;
    target.bottomBorder = null;
  }
}
