/*
 * Connects a grid cell holder to its layout by finding the logo, name and country views by ID and
 * casting them into fields. It then reads the fixed team name size in pixels from the resources.
 * unbind clears only the three view references; the pixel size is a plain int and stays.
 */
package com.bradara.ucl.ui.clubs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class ClubsAdapter$ViewHolder$$ViewBinder<T extends ClubsAdapter.ViewHolder> implements ViewBinder<T> {
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_logo, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, R.id.team_logo, "field 'teamLogo'");
    view = finder.findRequiredView(source, R.id.team_name, "field 'teamName'");
    target.teamName = finder.castView(view, R.id.team_name, "field 'teamName'");
    view = finder.findRequiredView(source, R.id.team_country, "field 'teamCountry'");
    target.teamCountry = finder.castView(view, R.id.team_country, "field 'teamCountry'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.teamNameSize = res.getDimensionPixelSize(R.dimen.team_grid_team_name_size);
  }

  public void unbind(T target) {
    target.teamLogo = null;
    target.teamName = null;
    target.teamCountry = null;
  }
}
