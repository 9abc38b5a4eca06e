/*
 * Butter Knife binding that fills the view fields of a HistorySeasonHubFragment from its inflated
 * layout and clears them again. The constructor looks up each view by its resource id in the
 * source view and assigns it to the matching field on the fragment. unbind must be called at most
 * once after that: it drops the fragment reference and nulls every field it set, and a second call
 * throws.
 */
package com.bradara.android.core.history.ui.season;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.AppBarLayout;
import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.HistorySeasonHubTopView;
import com.bradara.android.core.ui.view.FontTabLayout;

public class HistorySeasonHubFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  public HistorySeasonHubFragment target;

  @UiThread
  public HistorySeasonHubFragment_ViewBinding(HistorySeasonHubFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // missing from the layout or the view has a different type, so a layout change breaks binding
    // at once rather than leaving a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", FontTabLayout.class);
    target.headerSeasonTitle = Utils.findRequiredViewAsType(source, R.id.header_season_title, "field 'headerSeasonTitle'", TextView.class);
    target.headerSeasonSubtitle = Utils.findRequiredViewAsType(source, R.id.header_season_subtitle, "field 'headerSeasonSubtitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // Bound without a type check, so any View type in the layout satisfies this field.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.allSeasonsPickerView = Utils.findRequiredViewAsType(source, R.id.all_seasons_picker, "field 'allSeasonsPickerView'", HistorySeasonHubTopView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.history_season_hub_header_view_switcher, "field 'viewSwitcher'", ViewSwitcher.class);
    // Two separate KenBurnsView fields, both children of the header ViewSwitcher, with one id for
    // each.
    target.kenBurnsView1 = Utils.findRequiredViewAsType(source, R.id.history_season_hub_header_kb_1, "field 'kenBurnsView1'", KenBurnsView.class);
    target.kenBurnsView2 = Utils.findRequiredViewAsType(source, R.id.history_season_hub_header_kb_2, "field 'kenBurnsView2'", KenBurnsView.class);
    target.seasonDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.header_season_description, "field 'seasonDescriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied before the field is cleared, so the nulling below still reaches the
    // fragment while a repeated unbind sees null and throws.
    HistorySeasonHubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment keeps no references to this
    // layout's views after unbinding.
    target.viewPager = null;
    target.tabLayout = null;
    target.headerSeasonTitle = null;
    target.headerSeasonSubtitle = null;
    target.appBarLayout = null;
    target.header = null;
    target.toolbarTitle = null;
    target.allSeasonsPickerView = null;
    target.viewSwitcher = null;
    target.kenBurnsView1 = null;
    target.kenBurnsView2 = null;
    target.seasonDescriptionTextView = null;
  }
}
