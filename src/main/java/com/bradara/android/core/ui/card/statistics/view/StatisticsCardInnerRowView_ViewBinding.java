/*
 * Connects StatisticsCardInnerRowView's title, content layout and container to child views found
 * by id, and copies three dimension resources into its size fields as pixels. unbind nulls only
 * the three view fields, so the pixel sizes stay set, and a second unbind throws
 * IllegalStateException.
 */
package com.bradara.android.core.ui.card.statistics.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatisticsCardInnerRowView_ViewBinding implements Unbinder {
  public StatisticsCardInnerRowView target;

  @UiThread
  public StatisticsCardInnerRowView_ViewBinding(StatisticsCardInnerRowView target) {
    // The row view is both the binding target and the root searched for child views.
    this(target, target);
  }

  @UiThread
  public StatisticsCardInnerRowView_ViewBinding(StatisticsCardInnerRowView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.history_stats_item_title, "field 'titleTextView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.history_statistics_view_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.history_stats_view_container, "field 'container'", LinearLayout.class);

    // The sizes are read through the source view's context, so they follow that context's display
    // density and configuration.
    Resources resources = source.getContext().getResources();

    // getDimensionPixelSize converts each dimension to a whole number of pixels, rounding the raw
    // value.
    target.bigLeftLogoSize = resources.getDimensionPixelSize(R.dimen.statistics_card_big_left_logo);
    target.bigRightLogoSize = resources.getDimensionPixelSize(R.dimen.statistics_card_big_right_logo);
    target.bigRightLogoSizeMarginRight = resources.getDimensionPixelSize(R.dimen.statistics_card_big_right_logo_margin_right);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsCardInnerRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentLayout = null;
    target.container = null;
  }
}
