/*
 * Wires a LiveBlogCardPreviewFragment to its layout. bind runs the base binder first, then fills
 * seven view fields and sends clicks on the card root to onCardClicked. unbind runs the base
 * unbind and then nulls those same seven fields. bind has to run before the fragment reads any of
 * these fields, and unbind lets go of them when the views are torn down.
 */
package com.bradara.ucl.ui.card.liveblog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;

/**
 * Assigns the view fields and the click listener of a {@link LiveBlogCardPreviewFragment}
 * without reflection.
 *
 * @param <T> The fragment object being modified.
 */
public class LiveBlogCardPreviewFragment$$ViewBinder<T extends LiveBlogCardPreviewFragment> extends BaseFragment$$ViewBinder<T> {
  /**
   * Each field gets the result of two finder calls with the same id, the first on source and the
   * second on that first result; the description string names the field or method bound to that
   * id.
   */
  @Override public void bind(final a_2.b_2 finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.a(source, R.id.liveblog_card_related_team_container, "field 'relatedTeamContainer'");
    target.relatedTeamContainer = finder.a(view, R.id.liveblog_card_related_team_container, "field 'relatedTeamContainer'");
    view = finder.a(source, R.id.liveblog_card_related_team_icon, "field 'relatedTeamIcon'");
    target.relatedTeamIcon = finder.a(view, R.id.liveblog_card_related_team_icon, "field 'relatedTeamIcon'");
    view = finder.a(source, R.id.liveblog_card_related_team_name, "field 'relatedTeamName'");
    target.relatedTeamName = finder.a(view, R.id.liveblog_card_related_team_name, "field 'relatedTeamName'");
    view = finder.a(source, R.id.liveblog_card_play_button, "field 'playButton'");
    target.playButton = finder.a(view, R.id.liveblog_card_play_button, "field 'playButton'");
    view = finder.a(source, R.id.liveblog_card_image_view, "field 'imageView'");
    target.imageView = finder.a(view, R.id.liveblog_card_image_view, "field 'imageView'");
    view = finder.a(source, R.id.liveblog_card_image_gradient, "field 'imageGradient'");
    // imageGradient is declared as a plain View, so it takes the first call's result directly,
    // with no second call.
    target.imageGradient = view;
    view = finder.a(source, R.id.liveblog_card_text, "field 'textView'");
    target.textView = finder.a(view, R.id.liveblog_card_text, "field 'textView'");
    // target is final so the anonymous listener can call back into the same fragment on every
    // click on R.id.cardView.
    view = finder.a(source, R.id.cardView, "method 'onCardClicked'");
    view.setOnClickListener(new b.a.a_2() {
      @Override public void doClick(View clickedView) {
        target.onCardClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared here; the click listener set in bind stays on the card view.
    target.relatedTeamContainer = null;
    target.relatedTeamIcon = null;
    target.relatedTeamName = null;
    target.playButton = null;
    target.imageView = null;
    target.imageGradient = null;
    target.textView = null;
  }
}
