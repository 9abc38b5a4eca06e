/*
 * Fills a TacticalLineupView's header fields and its list of default children on bind, and clears
 * them on unbind. For each of eight ids, bind calls finder.a on source and then again on the
 * returned view, casting the second result to the field's widget type; the label string names the
 * field being filled. The same eight ids are passed again to build defaultLayoutViews, and a
 * dimension resource supplies verticalOffset. TacticalLineupView dereferences these fields in
 * resetView and displayLineupInternal, so bind has to have run before either is called.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class TacticalLineupView$$ViewBinder<T extends TacticalLineupView> implements a_2.d_2<T> {
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.tactical_lineup_home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = (ImageView) finder.a(view, R.id.tactical_lineup_home_team_logo, "field 'homeTeamLogo'");
    view = (View) finder.a(source, R.id.tactical_lineup_away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = (ImageView) finder.a(view, R.id.tactical_lineup_away_team_logo, "field 'awayTeamLogo'");
    view = (View) finder.a(source, R.id.tactical_lineup_home_team_name, "field 'homeTeamName'");
    target.homeTeamName = (AutofitTextView) finder.a(view, R.id.tactical_lineup_home_team_name, "field 'homeTeamName'");
    view = (View) finder.a(source, R.id.tactical_lineup_away_team_name, "field 'awayTeamName'");
    target.awayTeamName = (AutofitTextView) finder.a(view, R.id.tactical_lineup_away_team_name, "field 'awayTeamName'");
    view = (View) finder.a(source, R.id.tactical_lineup_home_coach_title, "field 'homeCoachTitle'");
    target.homeCoachTitle = (TextView) finder.a(view, R.id.tactical_lineup_home_coach_title, "field 'homeCoachTitle'");
    view = (View) finder.a(source, R.id.tactical_lineup_home_coach_name, "field 'homeCoachName'");
    target.homeCoachName = (TextView) finder.a(view, R.id.tactical_lineup_home_coach_name, "field 'homeCoachName'");
    view = (View) finder.a(source, R.id.tactical_lineup_away_coach_title, "field 'awayCoachTitle'");
    target.awayCoachTitle = (TextView) finder.a(view, R.id.tactical_lineup_away_coach_title, "field 'awayCoachTitle'");
    view = (View) finder.a(source, R.id.tactical_lineup_away_coach_name, "field 'awayCoachName'");
    target.awayCoachName = (TextView) finder.a(view, R.id.tactical_lineup_away_coach_name, "field 'awayCoachName'");
    // The list is built from the same eight ids as the fields above. resetView removes every child
    // that is not in it, and displayLineupInternal compares its size with getChildCount to find
    // player items that were left over.
    target.defaultLayoutViews = a_2.b_2.a(new View[]{
      (View) finder.a(source, R.id.tactical_lineup_home_team_logo, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_home_team_name, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_away_team_logo, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_away_team_name, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_home_coach_title, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_home_coach_name, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_away_coach_title, "field 'defaultLayoutViews'"),
      (View) finder.a(source, R.id.tactical_lineup_away_coach_name, "field 'defaultLayoutViews'")
    });

    // The Context from finder.a(source) is used only to read the item padding into verticalOffset.
    // addPlayer subtracts that value from the field height and adds it back for home players.
    Context context = finder.a(source);
    Resources res = context.getResources();
    target.verticalOffset = res.getDimensionPixelSize(R.dimen.lineup_tactical_item_padding);
  }

  /**
   * Only the view references are cleared; verticalOffset keeps its last value.
   */
  @Override public void unbind(T target) {
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeCoachTitle = null;
    target.homeCoachName = null;
    target.awayCoachTitle = null;
    target.awayCoachName = null;
    target.defaultLayoutViews = null;
  }
}
