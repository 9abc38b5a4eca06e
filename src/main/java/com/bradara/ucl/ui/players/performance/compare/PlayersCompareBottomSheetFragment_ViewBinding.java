/*
 * Binds the views of a PlayersCompareBottomSheetFragment's layout to the fragment's fields, and
 * clears them again. The constructor looks up each view by id under the given source view and
 * keeps the fragment in target. Utils.findRequiredView* fails when a view is missing or has the
 * wrong type. unbind nulls every bound field and drops target, so it can run only once per
 * binding.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PlayerSelectionView;

public class PlayersCompareBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  public PlayersCompareBottomSheetFragment target;

  @UiThread
  public PlayersCompareBottomSheetFragment_ViewBinding(PlayersCompareBottomSheetFragment target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.pp_compare_root, "field 'rootView'", ViewGroup.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.pp_compare_header, "field 'header'", TextView.class);
    target.closeButton = Utils.findRequiredView(source, R.id.pp_compare_close_button, "field 'closeButton'");
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.pp_compare_content_scroll_view, "field 'contentScrollView'", NestedScrollView.class);
    target.vsView = Utils.findRequiredViewAsType(source, R.id.pp_compare_vs, "field 'vsView'", TextView.class);
    target.playerViewLeft = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_left, "field 'playerViewLeft'", PlayerSelectionView.class);
    target.playerViewRight = Utils.findRequiredViewAsType(source, R.id.pp_compare_player_right, "field 'playerViewRight'", PlayerSelectionView.class);
    target.statsTable = Utils.findRequiredViewAsType(source, R.id.pp_compare_stats_table, "field 'statsTable'", TableLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", ImageView.class);
    // Groups the stats table, share button and share text into one list. The stats table and share
    // button are therefore reachable both through their own fields and through this list, while
    // share_text is reachable only here.
    target.compareViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.pp_compare_stats_table, "field 'compareViews'"), 
        Utils.findRequiredView(source, R.id.share_button, "field 'compareViews'"), 
        Utils.findRequiredView(source, R.id.share_text, "field 'compareViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersCompareBottomSheetFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partial unbind cannot be repeated.
    this.target = null;

    target.rootView = null;
    target.header = null;
    target.closeButton = null;
    target.contentScrollView = null;
    target.vsView = null;
    target.playerViewLeft = null;
    target.playerViewRight = null;
    target.statsTable = null;
    target.shareButton = null;
    target.compareViews = null;
  }
}
