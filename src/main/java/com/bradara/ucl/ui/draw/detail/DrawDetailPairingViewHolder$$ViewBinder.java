/*
 * Fills the two logo image fields and the two name text fields of a DrawDetailPairingViewHolder,
 * home side then away side, from its layout by resource ID, and clears all four in unbind.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;
import android.widget.ImageView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class DrawDetailPairingViewHolder$$ViewBinder<T extends DrawDetailPairingViewHolder> implements a_2.d_2<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    View view;
    view = finder.a(source, R.id.home_team_logo, "field 'homeTeamLogo'");
    target.homeTeamLogo = (ImageView) finder.a(view, R.id.home_team_logo, "field 'homeTeamLogo'");
    view = finder.a(source, R.id.home_team_name, "field 'homeTeamName'");
    target.homeTeamName = (AutofitTextView) finder.a(view, R.id.home_team_name, "field 'homeTeamName'");
    view = finder.a(source, R.id.away_team_logo, "field 'awayTeamLogo'");
    target.awayTeamLogo = (ImageView) finder.a(view, R.id.away_team_logo, "field 'awayTeamLogo'");
    view = finder.a(source, R.id.away_team_name, "field 'awayTeamName'");
    target.awayTeamName = (AutofitTextView) finder.a(view, R.id.away_team_name, "field 'awayTeamName'");
  }

  /**
   * Nulling the fields drops the holder's references to the inflated views, so they must be bound
   * again before the holder uses them.
   */
  @Override public void unbind(T target) {
    target.homeTeamLogo = null;
    target.homeTeamName = null;
    target.awayTeamLogo = null;
    target.awayTeamName = null;
  }
}
