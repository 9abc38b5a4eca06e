/*
 * Fills the fragment's four tab-title fields from the view context's string resources after the
 * base binding has bound the inherited fields. The fragment reads these titles in getPageTitle.
 */
package com.bradara.android.core.ui.matchdetail;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.bradara.android.core.R;

public class CoreMatchDetailFragment_ViewBinding extends BaseMatchDetailFragment_ViewBinding {
  @UiThread
  public CoreMatchDetailFragment_ViewBinding(CoreMatchDetailFragment target, View view) {
    super(target, view);

    Resources res = view.getContext().getResources();
    target.overviewTitle = res.getString(R.string.core_lib_match_detail_tab_overview);
    target.lineupTitle = res.getString(R.string.core_lib_match_detail_tab_lineup);
    target.statsTitle = res.getString(R.string.core_lib_match_detail_tab_stats);
    target.matchInfoTitle = res.getString(R.string.core_lib_match_detail_tab_match_info);
  }
}
