/*
 * Binds an InjuriesView's view fields to child views found by resource id in a source view, and
 * fills its colour and dimension fields from that source's resources. unbind later clears the view
 * fields and detaches the binding. Each lookup is required, so a missing id or a view of the wrong
 * type fails construction instead of leaving a null field.
 */
package com.bradara.android.core.ui.view.injuries;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class InjuriesView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which unbind checks to reject
   * a second call.
   */
  public InjuriesView target;

  @UiThread
  public InjuriesView_ViewBinding(InjuriesView target) {
    // The view is its own lookup root, so every id below must be inside its own hierarchy.
    this(target, target);
  }

  @UiThread
  public InjuriesView_ViewBinding(InjuriesView target, View source) {
    this.target = target;

    target.noInjuriesTitle = Utils.findRequiredViewAsType(source, R.id.no_injuries_title, "field 'noInjuriesTitle'", TextView.class);
    target.tableLayoutLeft = Utils.findRequiredViewAsType(source, R.id.injuries_tablelayout_home, "field 'tableLayoutLeft'", TableLayout.class);
    target.tableLayoutRight = Utils.findRequiredViewAsType(source, R.id.injuries_tablelayout_away, "field 'tableLayoutRight'", TableLayout.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", AutofitTextView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", AutofitTextView.class);
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");

    // Colours and dimensions resolve through the source's context, so theme- and
    // configuration-specific resources follow the source view.
    Context context = source.getContext();
    Resources res = context.getResources();

    // These are plain ints and unbind leaves them as they are; only view references are nulled
    // there.
    target.matchTeamColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.matchTeamColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
    target.playerNameRightMargin = res.getDimensionPixelSize(R.dimen.injuries_card_player_name_right_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    InjuriesView target = this.target;
    // Clearing target first means a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noInjuriesTitle = null;
    target.tableLayoutLeft = null;
    target.tableLayoutRight = null;
    target.homeTeamLogo = null;
    target.homeTeamName = null;
    target.awayTeamLogo = null;
    target.awayTeamName = null;
    target.topBorder = null;
    target.bottomBorder = null;
  }
}
