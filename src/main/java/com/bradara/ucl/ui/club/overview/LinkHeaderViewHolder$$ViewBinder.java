/*
 * Binds a link header holder's divider, header text and link text fields from the views with the
 * matching ids, after the superclass binder has handled the inherited fields. unbind clears the
 * same three fields after the superclass unbind, so the holder keeps no view references.
 */
package com.bradara.ucl.ui.club.overview;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder$$ViewBinder;

public class LinkHeaderViewHolder$$ViewBinder<T extends LinkHeaderViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override
  public void bind(a_2.b_2 finder,final T target,Object source) {
    super.bind(finder, target, source);

    target.sectionDivider = (View) finder.a(source, R.id.section_divider, "field 'sectionDivider'");
    // headerText and linkText pass the result of one finder.a call into a second call with the
    // same id, while sectionDivider uses a single call.
    target.headerText = (TextView) finder.a((View) finder.a(source, R.id.header_text, "field 'headerText'"), R.id.header_text, "field 'headerText'");
    target.linkText = (TextView) finder.a((View) finder.a(source, R.id.link_text, "field 'linkText'"), R.id.link_text, "field 'linkText'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.sectionDivider = null;
    target.headerText = null;
    target.linkText = null;
  }
}
