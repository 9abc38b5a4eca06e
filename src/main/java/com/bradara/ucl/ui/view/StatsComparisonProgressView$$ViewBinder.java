/*
 * Binds the two label layouts, label texts, bar containers and bar views of a
 * StatsComparisonProgressView. It then reads the smaller and bigger value text sizes from
 * dimension resources. Each view is found in the source by id, then found again by the same id
 * inside that view before being cast. The two bar views stay plain Views. unbind nulls the eight
 * view fields and leaves the two float sizes as they were.
 */
package com.bradara.ucl.ui.view;

import android.content.res.Resources;
import androidx.percentlayout.widget.PercentFrameLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.Finder;

import com.bradara.ucl.R;

public class StatsComparisonProgressView$$ViewBinder<T extends StatsComparisonProgressView> implements Finder.Binder<T> {
  @Override public void bind(final Finder.Provider finder, final T target, Object source) {
    View view;
    view = finder.find(source, R.id.stats_comp_progress_text_one_layout, "field 'textOneLayout'");
    target.textOneLayout = (LinearLayout) finder.find(view, R.id.stats_comp_progress_text_one_layout, "field 'textOneLayout'");
    view = finder.find(source, R.id.stats_comp_progress_text_one, "field 'textOneView'");
    target.textOneView = (TextView) finder.find(view, R.id.stats_comp_progress_text_one, "field 'textOneView'");
    view = finder.find(source, R.id.stats_comp_progress_value_one_layout, "field 'valueOneLayout'");
    target.valueOneLayout = (PercentFrameLayout) finder.find(view, R.id.stats_comp_progress_value_one_layout, "field 'valueOneLayout'");
    view = finder.find(source, R.id.stats_comp_progress_value_one, "field 'valueOneView'");
    target.valueOneView = view;
    view = finder.find(source, R.id.stats_comp_progress_value_two_layout, "field 'valueTwoLayout'");
    target.valueTwoLayout = (PercentFrameLayout) finder.find(view, R.id.stats_comp_progress_value_two_layout, "field 'valueTwoLayout'");
    view = finder.find(source, R.id.stats_comp_progress_value_two, "field 'valueTwoView'");
    target.valueTwoView = view;
    view = finder.find(source, R.id.stats_comp_progress_text_two_layout, "field 'textTwoLayout'");
    target.textTwoLayout = (LinearLayout) finder.find(view, R.id.stats_comp_progress_text_two_layout, "field 'textTwoLayout'");
    view = finder.find(source, R.id.stats_comp_progress_text_two, "field 'textTwoView'");
    target.textTwoView = (TextView) finder.find(view, R.id.stats_comp_progress_text_two, "field 'textTwoView'");
    // getDimension returns unrounded pixels, which is the unit the view passes to setTextSize with
    // COMPLEX_UNIT_PX.
    Resources res = finder.find(source).getResources();
    target.smallerTextSize = res.getDimension(R.dimen.stats_comp_progress_smaller_value_text_size);
    target.biggerTextSize = res.getDimension(R.dimen.stats_comp_progress_bigger_value_text_size);
  }

  /**
   * The text sizes are primitive floats, so only the view references are cleared here.
   */
  @Override public void unbind(T target) {
    target.textOneLayout = null;
    target.textOneView = null;
    target.valueOneLayout = null;
    target.valueOneView = null;
    target.valueTwoLayout = null;
    target.valueTwoView = null;
    target.textTwoLayout = null;
    target.textTwoView = null;
  }
}
