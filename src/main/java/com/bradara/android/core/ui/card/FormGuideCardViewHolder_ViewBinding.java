/*
 * Fills a FormGuideCardViewHolder's fields from its card layout. The constructor looks up sixteen
 * views by id, most of them as home and away pairs: team names, team logos, match strips, table
 * rows, expanded tables and arrows. It also resolves two colors through ContextCompat. unbind
 * detaches the holder and clears every view field, and it throws if the bindings were already
 * cleared.
 */
package com.bradara.android.core.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class FormGuideCardViewHolder_ViewBinding implements Unbinder {
  public FormGuideCardViewHolder target;

  @UiThread
  public FormGuideCardViewHolder_ViewBinding(FormGuideCardViewHolder target, View source) {
    this.target = target;

    // contentLayout, homeExpanded and awayExpanded must be TableLayouts, and the two team rows
    // must be TableRows, or the lookup throws.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", TableLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    // The team names must be AutofitTextView from the me.grantland autofit widget, which shrinks
    // its text to fit the view's width.
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", AutofitTextView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", AutofitTextView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
    // The home and away match strips are bound as LinearLayouts.
    target.homeMatches = Utils.findRequiredViewAsType(source, R.id.formguide_matches_home, "field 'homeMatches'", LinearLayout.class);
    target.awayMatches = Utils.findRequiredViewAsType(source, R.id.formguide_matches_away, "field 'awayMatches'", LinearLayout.class);
    target.homeTeamRow = Utils.findRequiredViewAsType(source, R.id.home_team_row, "field 'homeTeamRow'", TableRow.class);
    target.homeExpanded = Utils.findRequiredViewAsType(source, R.id.formguide_home_expanded, "field 'homeExpanded'", TableLayout.class);
    target.awayTeamRow = Utils.findRequiredViewAsType(source, R.id.away_team_row, "field 'awayTeamRow'", TableRow.class);
    target.awayExpanded = Utils.findRequiredViewAsType(source, R.id.formguide_away_expanded, "field 'awayExpanded'", TableLayout.class);
    target.homeTeamArrow = Utils.findRequiredViewAsType(source, R.id.home_team_arrow, "field 'homeTeamArrow'", ImageView.class);
    target.awayTeamArrow = Utils.findRequiredViewAsType(source, R.id.away_team_arrow, "field 'awayTeamArrow'", ImageView.class);
    // The borders use findRequiredView with no type check, so any View under that id fits.
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");

    Context context = source.getContext();
    // Both the normal color and the dark theme color are resolved once, when the binding is made,
    // so the holder has both values ready.
    target.matchTeamColor = ContextCompat.getColor(context, R.color.match_team_color);
    target.matchTeamColorDarkTheme = ContextCompat.getColor(context, R.color.match_dark_theme_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormGuideCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two colors are ints and stay set; only the sixteen view references are cleared.
    target.contentLayout = null;
    target.titleView = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.homeMatches = null;
    target.awayMatches = null;
    target.homeTeamRow = null;
    target.homeExpanded = null;
    target.awayTeamRow = null;
    target.awayExpanded = null;
    target.homeTeamArrow = null;
    target.awayTeamArrow = null;
    target.topBorder = null;
    target.bottomBorder = null;
  }
}
