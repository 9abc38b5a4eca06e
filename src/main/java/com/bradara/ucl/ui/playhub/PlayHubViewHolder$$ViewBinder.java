/*
 * Wires PlayHubViewHolder's annotated fields to the views inside an inflated card and clears them
 * again. bind looks up each of the nine views by its id, casts it to its field's type and stores
 * it on the target. unbind sets the same nine fields to null so the holder no longer keeps those
 * views.
 */
package com.bradara.ucl.ui.playhub;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bradara.ucl.R;

public class PlayHubViewHolder$$ViewBinder<T extends PlayHubViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field name in its message, when the id is missing
    // from the layout, so every bound view must exist in item_play_hub.
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.play_hub_item_image, "field 'playHubItemImage'");
    target.playHubItemImage = finder.castView(view, R.id.play_hub_item_image, "field 'playHubItemImage'");
    view = finder.findRequiredView(source, R.id.play_hub_item_multiline_layout, "field 'playHubItemMultiLineLayout'");
    target.playHubItemMultiLineLayout = finder.castView(view, R.id.play_hub_item_multiline_layout, "field 'playHubItemMultiLineLayout'");
    view = finder.findRequiredView(source, R.id.play_hub_item_first_line, "field 'playHubItemFirstLine'");
    target.playHubItemFirstLine = finder.castView(view, R.id.play_hub_item_first_line, "field 'playHubItemFirstLine'");
    view = finder.findRequiredView(source, R.id.play_hub_item_double_line_layout, "field 'playHubItemDoubleLineLayout'");
    target.playHubItemDoubleLineLayout = finder.castView(view, R.id.play_hub_item_double_line_layout, "field 'playHubItemDoubleLineLayout'");
    view = finder.findRequiredView(source, R.id.play_hub_item_double_line, "field 'playHubItemDoubleLine'");
    target.playHubItemDoubleLine = finder.castView(view, R.id.play_hub_item_double_line, "field 'playHubItemDoubleLine'");
    view = finder.findRequiredView(source, R.id.play_hub_item_single_line_layout, "field 'playHubItemSingleLineLayout'");
    target.playHubItemSingleLineLayout = finder.castView(view, R.id.play_hub_item_single_line_layout, "field 'playHubItemSingleLineLayout'");
    view = finder.findRequiredView(source, R.id.play_hub_item_single_line, "field 'playHubItemSingleLine'");
    target.playHubItemSingleLine = finder.castView(view, R.id.play_hub_item_single_line, "field 'playHubItemSingleLine'");
    // The colour strip is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.play_hub_item_color, "field 'playHubItemColor'");
    target.playHubItemColor = view;
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to one method needs the same
   * change in the other.
   */
  @Override public void unbind(T target) {
    target.cardView = null;
    target.playHubItemImage = null;
    target.playHubItemMultiLineLayout = null;
    target.playHubItemFirstLine = null;
    target.playHubItemDoubleLineLayout = null;
    target.playHubItemDoubleLine = null;
    target.playHubItemSingleLineLayout = null;
    target.playHubItemSingleLine = null;
    target.playHubItemColor = null;
  }
}
