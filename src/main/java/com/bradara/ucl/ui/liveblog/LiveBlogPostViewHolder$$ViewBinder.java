/*
 * Binds the view holder's fields to child views of the given source by resource id, and clears
 * them again on unbind. For each field, bind passes the source, the id and a field description to
 * the finder's a method, casts the result to the field's type and assigns it; unbind sets all
 * seven fields back to null.
 */
package com.bradara.ucl.ui.liveblog;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class LiveBlogPostViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.liveblog.LiveBlogPostViewHolder> implements a_2.d_2<T> {
  @Override
  public void bind(final a_2.b_2 finder, final T target, Object source) {
    View view;
    // The result of the inner a call is passed back into a with the same id and description, and
    // that second result is what gets assigned.
    view = (View) finder.a((View) finder.a(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) view;
    view = (View) finder.a((View) finder.a(source, R.id.liveblog_post_container, "field 'container'"), R.id.liveblog_post_container, "field 'container'");
    target.container = (LinearLayout) view;
    view = (View) finder.a((View) finder.a(source, R.id.liveblog_post_headline, "field 'headLine'"), R.id.liveblog_post_headline, "field 'headLine'");
    target.headLine = (TextView) view;
    view = (View) finder.a((View) finder.a(source, R.id.liveblog_post_date, "field 'date'"), R.id.liveblog_post_date, "field 'date'");
    target.date = (TextView) view;
    // Unlike the other six fields, the divider goes through a only once, and its cast is to plain
    // View.
    view = (View) finder.a(source, R.id.liveblog_post_related_team_divider, "field 'relatedTeamDivider'");
    target.relatedTeamDivider = (View) view;
    view = (View) finder.a((View) finder.a(source, R.id.liveblog_post_related_team_logo, "field 'relatedTeamLogo'"), R.id.liveblog_post_related_team_logo, "field 'relatedTeamLogo'");
    target.relatedTeamLogo = (ImageView) view;
    view = (View) finder.a((View) finder.a(source, R.id.liveblog_post_related_team_name, "field 'relatedTeamName'"), R.id.liveblog_post_related_team_name, "field 'relatedTeamName'");
    target.relatedTeamName = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the views it was bound to.
    target.cardView = null;
    target.container = null;
    target.headLine = null;
    target.date = null;
    target.relatedTeamDivider = null;
    target.relatedTeamLogo = null;
    target.relatedTeamName = null;
  }
}
