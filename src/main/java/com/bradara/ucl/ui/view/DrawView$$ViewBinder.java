/*
 * Fills the thirteen view fields of a `DrawView` from `finder.a` calls keyed by layout ids. These
 * are the layouts, texts, image and `CounterView` that make up a draw card. `unbind` sets every
 * one of those fields back to null. Each field is cast to the type its `DrawView` declaration
 * uses.
 */
package com.bradara.ucl.ui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class DrawView$$ViewBinder<T extends DrawView> implements a_2.d_2<T> {
  @Override
  public void bind(a_2.b_2 finder, final T target, Object source) {
    View view;
    // Each pair calls `finder.a` first on `source` and then on the returned view, with the same id
    // and a label naming the field. A view of a different type under that id makes the cast throw
    // `ClassCastException`.
    view = (View) finder.a(source, R.id.draw_view_content_layout, "field 'drawViewContentLayout'");
    target.drawViewContentLayout = (RelativeLayout) finder.a(view, R.id.draw_view_content_layout, "field 'drawViewContentLayout'");
    view = (View) finder.a(source, R.id.draw_header, "field 'drawHeaderLayout'");
    target.drawHeaderLayout = (FrameLayout) finder.a(view, R.id.draw_header, "field 'drawHeaderLayout'");
    view = (View) finder.a(source, R.id.draw_title, "field 'drawTitle'");
    target.drawTitle = (TextView) finder.a(view, R.id.draw_title, "field 'drawTitle'");
    view = (View) finder.a(source, R.id.draw_detail_date_layout, "field 'drawDateLayout'");
    target.drawDateLayout = (LinearLayout) finder.a(view, R.id.draw_detail_date_layout, "field 'drawDateLayout'");
    view = (View) finder.a(source, R.id.draw_date, "field 'drawDate'");
    target.drawDate = (TextView) finder.a(view, R.id.draw_date, "field 'drawDate'");
    view = (View) finder.a(source, R.id.draw_time, "field 'drawTime'");
    target.drawTime = (TextView) finder.a(view, R.id.draw_time, "field 'drawTime'");
    view = (View) finder.a(source, R.id.draw_card_counter, "field 'drawCounter'");
    // The cast requires the view under this id to be a `CounterView`, because `DrawView` calls its
    // countdown and colour methods directly.
    target.drawCounter = (CounterView) finder.a(view, R.id.draw_card_counter, "field 'drawCounter'");
    view = (View) finder.a(source, R.id.draw_view_live_header, "field 'drawLiveHeader'");
    target.drawLiveHeader = (LinearLayout) finder.a(view, R.id.draw_view_live_header, "field 'drawLiveHeader'");
    view = (View) finder.a(source, R.id.draw_view_footer, "field 'drawViewFooter'");
    target.drawViewFooter = (LinearLayout) finder.a(view, R.id.draw_view_footer, "field 'drawViewFooter'");
    view = (View) finder.a(source, R.id.draw_view_live_footer, "field 'drawLiveFooter'");
    target.drawLiveFooter = (LinearLayout) finder.a(view, R.id.draw_view_live_footer, "field 'drawLiveFooter'");
    // This field uses the `item_button_txt` id, not one with the `draw_` prefix like the rest.
    view = (View) finder.a(source, R.id.item_button_txt, "field 'drawLiveFooterTxt'");
    target.drawLiveFooterTxt = (TextView) finder.a(view, R.id.item_button_txt, "field 'drawLiveFooterTxt'");
    view = (View) finder.a(source, R.id.draw_view_live_footer_img, "field 'drawLiveFooterImg'");
    target.drawLiveFooterImg = (ImageView) finder.a(view, R.id.draw_view_live_footer_img, "field 'drawLiveFooterImg'");
    view = (View) finder.a(source, R.id.draw_view_participating_teams, "field 'participatingTeams'");
    target.participatingTeams = (TextView) finder.a(view, R.id.draw_view_participating_teams, "field 'participatingTeams'");
  }

  @Override
  public void unbind(T target) {
    // Once these are null, `DrawView` methods such as `displayDrawWrapper` throw
    // `NullPointerException` until `bind` runs again.
    target.drawViewContentLayout = null;
    target.drawHeaderLayout = null;
    target.drawTitle = null;
    target.drawDateLayout = null;
    target.drawDate = null;
    target.drawTime = null;
    target.drawCounter = null;
    target.drawLiveHeader = null;
    target.drawViewFooter = null;
    target.drawLiveFooter = null;
    target.drawLiveFooterTxt = null;
    target.drawLiveFooterImg = null;
    target.participatingTeams = null;
  }
}
