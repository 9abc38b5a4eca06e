/*
 * Fills a StatisticsHubViewHolder's four view fields from its source by resource id, and copies a
 * border color and a border radius from that source's resources. unbind clears the view fields
 * again.
 */
package com.bradara.ucl.ui.statistics;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class StatisticsHubViewHolder$$ViewBinder<T extends StatisticsHubViewHolder> implements a_2.d_2<T> {

  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each id goes through finder.a twice, first with the source and then with the view it
    // returned. The result is then cast to the field's declared type, so a layout whose view under
    // that id has another class fails here with a ClassCastException.
    view = (View) finder.a((View) finder.a(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) view;
    view = (View) finder.a((View) finder.a(source, R.id.statistics_hub_title, "field 'title'"), R.id.statistics_hub_title, "field 'title'");
    target.title = (TextView) view;
    view = (View) finder.a((View) finder.a(source, R.id.statistics_hub_layout, "field 'layout'"), R.id.statistics_hub_layout, "field 'layout'");
    target.layout = (LinearLayout) view;
    view = (View) finder.a((View) finder.a(source, R.id.item_button_layout, "field 'button'"), R.id.item_button_layout, "field 'button'");
    target.button = (Button) view;

    // The border values are plain numbers read once at bind time. bindTopPlayers passes them to
    // the circle transformation of every player image.
    Resources res = finder.a(source).getResources();
    target.borderColor = res.getColor(R.color.toolbar_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.stats_player_image_border_radius);
  }

  @Override
  public void unbind(T target) {
    // Only view references are cleared; borderColor and borderRadius keep their values after
    // unbind.
    target.cardView = null;
    target.title = null;
    target.layout = null;
    target.button = null;
  }
}
