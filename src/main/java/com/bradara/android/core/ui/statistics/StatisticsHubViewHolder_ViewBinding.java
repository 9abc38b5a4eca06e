/*
 * Butterknife binding for the statistics hub card: the constructor looks up the four views in the
 * source view and resolves the arrow color and border radius from its resources. unbind clears
 * only the view fields.
 */
package com.bradara.android.core.ui.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatisticsHubViewHolder_ViewBinding implements Unbinder {
  private StatisticsHubViewHolder target;

  @UiThread
  public StatisticsHubViewHolder_ViewBinding(StatisticsHubViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the view is missing or has another
    // type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.statistics_hub_title, "field 'title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.statistics_hub_layout, "field 'layout'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.item_button_layout, "field 'button'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Color and dimension are read through the source view's context, matching the annotations on
    // the holder's fields.
    target.buttonArrowColor = ContextCompat.getColor(context, R.color.item_button_text_color);
    target.borderRadius = res.getDimensionPixelSize(R.dimen.stats_player_image_border_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsHubViewHolder target = this.target;
    // A second unbind call throws, since the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the color and dimension ints stay set.
    target.cardView = null;
    target.title = null;
    target.layout = null;
    target.button = null;
  }
}
